/*
 * Lays out the card content as a column: the tab row, a spacer of 15, the selected option's
 * frequency text at size 16, its description at size 14, an inner column holding that option's
 * content lambda, and a close button, with spacers of 10 between the lower parts. The selected
 * index comes from the state shared with the tab handlers, so a tab click changes which
 * VipTableBean the lower part shows. The outer and inner columns are set up with the same
 * sequence: measure policy, key hash, local map, node creation or reuse, then content.
 */
package com.norbelia.total.popup;

import androidx.compose.foundation.layout.l_2;
import androidx.compose.ui.e_2;

import com.norbelia.total.bean.VipTableBean;

import f0.v0_2;
import f0.x1_2;

import j2.h_2;
import j2.t_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.f_2;
import m0.h2_2;
import m0.j3_2;
import m0.j_2;
import m0.k1_2;
import m0.m_2;
import m0.o_2;
import m0.w_2;

import p1.f0_2;

import r1.g_2;

import t0.c_2;

import ui.ButtonContents;

import v.k_2;
import v.r0_2;

import x0.b_2;

final class OpenVipTipsPopupWindows$b$d$a extends Lambda implements Function2 {
    final ArrayList items;
    final k1_2 selectedState;
    final OpenVipTipsPopupWindows popup;

    OpenVipTipsPopupWindows$b$d$a(ArrayList items, k1_2 selectedState, OpenVipTipsPopupWindows openVipTipsPopupWindows) {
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
            o_2.T(-1102920899, i, -1, "com.norbelia.total.popup.OpenVipTipsPopupWindows.initView.<anonymous>.<anonymous>.<anonymous> (OpenVipTipsPopupWindows.kt:233)");
        }
        e_2.a_2 companion = e_2.a_5;
        e_2 columnModifier = l_2.h(companion, 0.0f, 1, null);
        b_2.a_2 alignment = b_2.a;
        b_2.b_3 horizontalAlignment = alignment.c();
        ArrayList itemList = this.items;
        k1_2 selectedIndex = this.selectedState;
        OpenVipTipsPopupWindows openVipTipsPopupWindows = this.popup;
        composer.f(-483455358);
        v.b_2 arrangement = v.b_2.a;
        // The outer column's policy takes arrangement.f() and the alignment from alignment.c();
        // the inner column uses alignment.f() instead.
        f0_2 measurePolicy = k_2.a(arrangement.f(), horizontalAlignment, composer, 48);
        composer.f(-1323940314);
        int compositeKeyHash = j_2.a(composer, 0);
        w_2 localMap = composer.G();
        g_2.a_2 nodeCompanion = g_2.R;
        Function0 nodeFactory = nodeCompanion.a();
        Function3 columnContent = p1.w_2.b(columnModifier);
        // When composer.w() is not an f_2, j_2.c() is called before any node work; the inner
        // column repeats the same check.
        if (!(composer.w() instanceof f_2)) {
            j_2.c();
        }
        composer.s();
        // composer.n() chooses between composer.A(nodeFactory) and composer.I(); the factory is
        // handed over only on the first branch.
        if (composer.n()) {
            composer.A(nodeFactory);
        } else {
            composer.I();
        }
        m_2 updater = j3_2.a(composer);
        j3_2.b(updater, measurePolicy, nodeCompanion.e());
        j3_2.b(updater, localMap, nodeCompanion.g());
        Function2 setKeyHash = nodeCompanion.b();
        // The key hash is written and applied through setKeyHash when updater.n() is true or the
        // stored value differs from compositeKeyHash, so an unchanged hash is not written again.
        if (updater.n() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(compositeKeyHash))) {
            updater.J(Integer.valueOf(compositeKeyHash));
            updater.Q(Integer.valueOf(compositeKeyHash), setKeyHash);
        }
        // The column's modifier content is invoked before any child is emitted; the inner column
        // does the same at its own step.
        columnContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        v.m_2 columnScope = v.m_2.a;
        // The tab row gets the current index and the tab builder, which holds the same state
        // object, so the row and this body share one index value.
        x1_2.a(OpenVipTipsPopupWindows.ContentBuilder.getSelectedIndex(selectedIndex), null, 0L, 0L, null, null, c_2.b(composer, -1035039925, true, new OpenVipTipsPopupWindows$b$d$a$a(itemList, selectedIndex)), composer, 1572864, 62);
        r0_2.a(l_2.i(companion, h_2.f(15)), composer, 6);
        // Requires a non-empty items list and a stored index inside it, or ArrayList.get throws
        // IndexOutOfBoundsException. The index starts at 0 in ContentBuilder, and a list with one
        // option makes 0 the only valid value.
        Object obj = itemList.get(OpenVipTipsPopupWindows.ContentBuilder.getSelectedIndex(selectedIndex));
        VipTableBean vipTableBean = (VipTableBean) obj;
        // getFrequency() is a resource id resolved by e_2.a, while getDesc() is already a String
        // built in ContentBuilder.
        String frequency = u1.e_2.a(vipTableBean.getFrequency(), composer, 0);
        c2.q_2 fontWeight = c2.q_2.b.a();
        f0.h2_2.b(frequency, null, 0L, t_2.e(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
        // The one spacing value of 10 separates the frequency, description, option body and close
        // button, so changing it changes all three gaps.
        float spacing = 10;
        r0_2.a(l_2.i(companion, h_2.f(spacing)), composer, 6);
        f0.h2_2.b(vipTableBean.getDesc(), null, 0L, t_2.e(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
        r0_2.a(l_2.i(companion, h_2.f(spacing)), composer, 6);
        e_2 contentModifier = l_2.h(companion, 0.0f, 1, null);
        composer.f(-483455358);
        f0_2 contentPolicy = k_2.a(arrangement.f(), alignment.f(), composer, 0);
        composer.f(-1323940314);
        int contentKeyHash = j_2.a(composer, 0);
        w_2 contentLocalMap = composer.G();
        Function0 contentFactory = nodeCompanion.a();
        Function3 innerContent = p1.w_2.b(contentModifier);
        if (!(composer.w() instanceof f_2)) {
            j_2.c();
        }
        composer.s();
        if (composer.n()) {
            composer.A(contentFactory);
        } else {
            composer.I();
        }
        m_2 contentUpdater = j3_2.a(composer);
        j3_2.b(contentUpdater, contentPolicy, nodeCompanion.e());
        j3_2.b(contentUpdater, contentLocalMap, nodeCompanion.g());
        Function2 setContentKeyHash = nodeCompanion.b();
        if (contentUpdater.n() || !Intrinsics.areEqual(contentUpdater.g(), Integer.valueOf(contentKeyHash))) {
            contentUpdater.J(Integer.valueOf(contentKeyHash));
            contentUpdater.Q(Integer.valueOf(contentKeyHash), setContentKeyHash);
        }
        // The inner column's content is invoked here, just before the option body it hosts.
        innerContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0);
        composer.f(2058660585);
        // Runs the selected option's body lambda, which is OpenVipTipsPopupWindows$b$a, $b$b or
        // $b$c, depending on which bean is selected. Only that one body is rendered.
        vipTableBean.getContent().invoke(composer, 0);
        // These four calls close the inner column and match the four calls after the close button
        // that close the outer one; keep each set intact and in this order when moving content in
        // or out of either column.
        composer.N();
        composer.O();
        composer.N();
        composer.N();
        r0_2.a(l_2.i(companion, h_2.f(spacing)), composer, 6);
        // The close button takes its colours from f0.f_2.a.i, built with the j() colour read from
        // v0_2, and its handler OpenVipTipsPopupWindows$b$d$a$b only calls q().
        f0.h_2.d(new OpenVipTipsPopupWindows$b$d$a$b(openVipTipsPopupWindows), null, false, null, null, null, null, f0.f_2.a.i(0L, v0_2.a.a(composer, v0_2.b).j(), 0L, composer, f0.f_2.l << 9, 5), null, ButtonContents.INSTANCE.getCloseButtonContent(), composer, 805306368, 382);
        // This four-call sequence ends the outer column in the same order as the one after the
        // option body.
        composer.N();
        composer.O();
        composer.N();
        composer.N();
        if (o_2.I()) {
            o_2.S();
        }
    }
}
