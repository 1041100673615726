package h.u;

import androidx.navigation.NavDirections;

/** Short name of androidx.navigation.NavDirections: a() is getActionId(). */
public interface n_2 extends NavDirections {
    int a();

    @Override
    default int getActionId() {
        return a();
    }
}
