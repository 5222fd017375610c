/*
 * Builds the tab row: one tab per VipTableBean in items, in list order. A tab is marked selected
 * when its position equals the shared selected index. Each tab gets a stored click handler
 * (OpenVipTipsPopupWindows$b$d$a$a$a) that writes its position into that state, and a title drawn
 * by OpenVipTipsPopupWindows$b$d$a$a$b.
 */
package com.norbelia.total.popup;

import com.norbelia.total.bean.VipTableBean;

import f0.u1_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import m0.k1_2;
import m0.m_2;
import m0.o_2;

import t0.c_2;

final class OpenVipTipsPopupWindows$b$d$a$a extends Lambda implements Function2 {
    final ArrayList items;
    final k1_2 selectedState;

    OpenVipTipsPopupWindows$b$d$a$a(ArrayList items, k1_2 selectedState) {
        super(2);
        this.items = items;
        this.selectedState = selectedState;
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
            o_2.T(-1035039925, i, -1, "com.norbelia.total.popup.OpenVipTipsPopupWindows.initView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OpenVipTipsPopupWindows.kt:240)");
        }
        ArrayList itemList = this.items;
        k1_2 selectedIndex = this.selectedState;
        int index = 0;
        // index counts from 0 in the order ContentBuilder added the options. For example, a list
        // holding only the VIP and points options gives VIP index 0 and points index 1, even
        // though the points option is third when all three are present.
        for (Object obj : itemList) {
            int nextIndex = index + 1;
            // A negative index can only come from the int counter wrapping past its maximum;
            // CollectionsKt.throwIndexOverflow() throws in that case.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            VipTableBean vipTableBean = (VipTableBean) obj;
            boolean selected = OpenVipTipsPopupWindows.ContentBuilder.getSelectedIndex(selectedIndex) == index;
            Integer boxedIndex = Integer.valueOf(index);
            composer.f(511388516);
            // Uses | rather than || so composer.R runs for both the state object and the boxed
            // index every time. The handler is rebuilt when either returns true, or when
            // composer.g() still holds the m_2.a.a() marker; otherwise the stored handler is
            // reused.
            boolean changed = composer.R(selectedIndex) | composer.R(boxedIndex);
            Object remembered = composer.g();
            if (changed || remembered == m_2.a.a()) {
                remembered = new OpenVipTipsPopupWindows$b$d$a$a$a(index, selectedIndex);
                composer.J(remembered);
            }
            composer.N();
            // The tab's click handler comes from the stored value above, while the title lambda is
            // wrapped fresh with c_2.b on each pass.
            u1_2.a(selected, (Function0) remembered, null, false, c_2.b(composer, -1618278617, true, new OpenVipTipsPopupWindows$b$d$a$a$b(vipTableBean)), null, null, 0L, 0L, composer, 24576, 492);
            index = nextIndex;
        }
        if (o_2.I()) {
            o_2.S();
        }
    }
}
