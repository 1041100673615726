/*
 * Builds the one navigation action this dashboard exposes, identified by a single resource id,
 * through a shared factory instance. toMapAction returns ActionOnlyNavDirections, so this
 * navigation carries no argument bundle.
 */
package app.parent.nav;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.digitaleye.parentapp.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DashboardFragmentDirections {
    public static final DashboardFragmentDirections.DashboardDirectionsFactory factory = new DashboardFragmentDirections.DashboardDirectionsFactory(null);

    public static final class DashboardDirectionsFactory {
        public final NavDirections toMapAction() {
            return new ActionOnlyNavDirections(R.id.action_dashBoardFragment_to_mapWithStudentDeatilsFragment);
        }

        public DashboardDirectionsFactory(DefaultConstructorMarker marker) {
        }
    }
}
