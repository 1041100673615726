/*
 * Opens with the radio button that matches the mode stored in shared preferences. The positive
 * button maps the checked button back to a night mode, stores it, dismisses the dialog and applies
 * the mode, and applySavedTheme reads the same preference at start-up. buttonOf and modeOf are
 * inverse tables. Any value outside the three named modes falls back to system default, so a
 * missing or unknown stored mode checks system_default.
 */
package com.themechooser.library.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.ThemeBaseBinding
import com.digitaleye.parentapp.R

/**
 * Lets the user pick the app theme: system default, battery saving, light or dark. The choice is
 * applied at once as the night mode and kept for the next start.
 */
class ThemeChooser : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ThemeBaseBinding =
            DataBindingUtil.inflate(inflater, R.layout.change_theme_dialogue_layout, container, false)
        binding.radioGroup.check(buttonOf(savedMode(requireContext())))
        binding.positiveButton.setOnClickListener {
            // If no button is checked the id is -1, which modeOf maps to MODE_NIGHT_FOLLOW_SYSTEM.
            val mode = modeOf(binding.radioGroup.checkedRadioButtonId)
            // apply() updates the in-memory preferences at once, so a savedMode read right after
            // already sees the new mode.
            requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_MODE, mode).apply()
            dismiss()
            AppCompatDelegate.setDefaultNightMode(mode)
        }
        return binding.root
    }

    private fun buttonOf(mode: Int): Int = when (mode) {
        AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY -> R.id.battery_saving
        AppCompatDelegate.MODE_NIGHT_NO -> R.id.light
        AppCompatDelegate.MODE_NIGHT_YES -> R.id.dark
        else -> R.id.system_default
    }

    private fun modeOf(buttonId: Int): Int = when (buttonId) {
        R.id.battery_saving -> AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
        R.id.light -> AppCompatDelegate.MODE_NIGHT_NO
        R.id.dark -> AppCompatDelegate.MODE_NIGHT_YES
        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }

    companion object {
        /**
         * The dialog and applySavedTheme share these names, so renaming either loses choices
         * already stored.
         */
        private const val PREFS = "theme_chooser"
        private const val KEY_MODE = "night_mode"

        private fun savedMode(context: Context): Int =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getInt(KEY_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

        /** Applies the theme chosen before; called once when the app starts. */
        @JvmStatic
        fun applySavedTheme(context: Context) {
            AppCompatDelegate.setDefaultNightMode(savedMode(context))
        }
    }
}
