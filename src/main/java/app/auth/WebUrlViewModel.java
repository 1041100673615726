package app.auth;

import core.base.BaseViewModel;
import h.p.r;

public final class WebUrlViewModel extends BaseViewModel {

    public final void setUrl(String value) {
        if (value != null) {
            url.a(value);
        } else {
            url.a("https://www.webpage.example/404/");
        }
    }

    public final r<String> getUrl() {

        return url;
    }

    public final r<String> url = new r<>();
}
