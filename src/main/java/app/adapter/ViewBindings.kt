/*
 * Provides static data binding adapters that layout XML reaches through custom attributes. They
 * cover visibility, Glide image loading, EditText error text, floating action button tint and
 * icon, bottom margin, and image tint. @JvmStatic inside the companion object makes each a static
 * method, so generated binding code can call it without an instance. None of them keep state; each
 * writes directly to the view it receives.
 */
package app.adapter

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.digitaleye.parentapp.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

class ViewBindings {

    companion object {

        @JvmStatic
        @BindingAdapter(value = ["isHidden"])
        fun setHidden(view: View, isHidden: Boolean) {
            // GONE removes the view from layout entirely, unlike INVISIBLE, which would keep its
            // space.
            view.visibility = if (isHidden) View.GONE else View.VISIBLE
        }

        @JvmStatic
        @BindingAdapter(value = ["image_url"])
        fun loadImage(imageView: ImageView, url: String?) {
            // thumbnail(0.5f) shows a half-size load first, and dontAnimate skips the fade when
            // the full image arrives.
            Glide
                    .with(imageView.context)
                    .load(url)
                    .dontAnimate()
                    .thumbnail(0.5f)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView)
        }

        @JvmStatic
        @BindingAdapter(value = ["imageUrl"])
        fun loadUserImage(imageView: ImageView, url: String?) {

            // Center crop scales the image to fill the view and trims any overflow. The
            // placeholder user icon shows while loading.
            val options: RequestOptions = RequestOptions.centerCropTransform()

            Glide
                    .with(imageView.context)
                    .load(url)
                    .thumbnail(0.5f)
                    .dontAnimate()
                    .placeholder(R.drawable.ic_user_icon)
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView)
        }

        @JvmStatic
        @BindingAdapter(value = ["errorText"])
        fun setErrorText(view: EditText, error: String?) {
            // Passing null clears the error indicator from the field.
            view.error = error
        }

        @JvmStatic
        @BindingAdapter(value = ["fab_isActive"])
        fun setFabActive(fab: FloatingActionButton, isActive: Boolean) {
            // A color resource id is chosen here and then resolved to an actual color int through
            // ContextCompat.
            val color: Int = if (isActive) R.color.route_color else R.color.white
            fab.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(fab.context, color))
        }

        @JvmStatic
        @BindingAdapter(value = ["fab_icon"])
        fun setIconResource(button: FloatingActionButton, icon: Int) {
            // icon must be a drawable resource id.
            button.setImageResource(icon)
        }

        @JvmStatic
        @BindingAdapter(value = ["bottomMargin"])
        fun setBottomMargin(view: View, margin: Float) {
            // The cast throws if the parent supplies layout params without margins.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // The margin is rounded to whole pixels, so 12.6 becomes 13. The other three margins
            // are kept unchanged.
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, Math.round(margin))

            // Reassigning the params makes the view apply the new margin.
            view.layoutParams = params
        }

        @JvmStatic
        @BindingAdapter("isActive")
        fun setImageTint(imageView: ImageView, isActive: Boolean) {
            val color = if (isActive) R.color.dark_green else R.color.light_grey
            // SRC_IN paints the chosen color over the image's shape, keeping only its alpha.
            imageView.setColorFilter(ContextCompat.getColor(imageView.context, color), PorterDuff.Mode.SRC_IN)
        }
    }
}
