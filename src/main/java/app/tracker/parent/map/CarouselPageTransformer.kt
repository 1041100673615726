package app.tracker.parent.map

import android.content.Context
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Shrinks and fades the pages beside the centre one of a padded ViewPager, and lifts the centre
 * page above them.
 */
class CarouselPageTransformer(context: Context) : ViewPager.PageTransformer {
    private val elevation = 8 * context.resources.displayMetrics.density

    override fun transformPage(page: View, position: Float) {
        val pager = page.parent as ViewPager
        // With side padding the centre page does not sit at position 0, so the padding is turned
        // into the same page-width units first.
        val contentWidth = pager.measuredWidth - pager.paddingLeft - pager.paddingRight
        val offset = if (contentWidth > 0) pager.paddingLeft.toFloat() / contentWidth else 0f
        val distance = Math.min(Math.abs(position - offset), 1f)
        val scale = 1f - 0.2f * distance
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - 0.4f * distance
        page.elevation = elevation * (1f - distance)
    }
}
