/*
 * Wires the app's object graph for Hilt as four nested components: an application component, a
 * retained component built from a SavedStateHandleHolder, an activity component built from an
 * Activity, and a view-model component built from a SavedStateHandle and a ViewModelLifecycle. The
 * application component holds one Retrofit instance, built from a base URL, and eighteen API
 * interfaces created from that Retrofit, each cached on first use. The application component
 * creates retained components. Each retained component creates activity components, and each
 * activity component hands out view-model builders. Every child keeps a reference to its parents
 * and reads their provider fields directly. Building a component creates nothing; objects are made
 * only when a provider's get() runs, and view models get fresh repositories wrapped around the
 * shared APIs.
 */
package com.norbelia.pdf;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import com.norbelia.pdf.wxapi.WXEntryActivity;
import com.norbelia.pdf.wxapi.WXPayEntryActivity;
import com.norbelia.total.activity.AGADSettingActivity;
import com.norbelia.total.activity.AGAboutActivity;
import com.norbelia.total.activity.AGAboutComposeActivity;
import com.norbelia.total.activity.AGAccountAndSafeActivity;
import com.norbelia.total.activity.AGContactActivity;
import com.norbelia.total.activity.AGCurrencyActivity;
import com.norbelia.total.activity.AGDebugActivity;
import com.norbelia.total.activity.AGFeedBackActivity;
import com.norbelia.total.activity.AGFeedbackListActivity;
import com.norbelia.total.activity.AGLanguageComposeActivity;
import com.norbelia.total.activity.AGLiveIndexComposeActivity;
import com.norbelia.total.activity.AGLoginActivity;
import com.norbelia.total.activity.AGMarketActivity;
import com.norbelia.total.activity.AGMoreFunctionActivity;
import com.norbelia.total.activity.AGMoreFunctionComposeActivity;
import com.norbelia.total.activity.AGPersonalInformationActivity;
import com.norbelia.total.activity.AGShareGetVipActivity;
import com.norbelia.total.activity.AGThemeComposeActivity;
import com.norbelia.total.activity.AGWeatherActivity;
import com.norbelia.total.activity.AGWeatherComposeActivity;
import com.norbelia.total.activity.VipOpenActivity;
import com.norbelia.total.activity.YouthModActivity;
import com.norbelia.total.activity.base.AGNewSplashActivity;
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
import com.norbelia.total.interfacee.net.AGApi;
import com.norbelia.total.interfacee.net.AGBottomApi;
import com.norbelia.total.interfacee.net.AGContactApi;
import com.norbelia.total.interfacee.net.AGCurrencyApi;
import com.norbelia.total.interfacee.net.AGDomainApi;
import com.norbelia.total.interfacee.net.AGExpressApi;
import com.norbelia.total.interfacee.net.AGFeedBackApi;
import com.norbelia.total.interfacee.net.AGFileApi;
import com.norbelia.total.interfacee.net.AGGoodsApi;
import com.norbelia.total.interfacee.net.AGIntegralApi;
import com.norbelia.total.interfacee.net.AGReceiptApi;
import com.norbelia.total.interfacee.net.AGUserApi;
import com.norbelia.total.interfacee.net.AGVipApi;
import com.norbelia.total.interfacee.net.AGWeatherApi;
import com.norbelia.total.interfacee.net.AGWechatApi;
import com.norbelia.total.interfacee.net.AGWithdrawApi;
import com.norbelia.total.interfacee.net.AccountAndSafeApi;
import com.norbelia.total.interfacee.net.MarketApi;
import com.norbelia.total.net.di.NetModule_ProvideAGApiFactory;
import com.norbelia.total.net.di.NetModule_ProvideAGBottomApiFactory;
import com.norbelia.total.net.di.NetModule_ProvideAGContactApiFactory;
import com.norbelia.total.net.di.NetModule_ProvideAGCurrencyApiFactory;
import com.norbelia.total.net.di.NetModule_ProvideAGDomainApiFactory;
import com.norbelia.total.net.di.NetModule_ProvideAGExpressApiFactory;
import com.norbelia.total.net.di.NetModule_ProvideAGFeedBackApiFactory;
import com.norbelia.total.net.di.NetModule_ProvideAGFileApiFactory;
import com.norbelia.total.net.di.NetModule_ProvideAGGoodsApiFactory;
import com.norbelia.total.net.di.NetModule_ProvideAGIntegralApiFactory;
import com.norbelia.total.net.di.NetModule_ProvideAGReceiptApiFactory;
import com.norbelia.total.net.di.NetModule_ProvideAGUserApiFactory;
import com.norbelia.total.net.di.NetModule_ProvideAGVipApiFactory;
import com.norbelia.total.net.di.NetModule_ProvideAGWeatherApiFactory;
import com.norbelia.total.net.di.NetModule_ProvideAGWechatApiFactory;
import com.norbelia.total.net.di.NetModule_ProvideAGWithdrawApiFactory;
import com.norbelia.total.net.di.NetModule_ProvideAccountAndSafeApiFactory;
import com.norbelia.total.net.di.NetModule_ProvideMarketApiFactory;
import com.norbelia.total.net.module.AGNetModule_ProvideBaseUrlApiFactory;
import com.norbelia.total.net.module.AGNetModule_ProvideDefaultRetrofitFactory;
import com.norbelia.total.repository.AGBottomRepository;
import com.norbelia.total.repository.AGContactRepository;
import com.norbelia.total.repository.AGCurrencyRepository;
import com.norbelia.total.repository.AGExpressRepository;
import com.norbelia.total.repository.AGFeedBackRepository;
import com.norbelia.total.repository.AGFileRepository;
import com.norbelia.total.repository.AGGoodsRepository;
import com.norbelia.total.repository.AGIntegralRepository;
import com.norbelia.total.repository.AGMarketRepository;
import com.norbelia.total.repository.AGReceiptRepository;
import com.norbelia.total.repository.AGRepository;
import com.norbelia.total.repository.AGUserRepository;
import com.norbelia.total.repository.AGVipRepository;
import com.norbelia.total.repository.AGWeatherRepository;
import com.norbelia.total.repository.AGWechatRepository;
import com.norbelia.total.repository.AGWithdrawRepository;
import com.norbelia.total.viewmodel.AGAppMarketViewModel;
import com.norbelia.total.viewmodel.AGAppMarketViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGContactViewModel;
import com.norbelia.total.viewmodel.AGContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGCurrencyViewModel;
import com.norbelia.total.viewmodel.AGCurrencyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGExchangeVipModel;
import com.norbelia.total.viewmodel.AGExchangeVipModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGExpressViewModel;
import com.norbelia.total.viewmodel.AGExpressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGFeedBackViewModel;
import com.norbelia.total.viewmodel.AGFeedBackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGFileViewModel;
import com.norbelia.total.viewmodel.AGFileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGGoodsViewModel;
import com.norbelia.total.viewmodel.AGGoodsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGIntegralViewModel;
import com.norbelia.total.viewmodel.AGIntegralViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGLanguageViewModel;
import com.norbelia.total.viewmodel.AGLanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGLiveIndexViewModel;
import com.norbelia.total.viewmodel.AGLiveIndexViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGLoginViewModel;
import com.norbelia.total.viewmodel.AGLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGNetGiftViewModel;
import com.norbelia.total.viewmodel.AGNetGiftViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGPermissionViewModel;
import com.norbelia.total.viewmodel.AGPermissionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGReceiptViewModel;
import com.norbelia.total.viewmodel.AGReceiptViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGThirtyViewModel;
import com.norbelia.total.viewmodel.AGThirtyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGUserViewModel;
import com.norbelia.total.viewmodel.AGUserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGVIpViewModel;
import com.norbelia.total.viewmodel.AGVIpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGViewModel;
import com.norbelia.total.viewmodel.AGViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGVipTipsPopupWindowViewModel;
import com.norbelia.total.viewmodel.AGVipTipsPopupWindowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGWeatherViewModel;
import com.norbelia.total.viewmodel.AGWeatherViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGWithdrawHistoryViewModel;
import com.norbelia.total.viewmodel.AGWithdrawHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AGWithdrawViewModel;
import com.norbelia.total.viewmodel.AGWithdrawViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norbelia.total.viewmodel.AccountAndSafeViewModel;
import com.norbelia.total.viewmodel.AccountAndSafeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;
import java.util.Set;

import retrofit2.Retrofit;

import component.ActivityComponentBase;
import component.ActivityRetainedComponentBase;
import component.AppComponentBase;
import component.ViewModelComponentBase;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The only way in from outside is builder(). Every component implementation class is a private
 * nested class, so callers see only the base types returned by the build() methods.
 */
public abstract class DaggerAppComponent {
   /**
    * Returns a new Builder on every call. A Builder holds no state, so separate builders produce
    * independent application components, each with its own caches.
    */
   public static Builder builder() {
      return new Builder();
   }

   /**
    * The private constructor means Builder instances come only from DaggerAppComponent.builder().
    */
   public static final class Builder {
      private Builder() {
      }

      /**
       * Only the null check runs. The module is not stored, and build() creates the component
       * without reading anything from this builder. It returns this so calls can be chained.
       */
      public DaggerAppComponent.Builder applicationContextModule(ApplicationContextModule module) {
         // A null module throws NullPointerException here, before build() is reached.
         Preconditions.checkNotNull(module);
         return this;
      }

      /**
       * Each call creates a new AppComponentImpl with its own DoubleCheck-wrapped providers, so
       * two built components never share a Retrofit or API instance.
       */
      public AppComponentBase build() {
         return new DaggerAppComponent.AppComponentImpl();
      }
   }

   /**
    * Application-level component that owns one cached provider per network binding. The retained,
    * activity and view-model components keep a reference to this object and read its private
    * provider fields directly, which Java allows because all of them are nested in
    * DaggerAppComponent.
    */
   private static final class AppComponentImpl extends AppComponentBase {
      /**
       * Self-reference handed to the SwitchingProviders and to child builders. It is the same
       * object as this.
       */
      private final DaggerAppComponent.AppComponentImpl appComponent = this;
      /**
       * Shared by every API provider. It is built once from baseUrl, the first time any API is
       * requested.
       */
      private Provider<Retrofit> retrofit;
      /**
       * Read only by case 1 of SwitchingProvider.get(), which builds Retrofit from it.
       */
      private Provider<String> baseUrl;
      /**
       * Each API field from here down is read by ViewModelComponentImpl. Most are read through a
       * create...Repository method, but domainApi and accountAndSafeApi are passed straight into
       * view models.
       */
      private Provider<MarketApi> marketApi;
      private Provider<AGContactApi> contactApi;
      private Provider<AGCurrencyApi> currencyApi;
      private Provider<AGIntegralApi> integralApi;
      private Provider<AGVipApi> vipApi;
      private Provider<AGApi> agApi;
      private Provider<AGUserApi> userApi;
      private Provider<AGExpressApi> expressApi;
      private Provider<AGFeedBackApi> feedBackApi;
      private Provider<AGFileApi> fileApi;
      /**
       * No repository wraps this API. Only view-model case 6, AGFileViewModel, reads it, passing
       * it in next to the file repository.
       */
      private Provider<AGDomainApi> domainApi;
      private Provider<AGGoodsApi> goodsApi;
      private Provider<AGWeatherApi> weatherApi;
      private Provider<AGBottomApi> bottomApi;
      private Provider<AGReceiptApi> receiptApi;
      private Provider<AGWechatApi> wechatApi;
      private Provider<AGWithdrawApi> withdrawApi;
      /**
       * Read directly by view-model case 23, AccountAndSafeViewModel, without a repository in
       * between.
       */
      private Provider<AccountAndSafeApi> accountAndSafeApi;

      /**
       * All providers are assigned before the constructor returns. Child components, which can
       * only be created after that point, therefore never see a null provider field.
       */
      private AppComponentImpl() {
         this.initialize();
      }

      /**
       * Each field gets a SwitchingProvider whose id selects the matching case in
       * SwitchingProvider.get(). Providers read other fields only when get() runs, not when they
       * are built, and nothing here calls get(). So the assignment order in this method does not
       * matter, as long as every field is set before the first get(). The id must match the
       * field's type. The (T) cast is unchecked, so a wrong id only shows up later as a
       * ClassCastException where the value is used, for example at bottomApi.get() in
       * createBottomRepository.
       */
      private void initialize() {
         // Trace of a first request: marketApi.get() runs id 0, which calls retrofit.get() (id 1),
         // which calls baseUrl.get() (id 2). The URL and the Retrofit are then cached, so a later
         // contactApi.get() runs only case 3.
         this.baseUrl = DoubleCheck.provider((Provider) (new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponent, 2)));
         // Id 1 builds Retrofit. Because of the DoubleCheck wrapper, every API provider after the
         // first gets this same Retrofit object.
         this.retrofit = DoubleCheck.provider((Provider) (new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponent, 1)));
         // Id 0 is assigned after ids 1 and 2. Ids do not have to follow field order; only the
         // id-to-case mapping in get() has to be right.
         this.marketApi = DoubleCheck.provider((Provider) (new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponent, 0)));
         // Ids 3 through 19 follow their case numbers one to one. Adding an API means adding a
         // field, a line here and a new case with an unused id.
         this.contactApi = DoubleCheck.provider((Provider) (new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponent, 3)));
         this.currencyApi = DoubleCheck.provider((Provider) (new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponent, 4)));
         this.integralApi = DoubleCheck.provider((Provider) (new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponent, 5)));
         this.vipApi = DoubleCheck.provider((Provider) (new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponent, 6)));
         this.agApi = DoubleCheck.provider((Provider) (new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponent, 7)));
         this.userApi = DoubleCheck.provider((Provider) (new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponent, 8)));
         this.expressApi = DoubleCheck.provider((Provider) (new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponent, 9)));
         this.feedBackApi = DoubleCheck.provider((Provider) (new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponent, 10)));
         // The file API is cached like the rest; the file view model's repository and any other
         // reader get the same instance.
         this.fileApi = DoubleCheck.provider((Provider) (new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponent, 11)));
         this.domainApi = DoubleCheck.provider((Provider) (new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponent, 12)));
         this.goodsApi = DoubleCheck.provider((Provider) (new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponent, 13)));
         this.weatherApi = DoubleCheck.provider((Provider) (new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponent, 14)));
         this.bottomApi = DoubleCheck.provider((Provider) (new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponent, 15)));
         this.receiptApi = DoubleCheck.provider((Provider) (new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponent, 16)));
         this.wechatApi = DoubleCheck.provider((Provider) (new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponent, 17)));
         this.withdrawApi = DoubleCheck.provider((Provider) (new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponent, 18)));
         // Id 19 is the highest that is bound. Any larger id falls through to the default branch
         // and throws AssertionError.
         this.accountAndSafeApi = DoubleCheck.provider((Provider) (new DaggerAppComponent.AppComponentImpl.SwitchingProvider(this.appComponent, 19)));
      }

      /**
       * The body is empty, so App receives no members from this component and calling this has no
       * effect.
       */
      @Override
      public void injectApp(App app) {
      }

      /**
       * Returns a fresh builder on every call. Every retained component built this way shares this
       * application component and therefore the same cached Retrofit and APIs.
       */
      @Override
      public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
         return new DaggerAppComponent.ActivityRetainedComponentBuilder(this.appComponent);
      }

      /**
       * Maps an integer id to one binding of the application component, so one class serves all
       * twenty providers instead of one class per binding. It holds the component rather than the
       * values, so dependencies are looked up only when get() runs.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
         /**
          * Needed to reach the retrofit and baseUrl fields at get() time. Those fields may not
          * hold their final providers yet when this object is built.
          */
         private final DaggerAppComponent.AppComponentImpl appComponent;
         /**
          * Fixed at construction. Valid values are 0 to 19; any other value fails only when get()
          * is called.
          */
         private final int id;

         SwitchingProvider(DaggerAppComponent.AppComponentImpl appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
         }

         // Creates the application-scoped binding selected by id.
         @Override
         public T get() {
            // This switch does no caching itself; each call here constructs a new object. The
            // DoubleCheck wrapper set up in initialize is what makes each binding a single
            // instance.
            switch(this.id) {
            case 0:
               // Reads retrofit through the component, so Retrofit (and the base URL before it) is
               // built first if this is the first API requested.
               return (T)NetModule_ProvideMarketApiFactory.provideMarketApi(this.appComponent.retrofit.get());
            case 1:
               // The only place baseUrl is read. Once Retrofit is cached, the URL it was built
               // with stays fixed for this application component.
               return (T)AGNetModule_ProvideDefaultRetrofitFactory.provideDefaultRetrofit(this.appComponent.baseUrl.get());
            case 2:
               // Has no dependencies. The baseUrl DoubleCheck keeps the returned string, so this
               // runs at most once per application component.
               return (T)AGNetModule_ProvideBaseUrlApiFactory.provideBaseUrlApi();
            case 3:
               return (T)NetModule_ProvideAGContactApiFactory.provideAGContactApi(this.appComponent.retrofit.get());
            case 4:
               return (T)NetModule_ProvideAGCurrencyApiFactory.provideAGCurrencyApi(this.appComponent.retrofit.get());
            case 5:
               return (T)NetModule_ProvideAGIntegralApiFactory.provideAGIntegralApi(this.appComponent.retrofit.get());
            case 6:
               return (T)NetModule_ProvideAGVipApiFactory.provideAGVipApi(this.appComponent.retrofit.get());
            case 7:
               return (T)NetModule_ProvideAGApiFactory.provideAGApi(this.appComponent.retrofit.get());
            case 8:
               return (T)NetModule_ProvideAGUserApiFactory.provideAGUserApi(this.appComponent.retrofit.get());
            case 9:
               return (T)NetModule_ProvideAGExpressApiFactory.provideAGExpressApi(this.appComponent.retrofit.get());
            case 10:
               return (T)NetModule_ProvideAGFeedBackApiFactory.provideAGFeedBackApi(this.appComponent.retrofit.get());
            case 11:
               return (T)NetModule_ProvideAGFileApiFactory.provideAGFileApi(this.appComponent.retrofit.get());
            case 12:
               // The domain API is built from the same Retrofit, and so the same base URL, as
               // every other API here.
               return (T)NetModule_ProvideAGDomainApiFactory.provideAGDomainApi(this.appComponent.retrofit.get());
            case 13:
               return (T)NetModule_ProvideAGGoodsApiFactory.provideAGGoodsApi(this.appComponent.retrofit.get());
            case 14:
               return (T)NetModule_ProvideAGWeatherApiFactory.provideAGWeatherApi(this.appComponent.retrofit.get());
            case 15:
               // Built like the others. AGLoginViewModel reaches it only through
               // createBottomRepository.
               return (T)NetModule_ProvideAGBottomApiFactory.provideAGBottomApi(this.appComponent.retrofit.get());
            case 16:
               return (T)NetModule_ProvideAGReceiptApiFactory.provideAGReceiptApi(this.appComponent.retrofit.get());
            case 17:
               return (T)NetModule_ProvideAGWechatApiFactory.provideAGWechatApi(this.appComponent.retrofit.get());
            case 18:
               return (T)NetModule_ProvideAGWithdrawApiFactory.provideAGWithdrawApi(this.appComponent.retrofit.get());
            case 19:
               return (T)NetModule_ProvideAccountAndSafeApiFactory.provideAccountAndSafeApi(this.appComponent.retrofit.get());
            default:
               // Reached only when a provider was registered with an id that has no case. The bad
               // id becomes the assertion message.
               throw new AssertionError(this.id);
            }
         }
      }
   }

   /**
    * Collects the Activity needed for one ActivityComponentImpl. It also keeps the application and
    * retained components that created it, so the new component can point back to both.
    */
   private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      private final DaggerAppComponent.AppComponentImpl appComponent;
      private final DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponent;
      /**
       * Null until activity(...) runs; build() refuses to proceed while it is still null.
       */
      private Activity activity;

      private ActivityComponentBuilder(DaggerAppComponent.AppComponentImpl appComponent, DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponent) {
         this.appComponent = appComponent;
         this.activityRetainedComponent = activityRetainedComponent;
      }

      @Override
      public DaggerAppComponent.ActivityComponentBuilder activity(Activity activity) {
         // A null Activity throws NullPointerException here, rather than later at build().
         this.activity = Preconditions.checkNotNull(activity);
         return this;
      }

      @Override
      public ActivityComponentBase build() {
         // Throws IllegalStateException naming Activity if activity(...) was never called.
         Preconditions.checkBuilderRequirement(this.activity, Activity.class);
         // Each call makes a new component. Calling build() twice gives two separate components
         // for the same activity.
         return new DaggerAppComponent.ActivityComponentImpl(this.appComponent, this.activityRetainedComponent, this.activity);
      }
   }

   /**
    * Activity-level component. Its only method with a body that matters is
    * getHiltInternalFactoryFactory, which links the activity to view-model creation through the
    * retained component rather than through the activity itself.
    */
   private static final class ActivityComponentImpl extends ActivityComponentBase {
      private final DaggerAppComponent.AppComponentImpl appComponent;
      private final DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponent;
      private final DaggerAppComponent.ActivityComponentImpl activityComponent = this;

      private ActivityComponentImpl(DaggerAppComponent.AppComponentImpl appComponent, DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponent, Activity activityParam) {
         this.appComponent = appComponent;
         this.activityRetainedComponent = activityRetainedComponent;
      }

      /**
       * This inject method, like every other inject... method in this class, has an empty body, so
       * calling it leaves the activity unchanged.
       */
      @Override
      public void inject(AGADSettingActivity agadSettingActivity) {
      }

      @Override
      public void inject(AGAboutComposeActivity agAboutComposeActivity) {
      }

      @Override
      public void inject(AGAccountAndSafeActivity agAccountAndSafeActivity) {
      }

      @Override
      public void inject(AGContactActivity agContactActivity) {
      }

      @Override
      public void inject(AGCurrencyActivity agCurrencyActivity) {
      }

      @Override
      public void inject(AGDebugActivity agDebugActivity) {
      }

      @Override
      public void inject(AGFeedBackActivity agFeedBackActivity) {
      }

      @Override
      public void inject(AGFeedbackListActivity agFeedbackListActivity) {
      }

      @Override
      public void inject(AGLanguageComposeActivity agLanguageComposeActivity) {
      }

      @Override
      public void inject(AGLiveIndexComposeActivity agLiveIndexComposeActivity) {
      }

      @Override
      public void inject(AGLoginActivity agLoginActivity) {
      }

      @Override
      public void inject(AGMarketActivity agMarketActivity) {
      }

      @Override
      public void inject(AGMoreFunctionComposeActivity agMoreFunctionComposeActivity) {
      }

      @Override
      public void inject(AGPersonalInformationActivity agPersonalInformationActivity) {
      }

      @Override
      public void inject(AGShareGetVipActivity agShareGetVipActivity) {
      }

      @Override
      public void inject(AGThemeComposeActivity agThemeComposeActivity) {
      }

      @Override
      public void inject(AGWeatherComposeActivity agWeatherComposeActivity) {
      }

      /**
       * Declared under a different name from the plain inject overloads, but the body is equally
       * empty.
       */
      @Override
      public void injectSplashActivity(AGNewSplashActivity agNewSplashActivity) {
      }

      @Override
      public void injectAddConsigneeActivity(AddConsigneeActivity addConsigneeActivity) {
      }

      @Override
      public void injectExchangeVipActivity(ExchangeVipActivity exchangeVipActivity) {
      }

      @Override
      public void injectExpressActivity(ExpressActivity expressActivity) {
      }

      @Override
      public void injectGiftExchangeActivity(GiftExchangeActivity giftExchangeActivity) {
      }

      @Override
      public void injectGoodsDetailActivity(GoodsDetailActivity goodsDetailActivity) {
      }

      @Override
      public void injectIntegralActivity(IntegralActivity integralActivity) {
      }

      @Override
      public void injectIntegralDetailActivity(IntegralDetailActivity integralDetailActivity) {
      }

      @Override
      public void injectNewGiftSuggestActivity(NewGiftSuggestActivity newGiftSuggestActivity) {
      }

      @Override
      public void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity) {
      }

      @Override
      public void injectReceiptListActivity(ReceiptListActivity receiptListActivity) {
      }

      @Override
      public void inject(VipOpenActivity vipOpenActivity) {
      }

      /**
       * The two activities in the wxapi package are handled the same way as the others, with
       * nothing injected.
       */
      @Override
      public void inject(WXEntryActivity wxEntryActivity) {
      }

      @Override
      public void inject(WXPayEntryActivity wxPayEntryActivity) {
      }

      @Override
      public void injectWithDrawActivity(WithDrawActivity withDrawActivity) {
      }

      @Override
      public void injectWithdrawHistoryActivity(WithdrawHistoryActivity withdrawHistoryActivity) {
      }

      @Override
      public void injectAGAboutActivity(AGAboutActivity agAboutActivity) {
      }

      @Override
      public void injectAGMoreFunctionActivity(AGMoreFunctionActivity agMoreFunctionActivity) {
      }

      @Override
      public void injectAGWeatherActivity(AGWeatherActivity agWeatherActivity) {
      }

      @Override
      public void injectAGOrderListActivity(AGOrderListActivity agOrderListActivity) {
      }

      /**
       * The last of the inject overrides; it is also empty, so no activity in this list receives
       * members from this component.
       */
      @Override
      public void inject(YouthModActivity youthModActivity) {
      }

      /**
       * Returns the keys of the 24 view models that ViewModelComponentImpl binds. ImmutableSet.of
       * takes six single arguments and then a varargs array, which is why the other 18 keys sit
       * inside new String[]{...}: 6 + 18 = 24. The set keeps first-seen order and drops
       * duplicates. A new set is built on each call.
       */
      public Set<String> getViewModelKeys() {
         // Keep this list covering the same view models as getHiltViewModelMap when a view model
         // is added or removed.
         return ImmutableSet.of(AGAppMarketViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AGContactViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AGCurrencyViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AGExchangeVipModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AGExpressViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AGFeedBackViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               new String[]{AGFileViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AGGoodsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AGIntegralViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AGLanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AGLiveIndexViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AGLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AGNetGiftViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AGPermissionViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AGReceiptViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AGThirtyViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AGUserViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AGVIpViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AGViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AGVipTipsPopupWindowViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AGWeatherViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AGWithdrawHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AGWithdrawViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
               AccountAndSafeViewModel_HiltModules_KeyModule_ProvideFactory.provide()});
      }

      /**
       * Pairs the key set with a new ViewModelComponentBuilder. Both are built afresh on every
       * call, so nothing from an earlier call is reused.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
         // The builder receives activityRetainedComponent, not this activity component. View-model
         // components therefore hang off the retained component, not off this Activity instance.
         return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.getViewModelKeys(), new DaggerAppComponent.ViewModelComponentBuilder(this.appComponent, this.activityRetainedComponent));
      }
   }

   /**
    * Collects the SavedStateHandleHolder required to build an ActivityRetainedComponentImpl.
    */
   private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
      /**
       * Parent for the retained component this builder creates.
       */
      private final DaggerAppComponent.AppComponentImpl appComponent;
      /**
       * Stays null until savedStateHandleHolder(...) is called.
       */
      private SavedStateHandleHolder savedStateHandleHolder;

      private ActivityRetainedComponentBuilder(DaggerAppComponent.AppComponentImpl appComponent) {
         this.appComponent = appComponent;
      }

      /**
       * Null is rejected here.
       */
      @Override
      public DaggerAppComponent.ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
         this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
         return this;
      }

      @Override
      public ActivityRetainedComponentBase build() {
         // Fails if savedStateHandleHolder(...) was never called before build().
         Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
         // The holder goes to the constructor, which passes it on to initialize.
         return new DaggerAppComponent.ActivityRetainedComponentImpl(this.appComponent, this.savedStateHandleHolder);
      }
   }

   /**
    * Retained component. It owns one cached ActivityRetainedLifecycle and hands out
    * activity-component builders that all point back to it.
    */
   private static final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
      private final DaggerAppComponent.AppComponentImpl appComponent;
      /**
       * Self-reference passed to its SwitchingProvider and to every ActivityComponentBuilder, so
       * children link to this exact retained component.
       */
      private final DaggerAppComponent.ActivityRetainedComponentImpl self = this;
      /**
       * DoubleCheck-wrapped. The first get() creates the lifecycle, and later calls return that
       * same object for as long as this component lives.
       */
      private Provider<ActivityRetainedLifecycle> lifecycleProvider;

      private ActivityRetainedComponentImpl(DaggerAppComponent.AppComponentImpl appComponent, SavedStateHandleHolder savedStateHandleHolderParam) {
         this.appComponent = appComponent;
         this.initialize(savedStateHandleHolderParam);
      }

      private void initialize(SavedStateHandleHolder savedStateHandleHolderParam) {
         // Id 0 is the only valid id for this component's switch.
         this.lifecycleProvider = DoubleCheck.provider((Provider) (new DaggerAppComponent.ActivityRetainedComponentImpl.SwitchingProvider(this.appComponent, this.self, 0)));
      }

      /**
       * Goes through lifecycleProvider instead of calling
       * ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle() directly, so every caller passes through the
       * same DoubleCheck wrapper.
       */
      @Override
      public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
         return this.lifecycleProvider.get();
      }

      @Override
      public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
         // A new builder on each call. Every activity component built from it shares this retained
         // component and, through it, the same lifecycle.
         return new DaggerAppComponent.ActivityComponentBuilder(this.appComponent, this.self);
      }

      /**
       * The same id-switch pattern as the application component's provider, here with a single
       * binding.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
         private final DaggerAppComponent.AppComponentImpl appComponent;
         private final DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponent;
         private final int id;

         SwitchingProvider(DaggerAppComponent.AppComponentImpl appComponent, DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponent, int id) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.id = id;
         }

         // Only id 0, the retained lifecycle, is bound here.
         @Override
         public T get() {
            if (this.id == 0) {
               // Takes no arguments. Only the DoubleCheck set up in initialize keeps it to one
               // lifecycle per retained component.
               return (T)ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            } else {
               // Any id other than 0 fails here, with the id as the message.
               throw new AssertionError(this.id);
            }
         }
      }
   }

   /**
    * Collects the two values required to build a ViewModelComponentImpl: a SavedStateHandle and a
    * ViewModelLifecycle.
    */
   private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
      /**
       * Parent of every view-model component built here. Its cached APIs feed the repositories.
       */
      private final DaggerAppComponent.AppComponentImpl appComponent;
      /**
       * Passed through unchanged, so the view-model component links to the same retained component
       * as the activity that asked for it.
       */
      private final DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponent;
      /**
       * Null until savedStateHandle(...) runs. Both this and viewModelLifecycle stay unset on a
       * fresh builder.
       */
      private SavedStateHandle savedStateHandle;
      private ViewModelLifecycle viewModelLifecycle;

      private ViewModelComponentBuilder(DaggerAppComponent.AppComponentImpl appComponent, DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponent) {
         this.appComponent = appComponent;
         this.activityRetainedComponent = activityRetainedComponent;
      }

      /**
       * A null handle is rejected immediately.
       */
      @Override
      public DaggerAppComponent.ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
         this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
         return this;
      }

      /**
       * A null lifecycle is rejected immediately.
       */
      @Override
      public DaggerAppComponent.ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
         this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
         return this;
      }

      /**
       * Both setters must have been called. The handle is checked first, so if both are
       * missing, the failure names SavedStateHandle.
       */
      @Override
      public ViewModelComponentBase build() {
         Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
         Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
         // Both values go to the constructor, which hands them to initialize.
         return new DaggerAppComponent.ViewModelComponentImpl(this.appComponent, this.activityRetainedComponent, this.savedStateHandle, this.viewModelLifecycle);
      }
   }

   /**
    * View-model component. Its providers are plain SwitchingProviders with no DoubleCheck, so each
    * get() constructs a new view model, and each create...Repository call constructs a new
    * repository around an application-scoped API. Example: two get() calls on withdrawViewModel
    * give two view models and four repositories, but share one AGIntegralApi and one
    * AGWithdrawApi.
    */
   private static final class ViewModelComponentImpl extends ViewModelComponentBase {
      private final DaggerAppComponent.AppComponentImpl appComponent;
      private final DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponent;
      /**
       * Self-reference given to each SwitchingProvider so get() can call the private
       * create...Repository methods.
       */
      private final DaggerAppComponent.ViewModelComponentImpl viewModelComponent = this;
      /**
       * Each provider field from here down is assigned one id from 0 to 23 in initialize, and is
       * published under a class-name key by getHiltViewModelMap.
       */
      private Provider<AGAppMarketViewModel> appMarketViewModel;
      private Provider<AGContactViewModel> contactViewModel;
      private Provider<AGCurrencyViewModel> currencyViewModel;
      /**
       * Holds AGExchangeVipModel, not a ...ViewModel type. Its map key in getHiltViewModelMap uses
       * that exact class name.
       */
      private Provider<AGExchangeVipModel> exchangeVipViewModel;
      private Provider<AGExpressViewModel> expressViewModel;
      private Provider<AGFeedBackViewModel> feedBackViewModel;
      private Provider<AGFileViewModel> fileViewModel;
      private Provider<AGGoodsViewModel> goodsViewModel;
      private Provider<AGIntegralViewModel> integralViewModel;
      private Provider<AGLanguageViewModel> languageViewModel;
      private Provider<AGLiveIndexViewModel> liveIndexViewModel;
      private Provider<AGLoginViewModel> loginViewModel;
      private Provider<AGNetGiftViewModel> netGiftViewModel;
      private Provider<AGPermissionViewModel> permissionViewModel;
      private Provider<AGReceiptViewModel> receiptViewModel;
      private Provider<AGThirtyViewModel> thirtyViewModel;
      private Provider<AGUserViewModel> userViewModel;
      /**
       * Holds AGVIpViewModel. It is a different type from AGViewModel in agViewModel, and from
       * AGVipTipsPopupWindowViewModel.
       */
      private Provider<AGVIpViewModel> vipViewModel;
      private Provider<AGViewModel> agViewModel;
      private Provider<AGVipTipsPopupWindowViewModel> vipTipsPopupWindowViewModel;
      private Provider<AGWeatherViewModel> weatherViewModel;
      private Provider<AGWithdrawHistoryViewModel> withdrawHistoryViewModel;
      private Provider<AGWithdrawViewModel> withdrawViewModel;
      private Provider<AccountAndSafeViewModel> accountAndSafeViewModel;

      /**
       * Only assigns providers. No repository or view model exists until a provider's get() runs.
       */
      private ViewModelComponentImpl(DaggerAppComponent.AppComponentImpl appComponent, DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
         this.appComponent = appComponent;
         this.activityRetainedComponent = activityRetainedComponent;
         this.initialize(savedStateHandleParam, viewModelLifecycleParam);
      }

      /**
       * Builds a new repository on every call. The API comes from the application component's
       * cache, so at most one AGBottomApi exists per application component. Only case 11 calls
       * this.
       */
      private AGBottomRepository createBottomRepository() {
         return new AGBottomRepository(this.appComponent.bottomApi.get());
      }

      /**
       * Only case 1 calls this; each call wraps the same cached AGContactApi.
       */
      private AGContactRepository createContactRepository() {
         return new AGContactRepository(this.appComponent.contactApi.get());
      }

      /**
       * Only case 2 calls this.
       */
      private AGCurrencyRepository createCurrencyRepository() {
         return new AGCurrencyRepository(this.appComponent.currencyApi.get());
      }

      /**
       * Only case 4 calls this.
       */
      private AGExpressRepository createExpressRepository() {
         return new AGExpressRepository(this.appComponent.expressApi.get());
      }

      /**
       * Only case 5 calls this.
       */
      private AGFeedBackRepository createFeedBackRepository() {
         return new AGFeedBackRepository(this.appComponent.feedBackApi.get());
      }

      /**
       * Only case 6 calls this. That case also passes domainApi separately.
       */
      private AGFileRepository createFileRepository() {
         return new AGFileRepository(this.appComponent.fileApi.get());
      }

      /**
       * Only case 7 calls this.
       */
      private AGGoodsRepository createGoodsRepository() {
         return new AGGoodsRepository(this.appComponent.goodsApi.get());
      }

      /**
       * Called by six cases (3, 8, 12, 19, 21 and 22). Each gets its own AGIntegralRepository, but
       * all of them wrap one AGIntegralApi.
       */
      private AGIntegralRepository createIntegralRepository() {
         return new AGIntegralRepository(this.appComponent.integralApi.get());
      }

      /**
       * Only case 0 calls this. It may be the call that first builds Retrofit, via
       * marketApi.get().
       */
      private AGMarketRepository createMarketRepository() {
         return new AGMarketRepository(this.appComponent.marketApi.get());
      }

      /**
       * Only case 14 calls this.
       */
      private AGReceiptRepository createReceiptRepository() {
         return new AGReceiptRepository(this.appComponent.receiptApi.get());
      }

      /**
       * Called by cases 3 and 18, each time as a separate repository.
       */
      private AGRepository createAgRepository() {
         return new AGRepository(this.appComponent.agApi.get());
      }

      /**
       * Called by cases 3 and 16. Those two view models get different AGUserRepository objects
       * around the same AGUserApi.
       */
      private AGUserRepository createUserRepository() {
         return new AGUserRepository(this.appComponent.userApi.get());
      }

      /**
       * Called by cases 3, 17 and 19.
       */
      private AGVipRepository createVipRepository() {
         return new AGVipRepository(this.appComponent.vipApi.get());
      }

      /**
       * Called by cases 10 and 20, so the live-index and weather view models never share a
       * repository, though they share the weather API.
       */
      private AGWeatherRepository createWeatherRepository() {
         return new AGWeatherRepository(this.appComponent.weatherApi.get());
      }

      /**
       * Only case 15 calls this.
       */
      private AGWechatRepository createWechatRepository() {
         return new AGWechatRepository(this.appComponent.wechatApi.get());
      }

      /**
       * Called by cases 21 and 22, in both cases as the second constructor argument.
       */
      private AGWithdrawRepository createWithdrawRepository() {
         return new AGWithdrawRepository(this.appComponent.withdrawApi.get());
      }

      /**
       * Neither parameter is read in this method. It only wires ids 0 to 23 to fields, and those
       * ids must match the cases in SwitchingProvider.get().
       */
      private void initialize(SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
         this.appMarketViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 0);
         this.contactViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 1);
         this.currencyViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 2);
         this.exchangeVipViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 3);
         this.expressViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 4);
         this.feedBackViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 5);
         this.fileViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 6);
         this.goodsViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 7);
         this.integralViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 8);
         this.languageViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 9);
         this.liveIndexViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 10);
         this.loginViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 11);
         this.netGiftViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 12);
         this.permissionViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 13);
         this.receiptViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 14);
         this.thirtyViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 15);
         this.userViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 16);
         this.vipViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 17);
         this.agViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 18);
         this.vipTipsPopupWindowViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 19);
         this.weatherViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 20);
         this.withdrawHistoryViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 21);
         this.withdrawViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 22);
         // Id 23 is the highest. Any larger id reaches the default branch of get() and throws.
         this.accountAndSafeViewModel = new DaggerAppComponent.ViewModelComponentImpl.SwitchingProvider(this.appComponent, this.activityRetainedComponent, this.viewModelComponent, 23);
      }

      /**
       * Keys are fully qualified class names written as string literals, so renaming or moving a
       * view model class means changing the matching string by hand. 24 is the number of .put(...)
       * entries in the chain; keep the two equal when entries are added or removed.
       */
      @Override
      public Map getHiltViewModelMap() {
         // buildOrThrow throws IllegalArgumentException if two put calls share a key, so a copied
         // line with an unchanged key fails on the first call instead of overwriting. Each call
         // builds a new map, but the providers inside are the same fields set in initialize.
         return ImmutableMap.builderWithExpectedSize(24).put("com.norbelia.total.viewmodel.AGAppMarketViewModel", this.appMarketViewModel).put("com.norbelia.total.viewmodel.AGContactViewModel", this.contactViewModel).put("com.norbelia.total.viewmodel.AGCurrencyViewModel", this.currencyViewModel).put("com.norbelia.total.viewmodel.AGExchangeVipModel", this.exchangeVipViewModel).put("com.norbelia.total.viewmodel.AGExpressViewModel", this.expressViewModel).put("com.norbelia.total.viewmodel.AGFeedBackViewModel", this.feedBackViewModel).put("com.norbelia.total.viewmodel.AGFileViewModel", this.fileViewModel).put("com.norbelia.total.viewmodel.AGGoodsViewModel", this.goodsViewModel).put("com.norbelia.total.viewmodel.AGIntegralViewModel", this.integralViewModel).put("com.norbelia.total.viewmodel.AGLanguageViewModel", this.languageViewModel).put("com.norbelia.total.viewmodel.AGLiveIndexViewModel", this.liveIndexViewModel).put("com.norbelia.total.viewmodel.AGLoginViewModel", this.loginViewModel).put("com.norbelia.total.viewmodel.AGNetGiftViewModel", this.netGiftViewModel).put("com.norbelia.total.viewmodel.AGPermissionViewModel", this.permissionViewModel).put("com.norbelia.total.viewmodel.AGReceiptViewModel", this.receiptViewModel).put("com.norbelia.total.viewmodel.AGThirtyViewModel", this.thirtyViewModel).put("com.norbelia.total.viewmodel.AGUserViewModel", this.userViewModel).put("com.norbelia.total.viewmodel.AGVIpViewModel", this.vipViewModel).put("com.norbelia.total.viewmodel.AGViewModel", this.agViewModel).put("com.norbelia.total.viewmodel.AGVipTipsPopupWindowViewModel", this.vipTipsPopupWindowViewModel).put("com.norbelia.total.viewmodel.AGWeatherViewModel", this.weatherViewModel).put("com.norbelia.total.viewmodel.AGWithdrawHistoryViewModel", this.withdrawHistoryViewModel).put("com.norbelia.total.viewmodel.AGWithdrawViewModel", this.withdrawViewModel).put("com.norbelia.total.viewmodel.AccountAndSafeViewModel", this.accountAndSafeViewModel).buildOrThrow();
      }

      /**
       * Returns an empty map on every call. Every view model here comes from getHiltViewModelMap
       * instead.
       */
      @Override
      public Map getHiltViewModelAssistedMap() {
         return ImmutableMap.of();
      }

      /**
       * The same id-switch pattern as the other two components. Here ids run from 0 to 23, and
       * nothing is cached.
       */
      private static final class SwitchingProvider<T> implements Provider<T> {
         private final DaggerAppComponent.AppComponentImpl appComponent;
         private final DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponent;
         /**
          * Used to call the create...Repository methods, so repositories are built per request
          * rather than shared.
          */
         private final DaggerAppComponent.ViewModelComponentImpl viewModelComponent;
         private final int id;

         SwitchingProvider(DaggerAppComponent.AppComponentImpl appComponent, DaggerAppComponent.ActivityRetainedComponentImpl activityRetainedComponent, DaggerAppComponent.ViewModelComponentImpl viewModelComponent, int id) {
            this.appComponent = appComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.viewModelComponent = viewModelComponent;
            this.id = id;
         }

         // Creates a new view model instance for the id it was registered with.
         @Override
         public T get() {
            // Within one case, Java evaluates arguments left to right, so repositories are built
            // in that order. Case 3, for instance, builds the integral, vip, ag and then user
            // repository, and the first of them may trigger Retrofit creation.
            switch(this.id) {
            case 0:
               return (T)(new AGAppMarketViewModel(this.viewModelComponent.createMarketRepository()));
            case 1:
               return (T)(new AGContactViewModel(this.viewModelComponent.createContactRepository()));
            case 2:
               return (T)(new AGCurrencyViewModel(this.viewModelComponent.createCurrencyRepository()));
            case 3:
               // Four separate repositories, wrapping the cached AGIntegralApi, AGVipApi, AGApi
               // and AGUserApi in turn.
               return (T)(new AGExchangeVipModel(this.viewModelComponent.createIntegralRepository(), this.viewModelComponent.createVipRepository(), this.viewModelComponent.createAgRepository(), this.viewModelComponent.createUserRepository()));
            case 4:
               return (T)(new AGExpressViewModel(this.viewModelComponent.createExpressRepository()));
            case 5:
               return (T)(new AGFeedBackViewModel(this.viewModelComponent.createFeedBackRepository()));
            case 6:
               // The domain API is passed straight from the application component, next to a
               // freshly built file repository.
               return (T)(new AGFileViewModel(this.viewModelComponent.createFileRepository(), this.appComponent.domainApi.get()));
            case 7:
               return (T)(new AGGoodsViewModel(this.viewModelComponent.createGoodsRepository()));
            case 8:
               return (T)(new AGIntegralViewModel(this.viewModelComponent.createIntegralRepository()));
            case 9:
               // No constructor arguments, yet each get() still returns a new instance.
               return (T)(new AGLanguageViewModel());
            case 10:
               return (T)(new AGLiveIndexViewModel(this.viewModelComponent.createWeatherRepository()));
            case 11:
               return (T)(new AGLoginViewModel(this.viewModelComponent.createBottomRepository()));
            case 12:
               return (T)(new AGNetGiftViewModel(this.viewModelComponent.createIntegralRepository()));
            case 13:
               // Also built with no dependencies, one new instance per call.
               return (T)(new AGPermissionViewModel());
            case 14:
               return (T)(new AGReceiptViewModel(this.viewModelComponent.createReceiptRepository()));
            case 15:
               return (T)(new AGThirtyViewModel(this.viewModelComponent.createWechatRepository()));
            case 16:
               return (T)(new AGUserViewModel(this.viewModelComponent.createUserRepository()));
            case 17:
               return (T)(new AGVIpViewModel(this.viewModelComponent.createVipRepository()));
            case 18:
               return (T)(new AGViewModel(this.viewModelComponent.createAgRepository()));
            case 19:
               // Uses the same integral and vip APIs as case 3, but gets repositories of its own.
               return (T)(new AGVipTipsPopupWindowViewModel(this.viewModelComponent.createIntegralRepository(), this.viewModelComponent.createVipRepository()));
            case 20:
               return (T)(new AGWeatherViewModel(this.viewModelComponent.createWeatherRepository()));
            case 21:
               // Cases 21 and 22 take the same two repository types in the same order: integral
               // first, then withdraw.
               return (T)(new AGWithdrawHistoryViewModel(this.viewModelComponent.createIntegralRepository(), this.viewModelComponent.createWithdrawRepository()));
            case 22:
               return (T)(new AGWithdrawViewModel(this.viewModelComponent.createIntegralRepository(), this.viewModelComponent.createWithdrawRepository()));
            case 23:
               // The API is passed directly with no repository. The same AccountAndSafeApi object
               // serves every view model created under this application component.
               return (T)(new AccountAndSafeViewModel(this.appComponent.accountAndSafeApi.get()));
            default:
               // Reached only when a provider was registered with an id outside 0 to 23. The id
               // becomes the assertion message.
               throw new AssertionError(this.id);
            }
         }
      }
   }
}
