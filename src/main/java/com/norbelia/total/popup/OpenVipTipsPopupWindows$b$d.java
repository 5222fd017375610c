/*
 * Draws the card surface inside AppTheme. The modifier chain applies the shape g_2.e(20, 20, 0, 0)
 * through z0.e_2.a, the n() colour from v0_2 through c_2.d, and 20 through i_2.i, then l_2.h.
 * p1_2.a then hosts OpenVipTipsPopupWindows$b$d$a as its content, passing along the item list, the
 * selected-index state and the popup unchanged.
 */
package com.norbelia.total.popup;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.ui.e_2;

import b0.g_2;

import f0.p1_2;
import f0.v0_2;

import j2.h_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import m0.k1_2;
import m0.m_2;
import m0.o_2;

final class OpenVipTipsPopupWindows$b$d extends Lambda implements Function2 {
    final ArrayList items;
    final k1_2 selectedState;
    final OpenVipTipsPopupWindows popup;

    OpenVipTipsPopupWindows$b$d(ArrayList items, k1_2 selectedState, OpenVipTipsPopupWindows openVipTipsPopupWindows) {
        super(2);
        this.items = items;
        this.selectedState = selectedState;
        this.popup = openVipTipsPopupWindows;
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
            o_2.T(376801529, i, -1, "com.norbelia.total.popup.OpenVipTipsPopupWindows.initView.<anonymous>.<anonymous> (OpenVipTipsPopupWindows.kt:226)");
        }
        e_2.a_2 companion = e_2.a_5;
        // A single size value of 20 feeds both shape radii and the i_2.i value, so changing it
        // changes both.
        float size = 20;
        p1_2.a(l_2.h(i_2.i(c_2.d(z0.e_2.a(companion, g_2.e(h_2.f(size), h_2.f(size), 0.0f, 0.0f, 12, null)), v0_2.a.a(composer, v0_2.b).n(), null, 2, null), h_2.f(size)), 0.0f, 1, null), null, 0L, 0L, null, 0.0f, t0.c_2.b(composer, -1102920899, true, new OpenVipTipsPopupWindows$b$d$a(this.items, this.selectedState, this.popup)), composer, 1572864, 62);
        if (o_2.I()) {
            o_2.S();
        }
    }
}
