/*
 * Click handler for the secondary option's button. Invoking it notifies the listener through
 * onSecondaryOptionClick and then calls q() on the popup, in that order, and returns Unit.
 */
package com.norbelia.total.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenVipTipsPopupWindows$b$b$a extends Lambda implements Function0 {
    final OpenVipTipsPopupWindows popup;

    OpenVipTipsPopupWindows$b$b$a(OpenVipTipsPopupWindows openVipTipsPopupWindows) {
        super(0);
        this.popup = openVipTipsPopupWindows;
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        this.popup.getListener().onSecondaryOptionClick();
        this.popup.q();
    }
}
