/*
 * Click handler for the VIP option's button. Invoking it first notifies the popup's listener
 * through onVipOptionClick and then calls q() on the same popup, always in that order, and returns
 * Unit.
 */
package com.norbelia.total.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenVipTipsPopupWindows$b$a$a extends Lambda implements Function0 {
    final OpenVipTipsPopupWindows popup;

    OpenVipTipsPopupWindows$b$a$a(OpenVipTipsPopupWindows openVipTipsPopupWindows) {
        super(0);
        this.popup = openVipTipsPopupWindows;
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        this.popup.getListener().onVipOptionClick();
        this.popup.q();
    }
}
