package shared.parent.core.viewmodels;

import app.auth.StopDetailViewModel;

/** The stops screen's name for the stop detail view model. */
public class StopDetailsViewModel extends StopDetailViewModel {
}
