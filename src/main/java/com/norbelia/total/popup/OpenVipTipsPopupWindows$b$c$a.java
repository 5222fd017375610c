/*
 * Click handler for the points-exchange button. It carries the points cost that ContentBuilder
 * computed and passed in through OpenVipTipsPopupWindows$b$c.
 */
package com.norbelia.total.popup;

import com.norbelia.total.utils.PointsLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenVipTipsPopupWindows$b$c$a extends Lambda implements Function0 {
    final OpenVipTipsPopupWindows popup;
    final long requiredAmount;

    OpenVipTipsPopupWindows$b$c$a(OpenVipTipsPopupWindows openVipTipsPopupWindows, long amount) {
        super(0);
        this.popup = openVipTipsPopupWindows;
        this.requiredAmount = amount;
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        // Compares the current points from the view model with requiredAmount. At or above it (for
        // example 1500 against 1000), exchangePoints runs with OpenVipTipsPopupWindows$b$c$a$a as
        // its callback, and q() is not called here. Below it, PointsLauncher is launched from the
        // activity and q() follows.
        if (((Number) this.popup.getViewModel().getPoints().getValue()).longValue() >= this.requiredAmount) {
            this.popup.getViewModel().exchangePoints(this.popup.getActivity(), this.requiredAmount, new OpenVipTipsPopupWindows$b$c$a$a(this.popup));
        } else {
            PointsLauncher.INSTANCE.launch(this.popup.getActivity());
            this.popup.q();
        }
    }
}
