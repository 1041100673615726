/*
 * Animates a map marker's rotation from startRotation toward targetRotation by re-posting itself
 * on a Handler about every 16 ms. Each run measures the time since startTime, turns it into a
 * fraction of durationMs, interpolates the angle and applies it to the marker. The fragment's
 * rotation flag is set while frames run and cleared by the last one. startTime must come from
 * SystemClock.uptimeMillis, because elapsed time is measured against that clock.
 */
package app.parent.nav;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.Marker;
import com.ixvitia.parent.ui.screens.StudentDetailFragment;

public final class MarkerRotationAnimator implements Runnable {
    @Override
    public void run() {
        this.fragment.setMarkerRotationEnabled(true);
        long elapsed = SystemClock.uptimeMillis() - this.startTime;
        float input = (float) elapsed / (float) this.durationMs;
        // LinearInterpolator returns the fraction unchanged; with startRotation 0, targetRotation
        // 90, durationMs 1000 and 500 ms elapsed, u is 0.5 and rot is 45.
        float u = this.interpolator.getInterpolation(input);
        double rot = (double) u * this.targetRotation + (double) ((1 - u) * this.startRotation);
        float rotation = (float) (-rot > 180 ? rot / 2 : rot);
        this.marker.setRotation(rotation);
        // Another frame is scheduled until u reaches 1; the frame that reaches it clears the flag
        // and posts nothing more.
        if ((double) u < (double) 1) {
            this.handler.postDelayed(this, 16L);
        } else {
            this.fragment.setMarkerRotationEnabled(false);
        }

    }

    public final long startTime;
    public final long durationMs;
    public final double targetRotation;
    public final float startRotation;
    public final Marker marker;
    public final Handler handler;
    public final StudentDetailFragment fragment;
    public final LinearInterpolator interpolator;


    public MarkerRotationAnimator(StudentDetailFragment fragment, long startTime, LinearInterpolator interpolator, long durationMs, double targetRotation, float startRotation, Marker marker, Handler handler) {

        this.fragment = fragment;
        this.startTime = startTime;
        this.interpolator = interpolator;
        this.durationMs = durationMs;
        this.targetRotation = targetRotation;
        this.startRotation = startRotation;
        this.marker = marker;
        this.handler = handler;
    }
}
