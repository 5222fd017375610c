/*
 * Checks each requested permission against the context and publishes the results as a map in
 * Compose state.
 */
package com.norbelia.total.viewmodel

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Which of a screen's permissions are granted.
 */
@HiltViewModel
class AGPermissionViewModel @Inject constructor() : ViewModel() {

    val granted: MutableState<Map<String, Boolean>> = mutableStateOf(emptyMap())

    fun refresh(context: Context, permissions: List<String>) {
        // Keys follow the order of permissions. A repeated permission appears once, and an empty
        // list gives an empty map.
        granted.value = permissions.associateWith {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}
