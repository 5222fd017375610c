/*
 * Holds a single token string in the field uptoken.
 */
package com.norbelia.total.bean

data class UserQiniuToken(
        val uptoken: String
)
