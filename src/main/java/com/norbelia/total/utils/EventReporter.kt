/*
 * Both calls take the application context from AppGlobals, so callers pass none; report sends a
 * message as an error, onEvent an id with values.
 */
package com.norbelia.total.utils

import app.resources.AppGlobals
import com.umeng.analytics.MobclickAgent

/** Reports ad problems and events to Umeng analytics. */
object EventReporter {

    fun report(message: String) {
        MobclickAgent.reportError(AppGlobals.getAppContext(), message)
    }

    fun onEvent(eventId: String, values: Map<String, String>) {
        MobclickAgent.onEvent(AppGlobals.getAppContext(), eventId, values)
    }
}
