/*
 * The failure reasons that LoginCallback.onFailure can receive.
 */
package com.norbelia.total.bean

enum class LoginFailedStatus {
    CANCEL,
    EXCEPTION,
    ACTIVITY_INVALID
}
