/*
 * Turns on edge-to-edge drawing for a ComponentActivity through the androidx activity extension.
 */
package com.norbelia.total.utils

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

object EdgeToEdgeUtils {

    fun applyEdgeToEdge(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
    }
}
