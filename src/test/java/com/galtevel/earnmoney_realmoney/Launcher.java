package com.galtevel.earnmoney_realmoney;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.auth.api.Auth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.BackendServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see the README): plays the host's part. It starts the backend, grants the
 * phone-state permission, opens the manifest's launcher activity, answers the account chooser
 * with -Daccount (and -Dname), and saves the screen it reaches to target/screen.png, printing its
 * title and balance. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    /** Moves the app's clock on and gives the backend's replies real time to arrive. */
    private static void run(long millis) throws InterruptedException {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(20);
    }

    private static Activity open(Intent intent) throws Exception {
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void launch() throws Exception {
        BackendServer.startDefault();
        ShadowChoreographer.setPaused(true);
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        String email = System.getProperty("account", "");
        for (int step = 0; step < 100; step++) {
            run(100);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && Auth.CHOOSE_ACCOUNT.equals(next.getAction())) {
                shadowOf(screen).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra(Auth.EXTRA_EMAIL, email)
                        .putExtra(Auth.EXTRA_NAME, System.getProperty("name", email.replaceAll("@.*", ""))));
            } else if (next != null && next.getComponent() != null) {
                screen = open(next);
            } else if (screen.findViewById(R.id.sign_in_button) != null) {
                screen.findViewById(R.id.sign_in_button).performClick();
            }
        }
        View window = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        TextView title = (TextView) screen.findViewById(R.id.txtAppbar);
        TextView balance = (TextView) screen.findViewById(R.id.txtPoint);
        System.out.println("Screen: " + screen.getClass().getSimpleName()
                + (title == null ? "" : ", title: " + title.getText())
                + (balance == null ? "" : ", balance: " + balance.getText())
                + ", screenshot: " + file.getAbsolutePath());
    }
}
