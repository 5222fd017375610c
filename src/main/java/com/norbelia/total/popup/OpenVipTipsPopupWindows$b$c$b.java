/*
 * Builds the label of the points-exchange button from the current points and requiredAmount, using
 * the same comparison as the click handler in OpenVipTipsPopupWindows$b$c$a so the text matches
 * what a click will do. It takes three arguments: the button scope, the composer and the change
 * flags.
 */
package com.norbelia.total.popup;

import androidx.compose.foundation.layout.i_2;

import f0.h2_2;

import j2.h_2;
import j2.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import m0.m_2;
import m0.o_2;

import com.norbelia.pdf.R;

import u1.e_2;

import v.o0_2;

final class OpenVipTipsPopupWindows$b$c$b extends Lambda implements Function3 {
    final OpenVipTipsPopupWindows popup;
    final long requiredAmount;

    OpenVipTipsPopupWindows$b$c$b(OpenVipTipsPopupWindows openVipTipsPopupWindows, long amount) {
        super(3);
        this.popup = openVipTipsPopupWindows;
        this.requiredAmount = amount;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((o0_2) obj, (m_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(o0_2 buttonScope, m_2 composer, int i) {
        String label;
        // Returns after composer.B() when (i & 81) == 16 and composer.t() is true; any other flag
        // value renders the label.
        if ((i & 81) == 16 && composer.t()) {
            composer.B();
            return;
        }
        if (o_2.I()) {
            o_2.T(2142974971, i, -1, "com.norbelia.total.popup.OpenVipTipsPopupWindows.initView.<anonymous>.<anonymous>.<anonymous> (OpenVipTipsPopupWindows.kt:205)");
        }
        // Points are read on every render, so the label switches between points_exchange and
        // earn_points text as the value crosses requiredAmount (exactly equal counts as enough).
        // Each branch opens its own keyed composer.f call and closes it with composer.N.
        if (((Number) this.popup.getViewModel().getPoints().getValue()).longValue() >= this.requiredAmount) {
            composer.f(704356156);
            label = e_2.a(R.string.points_exchange, composer, 0);
            composer.N();
        } else {
            composer.f(704356283);
            label = e_2.a(R.string.earn_points, composer, 0);
            composer.N();
        }
        // The chosen text is drawn at size 18 with a modifier from i_2.j using 12 and 6.
        h2_2.b(label, i_2.j(androidx.compose.ui.e_2.a_5, h_2.f(12), h_2.f(6)), 0L, t_2.e(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131060);
        if (o_2.I()) {
            o_2.S();
        }
    }
}
