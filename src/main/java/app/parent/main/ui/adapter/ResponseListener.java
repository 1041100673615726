package app.parent.main.ui.adapter;

/** The app's response listener under the name the notification view model uses. */
public interface ResponseListener<T> extends app.adapter.ResponseCallback<T> {
}
