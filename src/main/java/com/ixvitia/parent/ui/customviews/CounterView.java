/*
 * A text view that counts down as hours:minutes:seconds. The length in milliseconds comes from the
 * first styleable float attribute or from a setter. startCountdown runs a CountDownTimer from that
 * value with one-second ticks, rewriting the text on each tick and passing ticks and the finish on
 * to the caller's callback. Starting again cancels the timer that was kept before.
 */
package com.ixvitia.parent.ui.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import com.digitaleye.parentapp.R;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class CounterView extends AppCompatTextView {
    public CountDownTimer counter;
    /**
     * Countdown length in milliseconds. startCountdown reads it when called, so a later change
     * affects only the next run.
     */
    public long timer;

    public static interface CounterCallBack {
        void onFinish();

        void onTick(long millisUntilFinished);
    }

    public CounterView(Context context) {
        super(context);
        readAttributes(context, (AttributeSet) null);
    }

    public final CountDownTimer getCounter() {
        return this.counter;
    }

    public final long getTimer() {
        return this.timer;
    }

    public final void setCounter(CountDownTimer counter) {
        this.counter = counter;
    }

    public final void setTimer(long timer) {
        this.timer = timer;
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        // In the layout editor the attributes are skipped, so the timer stays at zero and the text
        // is not set.
        if (!isInEditMode()) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CounterView);
            // getFloat returns a float, so the float overload runs and the text is set too. A
            // missing attribute gives 0, which shows as 00:00:00.
            setTimer(obtainStyledAttributes.getFloat(0, 0.0f));
            obtainStyledAttributes.recycle();
        }
    }

    public final void setTimer(float f) {
        this.timer = (long) f;
        setText(formatTime(this.timer));
    }

    public final void startCountdown(final CounterCallBack counterCallBack) {
        CountDownTimer countDownTimer = this.counter;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        final long j = this.timer;
        this.counter = new CountDownTimer(j, 1000) {
            @Override
            public void onFinish() {
                // The text is not rewritten here, so whatever the last tick wrote stays on screen.
                counterCallBack.onFinish();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                CounterView.this.setText(CounterView.this.formatTime(millisUntilFinished));
                counterCallBack.onTick(millisUntilFinished);
            }
        };
        CountDownTimer newCounter = this.counter;
        if (newCounter != null) {
            newCounter.start();
        }
    }

    public CounterView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(context, attributeSet);
    }

    /** Formats a duration in milliseconds as HH:mm:ss. */
    public final String formatTime(long j) {
        // Each field is what is left after the larger unit. 3,725,000 ms gives 1 hour, 62 − 60 = 2
        // minutes and 3,725 − 3,720 = 5 seconds, so "01:02:05". Hours do not wrap, so 100 hours
        // prints as "100:00:00".
        String format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toHours(j)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(j) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(j))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j)))}, 3));
        return format;
    }

    public CounterView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        readAttributes(context, attributeSet);
    }
}
