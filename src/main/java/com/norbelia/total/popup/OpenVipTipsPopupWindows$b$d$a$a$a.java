/*
 * Click handler for one tab. Invoking it writes the tab's index into the shared selected-index
 * state through ContentBuilder.setSelectedIndex. Both the tab row and the body below it read that
 * same state object.
 */
package com.norbelia.total.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import m0.k1_2;

final class OpenVipTipsPopupWindows$b$d$a$a$a extends Lambda implements Function0 {
    final int index;
    final k1_2 selectedState;

    OpenVipTipsPopupWindows$b$d$a$a$a(int index, k1_2 selectedState) {
        super(0);
        this.index = index;
        this.selectedState = selectedState;
    }

    @Override
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }

    public final void select() {
        OpenVipTipsPopupWindows.ContentBuilder.setSelectedIndex(this.selectedState, this.index);
    }
}
