/*
 * Sets the text size of a PinEditText's last-character paint from each animator frame, then
 * redraws the view.
 */
package app.ui.pin

import android.animation.ValueAnimator
import com.ixvitia.parent.ui.customviews.PinEditText

class PinTextSizeListener(val editText: PinEditText) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        editText.mLastCharPaint?.textSize = animation.animatedValue as Float
        editText.invalidate()
    }
}
