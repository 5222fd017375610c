package com.norbelia.total.utils

import android.content.Context

/**
 * Opens the privacy policy and the user agreement pages.
 */
object PrivacyAgreementUtils {

    const val PRIVACY_POLICY_URL = "https://docs.example/docs/app/other/privacy_policy"
    const val USER_AGREEMENT_URL = "https://docs.example/docs/app/other/user_agreement"

    /** fromConsent: opened from the consent screen, before any agreement. */
    fun showPrivacyPolicy(context: Context, fromConsent: Boolean = false) {
        WebPageUtils.openFullH5Activity(context, PRIVACY_POLICY_URL)
    }

    fun showUserAgreement(context: Context) {
        WebPageUtils.openFullH5Activity(context, USER_AGREEMENT_URL)
    }
}
