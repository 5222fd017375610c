package com.norbelia.total.utils

import android.content.Context

/** Screen sizes for ad slots: in pixels (getScreen*) and in dp (width/height). */
object AdSizeHelper {

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun width(context: Context): Int = (getScreenWidth(context) / context.resources.displayMetrics.density).toInt()

    fun height(context: Context): Int = (getScreenHeight(context) / context.resources.displayMetrics.density).toInt()
}
