/*
 * Shows the registration form by handing the ContactViewModel to the layout binding as its
 * viewModel and hiding the toolbar's notification view once the activity is created. Refresh,
 * fullscreen and transparent modes are all turned off for this screen.
 */
package com.ixvitia.parent.ui.screens

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.mvvm.ui.fragment.BaseFragment
import app.databinding2.ContactFormBinding
import app.auth.ContactViewModel
import com.digitaleye.parentapp.R

class RegisterFragment : BaseFragment<ContactFormBinding, ContactViewModel>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The form's bindings read and act on this view model.
        binding.viewModel = presenter
        (activity!!.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.notification) as ConstraintLayout).visibility = View.GONE
    }

    override val presenterClass: Class<ContactViewModel>
        get() = ContactViewModel::class.java

    override val layoutId: Int
        get() = R.layout.fragment_register

    override fun isRefreshable(): Boolean = false

    override fun isFullscreen(): Boolean = false

    override fun isTransparent(): Boolean = false
}
