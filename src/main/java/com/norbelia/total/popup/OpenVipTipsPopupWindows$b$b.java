/*
 * Renders the body of the secondary option tab: a spacer of 20 followed by a button with a
 * g_2.c(7) shape, labelled by ButtonContents.getSecondaryButtonContent(), whose click runs
 * OpenVipTipsPopupWindows$b$b$a. ContentBuilder adds this body only when FeatureToggle is enabled
 * and FeatureStatus is not completed.
 */
package com.norbelia.total.popup;

import androidx.compose.foundation.layout.l_2;
import androidx.compose.ui.e_2;

import b0.f_2;
import b0.g_2;

import j2.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import m0.m_2;
import m0.o_2;

import ui.ButtonContents;

import v.r0_2;

final class OpenVipTipsPopupWindows$b$b extends Lambda implements Function2 {
    final OpenVipTipsPopupWindows popup;

    OpenVipTipsPopupWindows$b$b(OpenVipTipsPopupWindows openVipTipsPopupWindows) {
        super(2);
        this.popup = openVipTipsPopupWindows;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((m_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(m_2 composer, int i) {
        // Returns after composer.B() when (i & 11) == 2 and composer.t() is true; otherwise it
        // renders.
        if ((i & 11) == 2 && composer.t()) {
            composer.B();
            return;
        }
        if (o_2.I()) {
            o_2.T(1069065068, i, -1, "com.norbelia.total.popup.OpenVipTipsPopupWindows.initView.<anonymous>.<anonymous> (OpenVipTipsPopupWindows.kt:144)");
        }
        e_2.a_2 companion = e_2.a_5;
        r0_2.a(l_2.i(companion, h_2.f(20)), composer, 6);
        f_2 shape = g_2.c(h_2.f(7));
        e_2 modifier = l_2.h(companion, 0.0f, 1, null);
        OpenVipTipsPopupWindows openVipTipsPopupWindows = this.popup;
        // The click handler is rebuilt on each render, capturing this lambda's popup.
        f0.h_2.a(new OpenVipTipsPopupWindows$b$b$a(openVipTipsPopupWindows), modifier, false, null, null, shape, null, null, null, ButtonContents.INSTANCE.getSecondaryButtonContent(), composer, 805306416, 476);
        if (o_2.I()) {
            o_2.S();
        }
    }
}
