package com.ixvitia.parent

import android.app.Application
import android.content.Context
import com.google.firebase.FirebaseApp
import com.themechooser.library.ui.dialog.ThemeChooser

/**
 * The application: keeps the one running instance for code that has no context of its own.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Push: Firebase from the app's own settings (res/values/notifications.xml)
        FirebaseApp.initializeApp(this)
        ThemeChooser.applySavedTheme(this)
    }

    companion object {
        @JvmStatic
        lateinit var instance: App

        @JvmStatic
        fun getContext(): Context = instance.applicationContext
    }
}
