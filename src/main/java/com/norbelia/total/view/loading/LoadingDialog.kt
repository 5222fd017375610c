/*
 * Builds the loading dialog. loadingText stores the text, and build inflates the layout, makes the
 * dialog non-cancelable and puts the text into its text view.
 */
package com.norbelia.total.view.loading

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import app.resources.ViewIds
import com.norbelia.pdf.R

/**
 * A small modal dialog with a spinner and a text (view id ViewIds.loadingText).
 */
class LoadingDialog(context: Context) : Dialog(context) {

    class Build(private val context: Context) {
        private var text: CharSequence? = null

        fun loadingText(text: CharSequence?): Build {
            this.text = text
            return this
        }

        /**
         * Each call makes a new dialog, so one builder can build several.
         */
        fun build(): LoadingDialog {
            val dialog = LoadingDialog(context)
            dialog.setContentView(R.layout.loading_dialog)
            dialog.setCancelable(false)
            dialog.findViewById<TextView>(ViewIds.loadingText)?.text = text
            return dialog
        }
    }
}
