/*
 * Close button handler. Invoking it only calls q() on the popup; unlike the option handlers, it
 * does not notify the listener.
 */
package com.norbelia.total.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenVipTipsPopupWindows$b$d$a$b extends Lambda implements Function0 {
    final OpenVipTipsPopupWindows popup;

    OpenVipTipsPopupWindows$b$d$a$b(OpenVipTipsPopupWindows openVipTipsPopupWindows) {
        super(0);
        this.popup = openVipTipsPopupWindows;
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        this.popup.q();
    }
}
