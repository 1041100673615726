package com.ixvitia.parent

import android.app.Application
import android.content.Context
import com.themechooser.library.ui.dialog.ThemeChooser

/**
 * The application: keeps the one running instance for code that has no context of its own.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        ThemeChooser.applySavedTheme(this)
    }

    companion object {
        @JvmStatic
        lateinit var instance: App

        @JvmStatic
        fun getContext(): Context = instance.applicationContext
    }
}
