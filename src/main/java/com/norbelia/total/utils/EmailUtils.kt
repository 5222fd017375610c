/*
 * Builds a plain-text send intent addressed to one recipient and shows it through a system chooser
 * whose title comes from a string resource, so the user picks which installed app sends the
 * message.
 */
package com.norbelia.total.utils

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.resources.StringIds2

object EmailUtils {
    fun sendEmail(
        context: Context,
        recipient: String,
        subject: String,
        message: String = ""
    ) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // EXTRA_EMAIL takes an array of addresses, so the single recipient is wrapped in a
        // one-element array.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // An empty message leaves out EXTRA_TEXT entirely, so the receiving app starts with a
        // blank body.
        if (!TextUtils.isEmpty(message)) {
            intent.putExtra(Intent.EXTRA_TEXT, message)
        }
        context.startActivity(
            Intent.createChooser(
                intent,
                context.getString(StringIds2.emailChooserTitle)
            )
        )
    }
}
