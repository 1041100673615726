/*
 * Shows the user's notifications in a swipe-to-refresh list and keeps that list current. When the
 * activity is created, it hides the toolbar's notification view and registers itself as the view
 * model's response listener. It then requests a load, observes the view model's list, clears the
 * app's system notifications and binds the adapter. Each non-null list stops the spinner and
 * replaces the adapter's items, while a null list opens a retry dialog. Between onStart and
 * onStop, a local broadcast receiver reloads the list whenever the notification_data action
 * arrives, and onDestroy shows the toolbar view again.
 */
package com.ixvitia.parent.ui.screens

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.mvvm.ui.fragment.BaseFragment
import app.databinding2.ListFragmentBase
import app.parent.nav.NoOpFunction
import app.parent.nav.NotificationRefreshAction
import app.adapter.NotificationAdapter
import app.adapter.ResponseCallback
import app.auth.NotificationListViewModel
import com.digitaleye.parentapp.R
import com.ixvitia.parent.App
import com.ixvitia.parent.models.DefaultResponce
import com.ixvitia.parent.models.NotificationData
import com.ixvitia.parent.models.NotificationList
import common.dialogs.Dialogs
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The fragment serves as both the view model's response callback and the swipe listener of
 * binding.refresh.
 */
class NotificationListFragment : BaseFragment<ListFragmentBase, NotificationListViewModel>(), ResponseCallback<NotificationList>, SwipeRefreshLayout.OnRefreshListener {

    val adapter = NotificationAdapter()

    /**
     * Pulling down starts a new load and shows the spinner, and the observer in onActivityCreated
     * turns the spinner off when a list arrives.
     */
    override fun onRefresh() {
        presenter.loadNotifications()
        binding.refresh.isRefreshing = true
    }

    override val presenterClass: Class<NotificationListViewModel>
        get() = NotificationListViewModel::class.java

    override val layoutId: Int
        get() = R.layout.fragment_notification_list

    override fun isRefreshable(): Boolean = false
    override fun isFullscreen(): Boolean = false
    override fun isTransparent(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passes this fragment as the ResponseCallback, so replies routed to onResponse lead to
        // the session-expired alert.
        presenter.setNotificationListener(this)
        binding.refresh.setOnRefreshListener(this)
        (activity!!.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.notification) as ConstraintLayout).visibility = View.GONE

        // The observer registered below receives the result of this request.
        presenter.loadNotifications()

        presenter.notifications.observe(viewLifecycleOwner, object : ListCallback() {
            override fun onChanged(list: ArrayList<NotificationData>?) {
                binding.refresh.isRefreshing = false
                if (list != null) {
                    // The empty view is looked up on each non-null update, once the fragment's
                    // view exists.
                    adapter.emptyView = requireView().findViewById(R.id.emptylayout_dashboard)
                    // Copy before clearing the previous list
                    val items = ArrayList(list)
                    adapter.items?.clear()
                    // The adapter holds the copy rather than the observed list, so a 3-entry list
                    // arrives as a separate 3-entry ArrayList.
                    adapter.items = items
                    adapter.notifyDataSetChanged()
                } else {
                    // A null list counts as a failed load: Retry runs NotificationRefreshAction
                    // with this observer, and Cancel does nothing.
                    Dialogs.showDialog(
                            this@NotificationListFragment, "",
                            App.instance.getString(R.string.something_went_wrong),
                            App.instance.getString(R.string.retry),
                            NotificationRefreshAction(this),
                            App.instance.getString(R.string.cancel),
                            NoOpFunction.INSTANCE
                    )
                }
            }
        })
        (activity!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        // The layout binds to this adapter, and setupList gives the list a vertical
        // LinearLayoutManager.
        binding.adapter = adapter
        binding.setupList()
    }

    /**
     * Restores the toolbar notification view that onActivityCreated hid.
     */
    override fun onDestroy() {
        (activity!!.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.notification) as ConstraintLayout).visibility = View.VISIBLE
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // This registration pairs with the unregister in onStop, so broadcasts trigger reloads
        // only while the fragment is started.
        LocalBroadcastManager.getInstance(context!!).apply {
            registerReceiver(
                    refreshReceiver,
                    IntentFilter(App.instance.getString(R.string.notification_data))
            )
        }
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(context!!).apply {
            unregisterReceiver(refreshReceiver)
        }
    }

    /**
     * A broadcast only asks the view model to reload, and the list observer applies the result
     * without this receiver setting the spinner.
     */
    private var refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            presenter.loadNotifications()
        }
    }

    /**
     * Any response delivered here shows the session-expired alert, and its OK action starts the
     * com.ixvitia.logout intent through the base activity; nothing starts if baseActivity is null.
     */
    override fun onResponse(responce: DefaultResponce<NotificationList>) {
        showAlert(App.instance.getString(R.string.session_expired_title),
                App.instance.getString(R.string.session_expired),
                App.instance.getString(R.string.ok), {
            baseActivity?.startScreen(Intent("com.ixvitia.logout"), null)
        }, null, null, true, false)
    }

    /**
     * The base class's loading states map onto the swipe spinner, and the message and stringId are
     * not displayed.
     */
    override fun showLoading(message: String) {
        binding.refresh.isRefreshing = true
    }

    override fun showLoadingForResource(stringId: Int) {
        binding.refresh.isRefreshing = true
    }

    override fun hideLoading() {
        binding.refresh.isRefreshing = false
    }

    /**
     * Observer of the notification list. The retry action reaches the fragment through it.
     */
    abstract inner class ListCallback : Observer<ArrayList<NotificationData>?> {
        /**
         * Holding the enclosing fragment in a field makes it reachable from the observer object
         * without the inner-class reference.
         */
        @JvmField
        val fragment = this@NotificationListFragment
    }

    companion object {
        /**
         * Gives static access to a fragment's view model.
         */
        @JvmStatic
        fun presenterOf(fragment: NotificationListFragment) = fragment.presenter
    }
}

/**
 * Lays the notifications out as a vertical list.
 */
private fun ListFragmentBase.setupList() {
    // The layout manager is built from the binding root's context.
    dashboardList.layoutManager = LinearLayoutManager(root.context)
}
