/*
 * Popup that shows a tabbed set of options inside a ComposeView. X() finds compose_view in the
 * layout from F(), and initView sets its content. ContentBuilder builds up to three VipTableBean
 * options, depending on config flags, the listener's points ratio and admin parameters, and
 * renders them through the nested $b lambdas, which share one remembered selected-index state. The
 * view model is created lazily from the activity's ViewModelProvider; its points are refreshed in
 * initView and again each time the popup becomes visible. Option handlers notify the
 * VipTipsListener and call q(); OnClose does the same with onConfirmed when AdSwitch is enabled.
 */
package com.norbelia.total.popup;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import callback.VipTipsListener;

import com.norbelia.total.bean.VipTableBean;
import com.norbelia.total.utils.AdSwitch;
import com.norbelia.total.utils.AdminParamsHelper;
import com.norbelia.total.viewmodel.AGVipTipsPopupWindowViewModel;
import com.lxj.xpopup.core.BasePopupView;

import config.VipConfig;

import feature.FeatureStatus;
import feature.FeatureToggle;

import helper.StatusHelper;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.k1_2;
import m0.m_2;
import m0.o_2;
import m0.x2_2;

import com.norbelia.pdf.R;

import t0.c_2;

import theme.ThemeKt;

import u1.e_2;

public final class OpenVipTipsPopupWindows extends BasePopupView {

    /**
     * Receives the option callbacks and supplies getPointsRatio, which prices the points exchange
     * in ContentBuilder.
     */
    private final VipTipsListener listener;


    /**
     * Filled with ViewModelFactory; LazyKt.lazy runs the factory on the first getViewModel() call
     * and returns that same instance afterwards.
     */
    private final Lazy viewModel$delegate;

    private final FragmentActivity activity;
    /**
     * Set in X() through setComposeView; read it through getComposeView, which throws if X() has
     * not run yet.
     */
    public ComposeView composeView;

    public final ComposeView getComposeView() {
        ComposeView composeView = this.composeView;
        if (composeView != null) {
            return composeView;
        }
        // Kotlin's uninitialized-property check throws here, so the following return null is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("composeView");
        return null;
    }

    @Override
    protected int F() {
        return R.layout.popup_open_vip_tips;
    }


    public OpenVipTipsPopupWindows(FragmentActivity fragmentActivity, VipTipsListener listener) {
        super(fragmentActivity);
        this.activity = fragmentActivity;
        this.listener = listener;
        // Only the factory is stored here, so ViewModelProvider is not touched until
        // getViewModel() is first called.
        this.viewModel$delegate = LazyKt.lazy(new ViewModelFactory());

    }

    @Override
    protected void X() {
        // The view lookup comes after super.X(), and F() must name a layout that contains
        // compose_view for the cast below to succeed.
        super.X();
        View view = findViewById(R.id.compose_view);
        setComposeView((ComposeView) view);
        initView(getComposeView());
    }

    private final void initView(ComposeView composeView) {
        // The refresh starts before the content is set, and onVisibilityChanged repeats it
        // whenever the popup turns VISIBLE.
        getViewModel().refreshPoints(activity);
        StatusHelper statusHelper = StatusHelper.INSTANCE;
        Context context = getContext();
        // OnClose is registered as the observer before check is called on the popup's context.
        statusHelper.observe(context, new OnClose());
        Context context1 = getContext();
        statusHelper.check(context1);
        // The entire UI is ContentBuilder, wrapped by c_2.c and set as the ComposeView's content.
        composeView.setContent(c_2.c(-1452821897, true, new ContentBuilder()));
    }

    public final void setComposeView(ComposeView composeView) {
        this.composeView = composeView;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only VISIBLE triggers a refresh; INVISIBLE and GONE do nothing beyond the superclass
        // call.
        if (visibility == View.VISIBLE) {
            getViewModel().refreshPoints(activity);
        }
    }

    class OnClose extends Lambda implements Function0 {

        public OnClose() {
            super(0);
        }

        @Override
        public Object invoke() {
            // When AdSwitch is disabled, the callback returns Unit without notifying the listener
            // or calling q().
            if (AdSwitch.INSTANCE.isEnabled()) {
                listener.onConfirmed();
                q();

            }
            return Unit.INSTANCE;
        }
    }

    class ContentBuilder extends Lambda implements Function2 {
        public ContentBuilder() {
            super(2);
        }

        // Read and write the selected tab index kept in the remembered state.
        static int getSelectedIndex(k1_2 selectedIndex) {
            return ((Number) selectedIndex.getValue()).intValue();
        }

        /**
         * Writes through the same state object that render stores, so every tab handler and reader
         * sees the new index.
         */
        static void setSelectedIndex(k1_2 selectedIndex, int index) {
            selectedIndex.setValue(index);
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
                o_2.T(-1452821897, i, -1, "com.norbelia.total.popup.OpenVipTipsPopupWindows.initView.<anonymous> (OpenVipTipsPopupWindows.kt:90)");
            }
            composer.f(-492369756);
            Object remembered = composer.g();
            // The state is created once with value 0 by x2_2.g and stored through composer.J.
            // Later renders reuse it while composer.g() returns it, so the chosen tab is kept
            // across renders.
            if (remembered == m_2.a.a()) {
                remembered = x2_2.g(0, null, 2, null);
                composer.J(remembered);
            }
            composer.N();
            k1_2 selectedIndex = (k1_2) remembered;

            // items is rebuilt on every render, so which options appear follows the current flags
            // at that time. The order is always VIP, then secondary, then points, and tab indexes
            // follow that order.
            ArrayList items = new ArrayList();
            composer.f(2138061978);
            // Each condition sits between its own composer.f and composer.N calls, which run even
            // when the option is left out.
            if (VipConfig.INSTANCE.isVipEnabled()) {
                items.add(new VipTableBean(R.string.vip_option_title, e_2.a(R.string.vip_option_desc, composer, 0), R.string.vip_option_frequency, c_2.b(composer, -1671768189, true, new OpenVipTipsPopupWindows$b$a(OpenVipTipsPopupWindows.this))));
            }
            composer.N();
            composer.f(2138063954);
            // The secondary option needs FeatureToggle enabled and FeatureStatus not completed; if
            // either fails, it is left out.
            if (FeatureToggle.INSTANCE.isEnabled() && !FeatureStatus.INSTANCE.isCompleted()) {
                items.add(new VipTableBean(R.string.secondary_option_title, e_2.a(R.string.secondary_option_desc, composer, 0), R.string.secondary_option_frequency, c_2.b(composer, 1069065068, true, new OpenVipTipsPopupWindows$b$b(OpenVipTipsPopupWindows.this))));
            }
            composer.N();
            float pointsRatio = getListener().getPointsRatio();
            composer.f(2138065291);
            // A ratio of 0 or below, or admin parameters with points exchange disabled, leaves the
            // points option out.
            if (pointsRatio > 0.0f && AdminParamsHelper.INSTANCE.isPointsExchangeEnabled()) {
                // pointsCost is 1000 times the ratio, truncated to a long: a ratio of 1.5 gives
                // 1500, and 0.0015 gives 1. The cost and the ratio fill the description's two
                // placeholders in that order, and the same cost is what the points tab compares
                // against current points.
                long pointsCost = (long) (1000 * pointsRatio);
                items.add(new VipTableBean(R.string.points_exchange, String.format(e_2.a(R.string.points_exchange_desc, composer, 0), Arrays.copyOf(new Object[]{String.valueOf(pointsCost), String.valueOf(pointsRatio)}, 2)), R.string.points_exchange_frequency, c_2.b(composer, 1323454475, true, new OpenVipTipsPopupWindows$b$c(OpenVipTipsPopupWindows.this, pointsCost))));
            }
            composer.N();
            // The card and tabs render inside AppTheme, using the list just built and the stored
            // index.
            ThemeKt.AppTheme(null, false, c_2.b(composer, 376801529, true, new OpenVipTipsPopupWindows$b$d(items, selectedIndex, OpenVipTipsPopupWindows.this)), composer, 384, 3);
            if (o_2.I()) {
                o_2.S();
            }
        }
    }


    class ViewModelFactory extends Lambda implements Function0 {
        public ViewModelFactory() {
            super(0);
        }

        @Override
        public final AGVipTipsPopupWindowViewModel invoke() {
            // Uses the popup's activity as the ViewModelProvider owner, so any caller in that
            // activity that asks for AGVipTipsPopupWindowViewModel gets the same instance.
            ViewModelProvider provider = new ViewModelProvider(getActivity());
            return (AGVipTipsPopupWindowViewModel) provider.get(AGVipTipsPopupWindowViewModel.class);
        }
    }

    public final AGVipTipsPopupWindowViewModel getViewModel() {
        return (AGVipTipsPopupWindowViewModel) viewModel$delegate.getValue();
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final VipTipsListener getListener() {
        return listener;
    }

}
