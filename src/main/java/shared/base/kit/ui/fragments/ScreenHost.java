package shared.base.kit.ui.fragments;

/** The activity host as screens name it; see {@link widget.dialog.ActivityHost}. */
public interface ScreenHost extends widget.dialog.ActivityHost {
}
