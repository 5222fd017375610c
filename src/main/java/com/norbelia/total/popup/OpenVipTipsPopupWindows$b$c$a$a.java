/*
 * Completion callback that OpenVipTipsPopupWindows$b$c$a passes to exchangePoints. Invoking it
 * notifies the listener with onPointsExchanged and then calls q() on the popup.
 */
package com.norbelia.total.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenVipTipsPopupWindows$b$c$a$a extends Lambda implements Function0 {
    final OpenVipTipsPopupWindows popup;

    OpenVipTipsPopupWindows$b$c$a$a(OpenVipTipsPopupWindows openVipTipsPopupWindows) {
        super(0);
        this.popup = openVipTipsPopupWindows;
    }

    @Override
    public Object invoke() {
        onExchanged();
        return Unit.INSTANCE;
    }

    public final void onExchanged() {
        this.popup.getListener().onPointsExchanged();
        this.popup.q();
    }
}
