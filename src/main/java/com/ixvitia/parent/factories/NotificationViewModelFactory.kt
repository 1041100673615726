package com.ixvitia.parent.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.NotificationViewModel
import com.ixvitia.parent.App

/** Creates the main screen's notification view model. */
class NotificationViewModelFactory(val app: App) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NotificationViewModel::class.java)) {
            return NotificationViewModel() as T
        }
        throw IllegalArgumentException("Unknown view model class: " + modelClass.name)
    }
}
