/*
 * Callback type that receives a DefaultResponce carrying a value of type T.
 */
package app.adapter;

import com.ixvitia.parent.models.DefaultResponce;

public interface ResponseCallback<T> {

    public void onResponse(DefaultResponce<T> defaultResponce);

}
