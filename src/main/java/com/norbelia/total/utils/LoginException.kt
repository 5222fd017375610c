package com.norbelia.total.utils

/** A failed one-tap login: the reason and the SDK's result code (empty when none). */
class LoginException(override val message: String, val code: String = "") : Exception(message)
