/*
 * Hosts the app's navigation graph under a toolbar and side drawer, and applies the saved language
 * before the activity is created. onCreate wires up data binding, NavigationUI, the drawer menu
 * and header, the notification switch and the activity-scoped view model. The view model reaches
 * the UI in two ways: through the anonymous BaseView set in bindNavigationCallbacks (navigation,
 * messages and dialogs) and through the NotificationListener methods. A badge follows the view
 * model's notificationCount, which rises with each local broadcast received between onStart and
 * onStop and is cleared when the bell is tapped. onResume can show an update dialog that leads
 * either to the store listing or out to the home screen.
 */
package com.ixvitia.parent.ui.screens

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Switch
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.appbase.core.listeners.BaseView
import com.appbase.core.locale.LocaleHelper
import widget.dialog.BaseDialogActivity
import com.digitaleye.parentapp.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.ixvitia.parent.App
import com.ixvitia.parent.NavGraphDirections
import app.session.UserSession
import app.databinding2.NavDrawerBinding
import com.ixvitia.parent.factories.NotificationViewModelFactory
import com.ixvitia.parent.models.DefaultResponce
import com.ixvitia.parent.models.NotificationList
import app.adapter.ResponseCallback
import app.adapter.Toggleable
import app.parent.nav.NotificationToggleListener
import app.auth.NotificationViewModel as MainViewModel
import com.themechooser.library.ui.dialog.ThemeChooser
import kotlinx.android.synthetic.main.activity_main.*
import java.lang.ref.WeakReference

class MainActivity : BaseDialogActivity(), NavigationView.OnNavigationItemSelectedListener,
    SharedPreferences.OnSharedPreferenceChangeListener,
    ResponseCallback<NotificationList>, MainViewModel.NotificationListener {

    /**
     * Runs before onCreate, so every resource lookup in this activity uses the locale stored under
     * "app_language". The cast to String assumes getString returned a non-null value.
     */
    override fun attachBaseContext(newBase: Context?) {
        val language = UserSession.getInstance().getPreferences()
            .getString("app_language", "") as String
        super.attachBaseContext(
            LocaleHelper.setLocale(
                newBase!!,
                language
            )
        )
    }

    override fun onReady() = Unit

    /**
     * Any drawer refresh re-reads the user name and phone from the session.
     */
    override fun refreshDrawer() = updateNavHeader()

    /**
     * Returns the same lazily created instance that this activity owns, so callers share its
     * state.
     */
    fun getNotificationViewModel(): MainViewModel = viewModel

    private lateinit var binder: NavDrawerBinding
    private lateinit var navigationController: NavController
    private lateinit var host: NavHostFragment
    /**
     * These three properties look up the view on every access. They are only valid after
     * setContentView in onCreate.
     */
    override val drawerLayout: DrawerLayout
        get() = findViewById(R.id.drawer_layout)
    override val fab: FloatingActionButton
        get() = findViewById(R.id.fab)
    override val navigationView: NavigationView
        get() = findViewById(R.id.nav_view)
    /**
     * Held weakly so this activity does not keep the handler alive. While its isChecked is true,
     * the back button is swallowed.
     */
    var backPressHandler: WeakReference<Toggleable>? = null
    private var allowNotificationSwitch: Switch? = null
    /**
     * Set back to false in onComplete and onAllowChanged.
     */
    var updateShowing: Boolean? = false

    /**
     * Created on first access with this activity as the store owner, so it outlives configuration
     * changes.
     */
    private val viewModel: MainViewModel by lazy {
        ViewModelProvider(
            this,
            NotificationViewModelFactory(App.instance)
        ).get(MainViewModel::class.java)
    }

    /**
     * Positive action of the update dialog. It opens this package's store listing through
     * ACTION_VIEW.
     */
    override fun onUpdate() {
        val webIntent = Intent(Intent.ACTION_VIEW)
        webIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        Log.d("url", Uri.parse("https://play.google.com/store/apps/details?id=$packageName").toString())
        startActivity(webIntent)
    }

    /**
     * Sends the user to the launcher and finishes this activity. It backs both the update dialog's
     * exit button and the "com.ixvitia.exit" action.
     */
    override fun onRetry() {
        val homeIntent = Intent(Intent.ACTION_MAIN)
        homeIntent.addCategory(Intent.CATEGORY_HOME)
        startActivity(homeIntent)
        finish()
    }

    override fun onComplete() {
        updateShowing = false
    }

    /**
     * Called from onCreate, refreshDrawer and every preference change. A missing name or phone
     * leaves that field blank. It also sets the item listener again, so drawer clicks keep
     * reaching onNavigationItemSelected.
     */
    fun updateNavHeader() {
        nav_view.setNavigationItemSelectedListener(this)
        val headerView: View = nav_view.getHeaderView(0)
        val navUsername: TextView = headerView.findViewById(R.id.name)
        val navPhone: TextView = headerView.findViewById(R.id.phn)
        val uName: String? = UserSession.getInstance().getUserName()
        navUsername.text = uName
        val phone: String? = UserSession.getInstance().getPreferences().getString("phone", null)
        navPhone.text = phone
    }

    /**
     * The view model drives the UI through this object. It uses navigationController, so it must
     * be set after that field is assigned. Intents passed to its handleIntentAction are ignored.
     */
    fun bindNavigationCallbacks() {
        viewModel.setListener(object : BaseView {
            override fun handleIntentAction(task: Intent, input: Any?) {
            }

            override fun onComplete() {
                // A completed flow returns to the previous destination.
                navigationController.popBackStack()
            }
            override fun navigate(id: Int, args: Bundle?) {
                navigationController.navigate(id, args, null)
            }
            override fun navigate(navigationActionId: NavDirections) {
                navigationController.navigate(navigationActionId)
            }
            override fun showMessage(message: String) = this@MainActivity.showMessage(message)
            override fun showMessageRes(string: Int) =
                this@MainActivity.showMessageRes(string)
            override fun showDialog(
                title: String?,
                message: String,
                positiveButton: String?,
                onPositiveClick: (() -> Unit)?,
                negativeButton: String?,
                onNegativeClick: (() -> Unit)?,
                close: Boolean,
                cancel: Boolean
            ) {
                this@MainActivity.showDialog(
                    title, message,
                    positiveButton, onPositiveClick,
                    negativeButton, onNegativeClick,
                    close, cancel
                )
            }

            override fun showActionMessage(message: String, length: Int, onclick: () -> Unit) =
                this@MainActivity.showActionMessage(message, length, onclick)

            override fun hideLoading() = this@MainActivity.hideLoading()
        })
    }

    /**
     * Back closes an open drawer first. If the registered handler is checked, the press is
     * consumed and nothing happens. Only otherwise does the default back behaviour run.
     */
    override fun onBackPressed() {

        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else if (backPressHandler?.get()?.isChecked == true) {
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so it applies to the inflated layout.
        setTheme(R.style.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)
        binder = DataBindingUtil.setContentView(this, R.layout.activity_main)

        binder.showProgress = false
        binder.title = ""
        binder.lifecycleOwner = this
        // Applies the hidden progress and the empty title at once instead of on the next frame.
        binder.executePendingBindings()

        setSupportActionBar(toolbar)
        // The !! relies on setSupportActionBar just above having installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        host =
            supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment

        navigationController = host.navController
        NavigationUI.setupActionBarWithNavController(this, navigationController, drawer_layout)

        // These three destinations count as top level: the toolbar shows the drawer icon there
        // instead of an up arrow.
        val appBarConfiguration = AppBarConfiguration.Builder(
            R.id.dashBoardFragment, R.id.loginFragment, R.id.splashFragment
        ).setDrawerLayout(drawer_layout).build()
        NavigationUI.setupWithNavController(toolbar, navigationController, appBarConfiguration)
        NavigationUI.setupWithNavController(nav_view, navigationController)
        // setupWithNavController installs its own item listener on the drawer. Replacing it routes
        // every item through onNavigationItemSelected.
        nav_view.setNavigationItemSelectedListener(this)
        UserSession.getInstance().getPreferences()
            .registerOnSharedPreferenceChangeListener(this)

        // Hides the status bar. The immersive flags let it stay hidden until the user swipes from
        // the edge.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_FULLSCREEN
        supportActionBar?.hide()
        setFullscreenFlag(true)

        notificationBadge = notification_badge
        setDrawerEnabled(true)

        // The cast assumes the menu item's action view is a Switch. Its state defaults to on when
        // nothing has been stored.
        allowNotificationSwitch =
            nav_view.menu.findItem(R.id.allow_notifications).actionView as Switch
        allowNotificationSwitch?.isChecked = UserSession.getInstance().getPreferences()
            .getBoolean("allow_notification_state", true)
        allowNotificationSwitch?.setOnCheckedChangeListener(NotificationToggleListener(this))
        updateNavHeader()

        host =
            supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        navigationController = host.navController

        Log.v("FireBase", UserSession.getInstance().getFirebaseToken())
        bindNavigationCallbacks()
        // The app bar layout binds directly to the same view model that holds notificationCount.
        binder.appBar.viewModel = viewModel
        viewModel.setNotificationListener(this)
        // The result of this check is read later in onResume through checkForUpdateResult.
        viewModel.checkForUpdate()
        // Opening the notification list also resets the badge count.
        notification.setOnClickListener {

            val direction = NavGraphDirections.actionNotificationList()
            navigationController.navigate(direction)
            viewModel.clearNotificationCount()


        }
        // The observer only fires while this activity is started. Example: 150 is shown with the
        // "99+" string formatted with 99, while 42 is formatted with notification_count.
        viewModel.notificationCount.observe(this, Observer { count ->
            if (count > 99) {
                notificationBadge?.text = getString(R.string.notification_count_99_plus, 99)
            } else notificationBadge?.text = getString(R.string.notification_count, count)
        })
    }

    /**
     * Assigned once in onCreate and read-only from outside.
     */
    var notificationBadge: TextView? = null
        private set

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    /**
     * Pairs with the preference listener registered in onCreate, so the session's preferences stop
     * calling into this activity once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        val context = App.instance
        UserSession.getInstance().getPreferences()
            .unregisterOnSharedPreferenceChangeListener(this)
    }

    /**
     * The check runs on every resume, so the dialog appears again after returning from the store
     * while the result is still true. Both flags are false, so the dialog cannot be cancelled and
     * a button must be chosen.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.checkForUpdateResult()) {
            showDialog(
                App.instance.getString(R.string.message),
                App.instance.getString(R.string.new_version_is_avialable),
                App.instance.getString(R.string.update),
                { onUpdate() },
                App.instance.getString(R.string.exit),
                { onRetry() },
                false,
                false
            )
        }
    }

    /**
     * Any key change rebuilds the header, not only the name or phone keys.
     */
    override fun onSharedPreferenceChanged(sp: SharedPreferences?, key: String?) = updateNavHeader()
    override fun onStart() {
        super.onStart()
        // The receiver is registered only while the activity is started, so broadcasts sent while
        // it is stopped are not counted.
        LocalBroadcastManager.getInstance(baseContext)
            .registerReceiver(notificationReceiver,
                IntentFilter(App.instance.getString(R.string.notification_data)))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(baseContext)
            .unregisterReceiver(notificationReceiver)
    }

    /**
     * Keeps the drawer switch in step with the allow state reported by the view model.
     */
    override fun onAllowChanged(allow: Boolean) {
        allowNotificationSwitch?.isChecked = allow
        updateShowing = false
    }

    /**
     * Each matching broadcast adds one to the count, whatever the intent carries.
     */
    private var notificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.incrementNotificationCount()
        }
    }

    /**
     * Long snackbar anchored to the root of the bound layout.
     */
    override fun showError(s: String) {
        val snackbar = Snackbar
            .make(binder.root, s, Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    /**
     * Any response, including null, leads to the logout branch of handleIntentAction.
     */
    override fun onResponse(responce: DefaultResponce<NotificationList>?) {
        handleIntentAction(Intent("com.ixvitia.logout"), null)
    }

    /**
     * Ids not matched below only close the drawer. Returning true marks the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.about -> {
                navigationController.navigate(R.id.action_about_us)
            }
            R.id.technical_support -> {
                navigationController.navigate(R.id.action_technical_support)
            }
            R.id.faq -> {
                val direction =
                    NavGraphDirections.actionWebpage("https://www.vendor.example/faqs/")
                navigationController.navigate(direction)
            }
            R.id.privacyPolicy -> {
                val direction =
                    NavGraphDirections.actionWebpage("https://www.vendor.example/policy/")
                navigationController.navigate(direction)
            }
            R.id.logout -> {
                viewModel.requestLogout()
            }
            R.id.change_theme -> {
                ThemeChooser().show(supportFragmentManager, "them")
            }
            R.id.boarding_point -> {
                navigationController.navigate(R.id.action_update_boarding_point)
            }
        }
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * The flag tells a dismissal by button from any other dismissal, so onDismiss can react only
     * to the latter. Example: with positive "Update", negative null, onDismiss true and
     * closeOnClick true, pressing back dismisses without a button. onNegativeClick is null, so
     * onPositiveClick runs.
     */
    override fun buildAndShowDialog(
        title: String?, message: String,
        positiveButton: String?, onPositiveClick: (() -> Unit)?,
        negativeButton: String?, onNegativeClick: (() -> Unit)?,
        onDismiss: Boolean, closeOnClick: Boolean
    ) {
        var dismissedWithButtonClick = false
        val builder = MaterialAlertDialogBuilder(this).run {
            setTitle(title)
            setMessage(message)
            positiveButton?.let {
                setCancelable(true)
                setPositiveButton(positiveButton) { _, _ ->
                    dismissedWithButtonClick = true
                    onPositiveClick?.invoke()
                }
            }
            negativeButton?.let {
                setCancelable(true)
                setNegativeButton(negativeButton) { _, _ ->
                    dismissedWithButtonClick = true
                    onNegativeClick?.invoke()
                }
            }
            // With no buttons given, an OK button is added so the dialog can still be closed.
            if (negativeButton == null && positiveButton == null) {
                setCancelable(true)
                setPositiveButton(R.string.ok) { _, _ ->
                    dismissedWithButtonClick = true
                }
            }
            if (onDismiss) {
                // Closing the dialog without a button counts as the negative answer, else the positive one
                setOnDismissListener {
                    if (!dismissedWithButtonClick) {
                        if (onNegativeClick != null) onNegativeClick() else onPositiveClick?.invoke()
                    }
                }
            }
            // This runs last, so it overrides every setCancelable call above and alone decides
            // whether back or an outside tap closes the dialog.
            setCancelable(closeOnClick)
            this
        }
        // Safe to call from any thread. A finishing activity skips showing, which would fail on
        // its dying window.
        runOnUiThread {
            if (!isFinishing) builder.create().show()
        }
    }

    override fun hideLoading() {
        // The message title set by showMessage is left in place; only the progress indicator is
        // hidden.
        binder.showProgress = false
    }

    /**
     * Showing a message always turns the progress indicator on, with the text as its title.
     */
    override fun showMessage(message: String) {
        binder.title = message
        binder.showProgress = true
    }

    override fun showMessageRes(resId: Int) = showMessage(getString(resId))

    override fun handleIntentAction(task: Intent, input: Any?) {

        // Dispatches on the action string. Unrecognised or null actions are ignored.
        when (task.action) {
            "com.ixvitia.exit" -> {
                onRetry()
            }
            "com.ixvitia.logout" -> {
                viewModel.logout()
            }
            "com.ixvitia.notificationlist" -> {
                val notificationManager: NotificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                // activeNotifications needs API 23. From that level the badge count becomes the
                // number of this app's notifications still in the status bar; older devices ask
                // the view model to fetch them instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    viewModel.setNotificationCount(notificationManager.activeNotifications.size)
                } else
                    viewModel.fetchNotifications()
            }
        }
    }
}
