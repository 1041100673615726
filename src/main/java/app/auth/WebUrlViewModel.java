/*
 * Holds the address for a web page screen in LiveData, replacing a null input with a fixed
 * fallback page address.
 */
package app.auth;

import core.base.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

public final class WebUrlViewModel extends BaseViewModel {

    public final void setUrl(String value) {
        if (value != null) {
            url.setValue(value);
        } else {
            url.setValue("https://www.webpage.example/404/");
        }
    }

    public final MutableLiveData<String> getUrl() {

        return url;
    }

    public final MutableLiveData<String> url = new MutableLiveData<>();
}
