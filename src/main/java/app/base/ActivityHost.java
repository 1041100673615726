package app.base;

/** The activity host as these screens name it; see {@link widget.dialog.ActivityHost}. */
public interface ActivityHost extends widget.dialog.ActivityHost {
}
