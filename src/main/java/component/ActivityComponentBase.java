package component;

import app.inject.ADSettingInjector;
import app.inject.AboutComposeInjector;
import app.inject.AccountAndSafeInjector;
import app.inject.ContactInjector;
import app.inject.CurrencyInjector;
import app.inject.DebugInjector;
import app.inject.FeedBackInjector;
import app.inject.FeedbackListInjector;
import app.inject.LanguageComposeInjector;
import app.inject.LiveIndexComposeInjector;
import app.inject.LoginInjector;
import app.inject.MarketInjector;
import app.inject.MoreFunctionComposeInjector;
import app.inject.PersonalInformationInjector;
import app.inject.ShareGetVipInjector;
import app.inject.ThemeComposeInjector;
import app.inject.VipOpenInjector;
import app.inject.WeatherComposeInjector;
import app.inject.YouthModInjector;

import com.norbelia.total.activity.AGAboutActivity;
import com.norbelia.total.activity.AGMoreFunctionActivity;
import com.norbelia.total.activity.AGWeatherActivity;
import com.norbelia.total.activity.base.SplashEntryPoint;
import com.norbelia.total.activity.express.ExpressActivity;
import com.norbelia.total.activity.goods.GiftExchangeActivity;
import com.norbelia.total.activity.goods.GoodsDetailActivity;
import com.norbelia.total.activity.goods.NewGiftSuggestActivity;
import com.norbelia.total.activity.integral.ExchangeVipActivity;
import com.norbelia.total.activity.integral.IntegralActivity;
import com.norbelia.total.activity.integral.IntegralDetailActivity;
import com.norbelia.total.activity.integral.WithDrawActivity;
import com.norbelia.total.activity.integral.WithdrawHistoryActivity;
import com.norbelia.total.activity.order.AGOrderListActivity;
import com.norbelia.total.activity.order.OrderDetailActivity;
import com.norbelia.total.activity.receipt.AddConsigneeActivity;
import com.norbelia.total.activity.receipt.ReceiptListActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import wxinject.WXEntryInjector;
import wxinject.WXPayEntryInjector;

/**
 * Activity component: the view-model factory entry point, every activity injector, and the
 * inject methods of the activities that have no injector interface of their own.
 */
public abstract class ActivityComponentBase implements ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent,
        ADSettingInjector, AboutComposeInjector, AccountAndSafeInjector, ContactInjector,
        CurrencyInjector, DebugInjector, FeedBackInjector, FeedbackListInjector,
        LanguageComposeInjector, LiveIndexComposeInjector, LoginInjector, MarketInjector,
        MoreFunctionComposeInjector, PersonalInformationInjector, ShareGetVipInjector,
        ThemeComposeInjector, VipOpenInjector, WeatherComposeInjector, YouthModInjector,
        SplashEntryPoint, WXEntryInjector, WXPayEntryInjector {

    public abstract void injectAddConsigneeActivity(AddConsigneeActivity addConsigneeActivity);

    public abstract void injectExchangeVipActivity(ExchangeVipActivity exchangeVipActivity);

    public abstract void injectExpressActivity(ExpressActivity expressActivity);

    public abstract void injectGiftExchangeActivity(GiftExchangeActivity giftExchangeActivity);

    public abstract void injectGoodsDetailActivity(GoodsDetailActivity goodsDetailActivity);

    public abstract void injectIntegralActivity(IntegralActivity integralActivity);

    public abstract void injectIntegralDetailActivity(IntegralDetailActivity integralDetailActivity);

    public abstract void injectNewGiftSuggestActivity(NewGiftSuggestActivity newGiftSuggestActivity);

    public abstract void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity);

    public abstract void injectReceiptListActivity(ReceiptListActivity receiptListActivity);

    public abstract void injectWithDrawActivity(WithDrawActivity withDrawActivity);

    public abstract void injectWithdrawHistoryActivity(WithdrawHistoryActivity withdrawHistoryActivity);

    public abstract void injectAGAboutActivity(AGAboutActivity agAboutActivity);

    public abstract void injectAGMoreFunctionActivity(AGMoreFunctionActivity agMoreFunctionActivity);

    public abstract void injectAGWeatherActivity(AGWeatherActivity agWeatherActivity);

    public abstract void injectAGOrderListActivity(AGOrderListActivity agOrderListActivity);
}
