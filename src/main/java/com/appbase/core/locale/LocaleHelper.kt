package com.appbase.core.locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Applies an app language (a language code; blank keeps the device's) to a context. */
object LocaleHelper {
    @JvmStatic
    fun setLocale(context: Context, language: String): Context {
        if (language.isBlank()) return context
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // texts read through the application (App.instance) follow the language too
        val application = context.applicationContext.resources
        @Suppress("DEPRECATION")
        application.updateConfiguration(configuration, application.displayMetrics)
        return context.createConfigurationContext(configuration)
    }
}
