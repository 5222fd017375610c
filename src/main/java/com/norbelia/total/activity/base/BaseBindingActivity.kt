package com.norbelia.total.activity.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * The binding base under its other name: ViewBindingActivity.
 */
abstract class BaseBindingActivity<T : ViewBinding>(bindingInflater: (LayoutInflater) -> T) :
    ViewBindingActivity<T>(bindingInflater)
