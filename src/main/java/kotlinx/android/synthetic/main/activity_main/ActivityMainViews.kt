/*
 * Every read of these properties runs findViewById again, with no caching, and finds a view only
 * once the activity's content holds that id.
 */
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.digitaleye.parentapp.R
import com.google.android.material.navigation.NavigationView

/** The views of activity_main (with its included app_bar_main) by id. */
val Activity.drawer_layout: DrawerLayout
    get() = findViewById(R.id.drawer_layout)

val Activity.nav_view: NavigationView
    get() = findViewById(R.id.nav_view)

val Activity.toolbar: Toolbar
    get() = findViewById(R.id.toolbar)

val Activity.notification: View
    get() = findViewById(R.id.notification)

/**
 * findViewById casts to the declared type, so a view of another class under this id fails on read.
 */
val Activity.notification_badge: TextView
    get() = findViewById(R.id.notification_badge)
