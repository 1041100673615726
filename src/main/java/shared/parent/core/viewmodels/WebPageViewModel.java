package shared.parent.core.viewmodels;

import app.auth.WebUrlViewModel;

/** The web page screen's name for the web url view model. */
public class WebPageViewModel extends WebUrlViewModel {
}
