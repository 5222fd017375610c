/*
 * Renders the body of the VIP option tab: an optional privileges block fed by admin parameters,
 * then a button with a g_2.c(7) shape whose click handler is OpenVipTipsPopupWindows$b$a$a and
 * whose label comes from ButtonContents.getVipButtonContent(). ContentBuilder wraps this lambda
 * with c_2.b and stores it as the content of the VIP VipTableBean. OpenVipTipsPopupWindows$b$d$a
 * invokes that content only while the VIP tab is the selected one.
 */
package com.norbelia.total.popup;

import androidx.compose.foundation.layout.l_2;

import b0.f_2;
import b0.g_2;

import com.norbelia.total.bean.AdminParams;
import com.norbelia.total.utils.AdminParamsHelper;

import f0.h2_2;

import j2.h_2;
import j2.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import m0.m_2;
import m0.o_2;

import com.norbelia.pdf.R;

import u1.e_2;

import ui.ButtonContents;

import v.r0_2;

final class OpenVipTipsPopupWindows$b$a extends Lambda implements Function2 {
    final OpenVipTipsPopupWindows popup;

    OpenVipTipsPopupWindows$b$a(OpenVipTipsPopupWindows openVipTipsPopupWindows) {
        super(2);
        this.popup = openVipTipsPopupWindows;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((m_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(m_2 composer, int i) {
        // When the flags in i masked by 11 equal 2 and composer.t() returns true, only
        // composer.B() runs and nothing below is rendered; any other flag value renders in full.
        if ((i & 11) == 2 && composer.t()) {
            composer.B();
            return;
        }
        if (o_2.I()) {
            o_2.T(-1671768189, i, -1, "com.norbelia.total.popup.OpenVipTipsPopupWindows.initView.<anonymous>.<anonymous> (OpenVipTipsPopupWindows.kt:100)");
        }
        AdminParams params = AdminParamsHelper.INSTANCE.getAdminParams();
        // getAdminParams may return null, and the privileges text may itself be null; either way
        // the block below is skipped entirely.
        String vip_membership_privileges = params != null ? params.getVip_membership_privileges() : null;
        composer.f(-1839556152);
        if (vip_membership_privileges != null) {
            // An empty string also skips the block, so the title, text and both spacers appear
            // only when the admin text has at least one character.
            boolean hasPrivileges = vip_membership_privileges.length() > 0;
            if (hasPrivileges) {
                // Title at size 16 with a fixed font weight, followed by a spacer of 6, the admin
                // text at size 12 and a spacer of 20 before the button.
                h2_2.b(e_2.a(R.string.vip_privileges_title, composer, 0), null, 0L, t_2.e(16), null, c2.q_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                r0_2.a(l_2.i(companion, h_2.f(6)), composer, 6);
                h2_2.b(vip_membership_privileges, null, 0L, t_2.e(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                r0_2.a(l_2.i(companion, h_2.f(20)), composer, 6);
            }
            Unit unit = Unit.INSTANCE;
        }
        // Pairs with composer.f(-1839556152) and is reached on every path past it, including when
        // the text is null, so keep both calls together if the block is moved.
        composer.N();
        f_2 shape = g_2.c(h_2.f(7));
        androidx.compose.ui.e_2 modifier = l_2.h(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
        OpenVipTipsPopupWindows openVipTipsPopupWindows = this.popup;
        // A new click handler is built on each render and holds the same popup reference.
        f0.h_2.a(new OpenVipTipsPopupWindows$b$a$a(openVipTipsPopupWindows), modifier, false, null, null, shape, null, null, null, ButtonContents.INSTANCE.getVipButtonContent(), composer, 805306416, 476);
        if (o_2.I()) {
            o_2.S();
        }
    }
}
