/*
 * Coin flip task screen. Each tap shows a random Heads or Tails and increments a flip counter kept
 * in preferences, so progress survives leaving the screen. The progress bar and label track that
 * counter against coin_limit. When a flip reaches the limit, the counter is reset and the
 * inherited presenter reports the task with TAG_ID.
 */
package com.galtevel.earnmoney_realmoney.coin_flip;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.fragment.taskbanner_mvp.TaskBannerImpl;
import com.galtevel.earnmoney_realmoney.fragment.taskbanner_mvp.TaskCreditActivity;

import java.util.Random;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * The coin flip game. Each flip shows heads or tails and counts toward coin_limit; the flip that
 * reaches it sends coinFlip, and the credit that comes back is shown before the screen closes.
 */
public class CoinFlipActivity extends TaskCreditActivity {
    /**
     * The tag passed to coinFlip to identify this task.
     */
    public static final String TAG_ID = "coinflip2017CF";

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtCurruntProgrss)
    TextView txtCurruntProgrss;
    @BindView(R.id.simpleProgressBar)
    ProgressBar simpleProgressBar;
    @BindView(R.id.txtMax)
    TextView txtMax;
    TextView txtCoin;
    private final Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.coin_flip_activity);
        ButterKnife.bind(this);
        txtAppbarList.setText("Coin Flip");
        txtCoin = (TextView) findViewById(R.id.txtCoin);
        // presenter is inherited from TaskCreditActivity and must exist before the first flip.
        presenter = new TaskBannerImpl(this, this);
        showProgress();
        findViewById(R.id.btnFlipCoin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flip();
            }
        });
    }

    private void flip() {
        // The face is random and has no effect on progress.
        txtCoin.setText(random.nextBoolean() ? "Heads" : "Tails");
        int count = Application.preferences.getisFlipCount() + 1;
        Application.preferences.setisFlipCount(count);
        showProgress();
        // With coin_limit 10 and 9 stored, a tap makes 10: showProgress has already drawn a full
        // bar, then the counter goes back to 0 and coinFlip is sent. The >= test also covers a
        // limit lowered below the stored count.
        if (count >= Application.preferences.getcoin_limit()) {
            Application.preferences.setisFlipCount(0);
            presenter.coinFlip(TAG_ID);
        }
    }

    /**
     * Reads the limit and count fresh from preferences on each call.
     */
    private void showProgress() {
        simpleProgressBar.setMax(Application.preferences.getcoin_limit());
        simpleProgressBar.setProgress(Application.preferences.getisFlipCount());
        txtMax.setText(String.valueOf(Application.preferences.getcoin_limit()));
        txtCurruntProgrss.setText("Current Progress :- " + Application.preferences.getisFlipCount());
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }
}
