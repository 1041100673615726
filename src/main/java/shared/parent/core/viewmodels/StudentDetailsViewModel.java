package shared.parent.core.viewmodels;

import app.auth.TimeLineByDateViewModel;

/** The student tabs screen's name for the timeline-by-date view model. */
public class StudentDetailsViewModel extends TimeLineByDateViewModel {
}
