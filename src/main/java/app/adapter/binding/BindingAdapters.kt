package app.adapter.binding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.adapter.ViewBindings
import com.digitaleye.parentapp.R
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Binding adapters under the names the app's bindings call; the work is done by [ViewBindings].
 */
class BindingAdapters {

    companion object {

        /** GONE if [hidden]. */
        @JvmStatic
        fun setVisibility(view: View, hidden: Boolean) = ViewBindings.setHidden(view, hidden)

        /** GONE if [hidden]. */
        @JvmStatic
        fun bindVisibility(view: View, hidden: Boolean) = ViewBindings.setHidden(view, hidden)

        /** VISIBLE if [visible], else GONE. */
        @JvmStatic
        fun setVisible(view: View, visible: Boolean) = ViewBindings.setHidden(view, !visible)

        @JvmStatic
        fun setHint(view: EditText, hint: String?) {
            view.hint = hint
        }

        @JvmStatic
        fun loadImage(imageView: ImageView, url: String?) = ViewBindings.loadImage(imageView, url)

        @JvmStatic
        fun setAvatarImages(imageView: ImageView, url: String?) = ViewBindings.loadUserImage(imageView, url)

        @JvmStatic
        fun setImage(imageView: ImageView, url: String?) = ViewBindings.loadUserImage(imageView, url)

        /** Shows [count] in a badge on the button; no badge while it is 0. */
        @JvmStatic
        fun setBadgeCount(fab: FloatingActionButton, count: Int) {
            val badge = fab.getTag(R.id.fab) as? BadgeDrawable ?: BadgeDrawable.create(fab.context).also {
                fab.setTag(R.id.fab, it)
                BadgeUtils.attachBadgeDrawable(it, fab)
            }
            badge.number = count
            badge.isVisible = count > 0
        }
    }
}
