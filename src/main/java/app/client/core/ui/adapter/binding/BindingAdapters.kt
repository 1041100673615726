package app.client.core.ui.adapter.binding

import android.view.View
import android.widget.ImageView
import app.adapter.ViewBindings
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Binding adapters of the map screen and its stop list; the work is done by [ViewBindings].
 */
class BindingAdapters {

    companion object {

        @JvmStatic
        fun setActive(imageView: ImageView, active: Boolean) = ViewBindings.setImageTint(imageView, active)

        @JvmStatic
        fun setActive(fab: FloatingActionButton, active: Boolean) = ViewBindings.setFabActive(fab, active)

        /** GONE if [hidden], else VISIBLE: the map sheet passes the negated flags (notAtStop, notRouteVisible...). */
        @JvmStatic
        fun setVisible(view: View, hidden: Boolean) = ViewBindings.setHidden(view, hidden)

        @JvmStatic
        fun setMargin(fab: FloatingActionButton, margin: Float) = ViewBindings.setBottomMargin(fab, margin)
    }
}
