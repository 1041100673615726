package app.databinding.callback;

import android.view.View;

/** Click listener of a binding: hands the click on to the binding with the id it was made with. */
public final class BindingClickListener implements View.OnClickListener {

    /** For item views: the click is an item click. */
    public interface BindingListener {
        void onItemClick(int sourceId, View view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    private final BindingListener mItemListener;
    private final Listener mListener;
    private final int mSourceId;

    public BindingClickListener(BindingListener listener, int sourceId) {
        mItemListener = listener;
        mListener = null;
        mSourceId = sourceId;
    }

    public BindingClickListener(Listener listener, int sourceId) {
        mItemListener = null;
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (mItemListener != null) {
            mItemListener.onItemClick(mSourceId, view);
        } else {
            mListener._internalCallbackOnClick(mSourceId, view);
        }
    }
}
