/*
 * Draws the title of one tab from its VipTableBean, with the default text style.
 */
package com.norbelia.total.popup;

import com.norbelia.total.bean.VipTableBean;

import f0.h2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import m0.m_2;
import m0.o_2;

import u1.e_2;

final class OpenVipTipsPopupWindows$b$d$a$a$b extends Lambda implements Function2 {
    final VipTableBean bean;

    OpenVipTipsPopupWindows$b$d$a$a$b(VipTableBean vipTableBean) {
        super(2);
        this.bean = vipTableBean;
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
            o_2.T(-1618278617, i, -1, "com.norbelia.total.popup.OpenVipTipsPopupWindows.initView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OpenVipTipsPopupWindows.kt:241)");
        }
        // getTitle() holds a string resource id, since ContentBuilder passes R.string values
        // there, and e_2.a turns it into the displayed String. This differs from getDesc(), which
        // already holds formatted text.
        h2_2.b(e_2.a(this.bean.getTitle(), composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (o_2.I()) {
            o_2.S();
        }
    }
}
