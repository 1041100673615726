package app.client.core.binding.callback;

import android.view.View;

/** Click listener of a binding: hands the click on to the binding with the id it was made with. */
public final class BindingClickListener implements View.OnClickListener {

    public interface Listener {
        void onClick(int sourceId, View view);
    }

    private final Listener mListener;
    private final int mSourceId;

    public BindingClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(mSourceId, view);
    }
}
