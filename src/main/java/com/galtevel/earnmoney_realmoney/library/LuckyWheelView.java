/*
 * Draws the sectors from the list given to setData and turns the whole view with a
 * ViewPropertyAnimator to land on a chosen index. onDraw puts sector 0 at the top, and the spin's
 * end angle is computed against that same layout. onDraw and startLuckyWheelWithTargetIndex must
 * therefore agree on the -90 degree start and on a sweep of 360 divided by the item count.
 */
package com.galtevel.earnmoney_realmoney.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of coloured sectors, one for each LuckyItem, the first at the top and the rest
 * clockwise. A spin turns it the set number of rounds and stops with the target sector at the
 * top, then reports that sector on the main thread as a 1-based position.
 */
public class LuckyWheelView extends View {

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    /**
     * Milliseconds per round: a spin lasts round * 300 ms, which is 3000 ms at the default of 10
     * rounds.
     */
    private static final long ROUND_MILLIS = 300;

    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF wheel = new RectF();
    /**
     * setData keeps the caller's list itself, so later changes to it show on the next draw and
     * alter the next spin's sweep.
     */
    private List<LuckyItem> items = new ArrayList<>();
    /**
     * Full turns before stopping. It is read when a spin starts, so setRound changes the angle and
     * duration of later spins only.
     */
    private int round = 10;
    private LuckyRoundItemSelectedListener listener;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Scaled by density so the label is 18 dp at any screen density.
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().density);
    }

    public void setData(List<LuckyItem> items) {
        this.items = items;
        invalidate();
    }

    public void setRound(int round) {
        this.round = round;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Spins to the sector at the 0-based index; the listener gets index + 1. */
    public void startLuckyWheelWithTargetIndex(final int index) {
        float sweep = 360f / items.size();
        // Cancelling and resetting to 0 makes every spin start from the rest position, so the end
        // angle below is absolute rather than added to where an earlier spin stopped.
        animate().cancel();
        setRotation(0);
        // Mod 360, ending at 360 * round minus (index + 0.5) sweeps is a counter-clockwise turn of
        // that amount, which carries the sector's middle to the top. With 4 items (sweep 90),
        // round 10 and index 1, the target is 3600 - 135 = 3465, or 225 mod 360, and the sector's
        // middle moves from 45 degrees to 270, the top.
        animate().rotation(360f * round - (index + 0.5f) * sweep)
                .setDuration(round * ROUND_MILLIS)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // The listener is optional; without one the spin still runs and ends
                        // silently.
                        if (listener != null) {
                            listener.LuckyRoundItemSelected(index + 1);
                        }
                    }
                }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no items there is nothing to divide into sectors, so the view stays blank.
        if (items.isEmpty()) {
            return;
        }
        // The wheel is the largest circle that fits, centred in the view.
        float size = Math.min(getWidth(), getHeight());
        float radius = size / 2;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        wheel.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / items.size();
        for (int i = 0; i < items.size(); i++) {
            sectorPaint.setColor(items.get(i).color);
            // Canvas angles run clockwise from 3 o'clock, so -90 starts sector 0 at 12 o'clock;
            // useCenter true draws each arc as a pie slice.
            canvas.drawArc(wheel, -90 + i * sweep, sweep, true, sectorPaint);
            double middle = Math.toRadians(-90 + (i + 0.5) * sweep);
            // Labels sit at 70% of the radius on each sector's middle line. Adding a third of the
            // text size lowers the baseline, so the centred text looks vertically centred there.
            canvas.drawText(items.get(i).text, cx + (float) Math.cos(middle) * radius * 0.7f,
                    cy + (float) Math.sin(middle) * radius * 0.7f + textPaint.getTextSize() / 3, textPaint);
        }
    }
}
