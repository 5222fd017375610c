/*
 * Lets the user pick light, dark or system night mode from three radio buttons. The pick is stored
 * under one int key in private preferences. It is also passed at once to
 * AppCompatDelegate.setDefaultNightMode, which applies it to the whole app. applySavedMode repeats
 * that from the stored value when the app starts.
 */
package com.norbelia.total.activity

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbelia.pdf.R

/**
 * Theme choice: light, dark or follow the system; kept and applied to every screen.
 */
class AGThemeComposeActivity : AGThemeInjectActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The state starts from the stored value and changes on each tap, so the selected
            // button matches the preferences even after the mode change recreates the activity.
            var mode by remember { mutableIntStateOf(savedMode(this)) }
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.themeTitle))
                for ((value, label) in listOf(
                    AppCompatDelegate.MODE_NIGHT_NO to R.string.themeLight,
                    AppCompatDelegate.MODE_NIGHT_YES to R.string.themeDark,
                    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM to R.string.themeSystem
                )) {
                    Row {
                        RadioButton(selected = mode == value, onClick = {
                            mode = value
                            saveMode(this@AGThemeComposeActivity, value)
                        })
                        Text(stringResource(label))
                    }
                }
            }
        }
    }

    companion object {
        private const val PREFS = "theme"
        private const val KEY = "night_mode"

        /**
         * With nothing stored yet, the mode is to follow the system.
         */
        fun savedMode(context: Context): Int =
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getInt(KEY, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

        fun saveMode(context: Context, mode: Int) {
            // apply writes to disk later but updates the in-memory preferences at once, so a
            // savedMode read during any recreation caused by setDefaultNightMode already sees the
            // new value.
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY, mode).apply()
            AppCompatDelegate.setDefaultNightMode(mode)
        }

        /** Applies the kept choice; the application calls it at start. */
        @JvmStatic
        fun applySavedMode(context: Context) {
            AppCompatDelegate.setDefaultNightMode(savedMode(context))
        }
    }
}
