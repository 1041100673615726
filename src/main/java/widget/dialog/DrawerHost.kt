package widget.dialog

import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView

/** The drawer, its navigation view and the floating button of an activity host. */
interface DrawerHost {
    val drawerLayout: DrawerLayout?

    val fab: FloatingActionButton?

    val navigationView: NavigationView?
}
