/*
 * Abstract base for the main drawer binding, holding the drawer, the navigation view, the included
 * app bar binding, and the last progress flag and title. Subclasses implement the two setters, and
 * the getters read the stored fields directly.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/** Binding of activity_main: the drawer, its app bar (app_bar_main) and the loading state. */
public abstract class NavDrawerBinding extends ViewDataBinding {
    public final FabBinding appBar;

    public final DrawerLayout drawerLayout;

    public final NavigationView navView;

    /**
     * Null until setShowProgress is first called.
     */
    protected Boolean mShowProgress;

    protected String mTitle;

    protected NavDrawerBinding(Object bindingComponent, View root, int localFieldCount,
            FabBinding appBar, DrawerLayout drawerLayout, NavigationView navView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    public abstract void setShowProgress(Boolean showProgress);

    public Boolean getShowProgress() {
        return mShowProgress;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    public FabBinding getAppBar() {
        return appBar;
    }
}
