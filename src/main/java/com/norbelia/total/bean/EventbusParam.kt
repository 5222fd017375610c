package com.norbelia.total.bean

/**
 * Events posted on the EventBus.
 */
sealed class EventbusParam {
    object LanguageChanged : EventbusParam()
}
