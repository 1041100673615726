package app.binding.callback;

import android.view.View;

/** Click listener of a binding: hands the click on to the binding with the id it was made with. */
public final class BindingClickListener implements View.OnClickListener {

    public interface BindingListener {
        void onClick(int sourceId, View view);
    }

    private final BindingListener mListener;
    private final int mSourceId;

    public BindingClickListener(BindingListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(mSourceId, view);
    }
}
