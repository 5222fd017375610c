/*
 * Renders the body of the points-exchange tab: a line with the current points, a spacer of 20 and
 * a button with a g_2.c(7) shape. Both the click handler (OpenVipTipsPopupWindows$b$c$a) and the
 * label lambda (OpenVipTipsPopupWindows$b$c$b) receive the same popup and requiredAmount, so the
 * label and the click always agree on whether the points suffice. ContentBuilder supplies
 * requiredAmount as 1000 times the listener's points ratio, truncated to a long.
 */
package com.norbelia.total.popup;

import androidx.compose.foundation.layout.l_2;

import b0.f_2;
import b0.g_2;

import f0.h2_2;

import j2.h_2;
import j2.t_2;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import m0.m_2;
import m0.o_2;

import com.norbelia.pdf.R;

import t0.c_2;

import u1.e_2;

import v.r0_2;

final class OpenVipTipsPopupWindows$b$c extends Lambda implements Function2 {
    final OpenVipTipsPopupWindows popup;
    final long requiredAmount;

    OpenVipTipsPopupWindows$b$c(OpenVipTipsPopupWindows openVipTipsPopupWindows, long amount) {
        super(2);
        this.popup = openVipTipsPopupWindows;
        this.requiredAmount = amount;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((m_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(m_2 composer, int i) {
        // Returns after composer.B() when (i & 11) == 2 and composer.t() is true.
        if ((i & 11) == 2 && composer.t()) {
            composer.B();
            return;
        }
        if (o_2.I()) {
            o_2.T(1323454475, i, -1, "com.norbelia.total.popup.OpenVipTipsPopupWindows.initView.<anonymous>.<anonymous> (OpenVipTipsPopupWindows.kt:179)");
        }
        // The points value is read as a long and turned into a string that fills the single
        // placeholder of current_points; for example, 250 points yields that resource text with
        // "250" in the placeholder.
        String format = String.format(e_2.a(R.string.current_points, composer, 0), Arrays.copyOf(new Object[]{String.valueOf(((Number) this.popup.getViewModel().getPoints().getValue()).longValue())}, 1));
        h2_2.b(format, null, 0L, t_2.e(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
        r0_2.a(l_2.i(companion, h_2.f(20)), composer, 6);
        f_2 shape = g_2.c(h_2.f(7));
        androidx.compose.ui.e_2 modifier = l_2.h(companion, 0.0f, 1, null);
        OpenVipTipsPopupWindows openVipTipsPopupWindows = this.popup;
        long amount = this.requiredAmount;
        // The click handler and the label lambda are built from the same two captured values, so
        // changing requiredAmount in one place without the other cannot happen here.
        f0.h_2.a(new OpenVipTipsPopupWindows$b$c$a(openVipTipsPopupWindows, amount), modifier, false, null, null, shape, null, null, null, c_2.b(composer, 2142974971, true, new OpenVipTipsPopupWindows$b$c$b(openVipTipsPopupWindows, amount)), composer, 805306416, 476);
        if (o_2.I()) {
            o_2.S();
        }
    }
}
