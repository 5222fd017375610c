/*
 * Holds the user in LiveData, seeded from LoginUtils2 at creation. Loading the user or uploading
 * an avatar saves the returned user there and posts it; logout calls LoginUtils2.logout and sets
 * null.
 */
package com.norbelia.total.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.repository.AGUserRepository
import com.norbelia.total.utils.LoginUtils2
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject

/**
 * The logged-in user: null while logged out. Loaded users are also stored (LoginUtils2).
 */
@HiltViewModel
class AGUserViewModel @Inject constructor(val mRepository: AGUserRepository) : BaseNetViewModel() {

    private val user = MutableLiveData<AGV2UserInfo?>(if (LoginUtils2.isLoggedIn()) LoginUtils2.getUserInfo() else null)

    val userLiveData: LiveData<AGV2UserInfo?>
        /**
         * The JVM name keeps this getter from clashing with the getUserLiveData function below,
         * which returns the same LiveData.
         */
        @JvmName("userLiveData") get() = user

    fun getUserLiveData(): LiveData<AGV2UserInfo?> = user

    /**
     * Loads the user when logged in; logged out, the value becomes null.
     */
    fun getUserInfo() {
        // When logged out, no request is made.
        if (!LoginUtils2.isLoggedIn()) {
            user.value = null
            return
        }
        // The response is saved to LoginUtils2 before it is set on the LiveData.
        launchNetRequest(
            psRequest = { mRepository.userInfo() },
            psResponse = {
                LoginUtils2.saveUserInfo(it.data)
                user.value = it.data
            }
        )
    }

    fun refreshUserInfo() {
        getUserInfo()
    }

    fun logout(context: Context) {
        // The store is cleared first, then the LiveData is set to null.
        LoginUtils2.logout()
        user.value = null
    }

    /**
     * Opens the picker for a new avatar; the screen's launcher hands the picked file to uploadAvatar.
     */
    fun onChangeAvatarClick(launcher: ActivityResultLauncher<Intent>, activity: Activity) {
        launcher.launch(Intent(Intent.ACTION_PICK).setType("image/*"))
    }

    fun uploadAvatar(file: File, onFailure: (String) -> Unit = {}) {
        // As in getUserInfo, the returned user is saved and then set. Failures go to onFailure,
        // which by default does nothing.
        launchNetRequest(
            psRequest = { mRepository.changeAvatar(file) },
            psResponse = {
                LoginUtils2.saveUserInfo(it.data)
                user.value = it.data
            },
            psError = { _, msg -> onFailure(msg) }
        )
    }
}
