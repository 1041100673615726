package common.binding.adapters.text;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Text binding adapter: sets the text only when it differs from the shown one. */
public final class ViewBindings {

    private ViewBindings() {
    }

    public static void setText(TextView view, String text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
