/*
 * Runs app startup and supplies shared activity and menu helpers. init stores the agreement flag
 * and Application, sets up MMKV, language and DialogX, then calls initSdks only when
 * isPrivacyAgreed is true. initSdks configures the third-party libraries, logging, permissions,
 * the crash handler, weather work and the notification channel. setMainActivity persists the main
 * activity class name under "main_activity_name", which getMainActivityClass reads back and
 * openSplash passes on as an intent extra. addMenuItems and onMenuItemSelected share the ViewIds
 * item ids, so the two must change together.
 */
package app.resources

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.FragmentActivity
import cc.a_2
import com.norbelia.total.activity.base.AGNewSplashActivity
import com.norbelia.total.net.JustOneNet
import com.norbelia.total.utils.LanguageUtils
import com.norbelia.total.utils.LaunchPromptHelper
import com.norbelia.total.utils.LogUtils
import com.norbelia.total.utils.ProcessUtils
import com.norbelia.total.utils.QqLoginUtils
import com.norbelia.total.utils.AppNavigator
import com.norbelia.total.utils.KeyValueStore
import com.norbelia.total.utils.UmengHelper
import com.norbelia.total.utils.VipUtils
import com.norbelia.total.worker.WeatherWorker
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.style.MaterialStyle
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import java.util.Calendar
import java.util.concurrent.TimeUnit
import net.gotev.uploadservice.UploadServiceConfig
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import timber.log.Timber
import yb.GlobalPermissionInterceptor

object AppInitializer {

    private val LOG_TAG = "Acme"

    private var sdkInstance: a_2? = null

    private fun createNotificationChannel(application: Application) {
        // Notification channels exist only from API 26, so nothing is created on older versions.
        // "TestChannel" is the same id passed to UploadServiceConfig.initialize in initSdks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel(
                "TestChannel",
                "TestApp Channel",
                NotificationManager.IMPORTANCE_LOW
            ).also {
                // getSystemService may return null, so the channel is created only when a
                // NotificationManager is available.
                ContextCompat.getSystemService(
                    application,
                    NotificationManager::class.java
                )?.createNotificationChannel(
                    it
                )
            }
        }


    }

    private fun createHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        // The layout gets its primary colours, the primary colour with white, before the header is
        // built.
        layout.setPrimaryColorsId(ColorIds.primary, android.R.color.white)
        return MaterialHeader(context);
    }

    private fun createFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        // The chained setDrawableSize call still yields the ClassicsFooter as the returned footer.
        return ClassicsFooter(context).setDrawableSize(20f);
    }

    /**
     * Runs only when LaunchPromptHelper.checkLaunchPrompts calls back from setupActivity.
     */
    private fun onActivityReady(activity: AppCompatActivity) {
        initActivityServices(activity)
    }

    /**
     * 初始化Activity相关服务
     */
    private fun initActivityServices(activity: FragmentActivity) {
        cb.d_2.a.h(activity)
        JustOneNet.initAll()
        BaseDialog.cleanAll() // 清理所有弹窗
    }

    /**
     * Items sort by order value: vip 10, integral 11, more 20, about 30, search 40. showMore
     * adds the overflow "more" entry, while showSearchView adds the search field.
     */
    fun addMenuItems(
        context: Context,
        menu: Menu,
        showMore: Boolean = true,
        showAbout: Boolean = true,
        showSearchView: Boolean = false,
        showQuestionBank: Boolean = true,
        showIntegralSystem: Boolean = true,
        queryHint: String? = null,
        onSearchTextChangeListener: SearchView.OnQueryTextListener? = null,
        onCloseListener: SearchView.OnCloseListener? = null
    ) {
        // 添加搜索功能（可选）
        if (showSearchView) {
            val searchMenuItem = menu.add(
                0, ViewIds.searchItem, 40, StringIds2.search
            )
            // The item shows as an icon when there is room and expands into the SearchView when
            // tapped.
            searchMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
            val searchView: SearchView = SearchView(context, null, StyleIds2.searchViewStyle)
            searchView.setQueryHint(queryHint)
            searchView.setOnQueryTextListener(onSearchTextChangeListener)
            searchView.setOnCloseListener(onCloseListener)
            // The close button is found inside the SearchView by appcompat's own view id, so only
            // its icon changes.
            val closeButton: ImageView = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
            closeButton.setImageResource(StyleIds.searchClose)
            searchMenuItem.setActionView(searchView)
        }
        // Permanent VIPs never get this item. For example, showQuestionBank=true with
        // isPermanentVip()=true adds nothing here.
        if (showQuestionBank && !VipUtils.isPermanentVip()) {
            val menuItem: MenuItem =
                menu.add(0, ViewIds.vipItem, 10, StringIds2.vip)
            menuItem.setIcon(StyleIds.vip);
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        // Added on every call, whatever flags are passed.
        val menuItem: MenuItem = menu.add(0, ViewIds.integralItem, 11, StringIds2.integral)
        menuItem.setIcon(StyleIds.integral);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        if (showAbout) {
            val menuItem: MenuItem = menu.add(0, ViewIds.aboutItem, 30, StringIds2.about)
            menuItem.setIcon(StyleIds.about)
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        if (showMore) {
            // With a one-element list, random() always returns StyleIds.more.
            val icons: List<Int> = listOf(StyleIds.more)
            val moreItem: MenuItem = menu.add(0, ViewIds.moreItem, 20, StringIds2.more)
            moreItem.setIcon(icons.random())
            // SHOW_AS_ACTION_NEVER places the item in the overflow menu.
            moreItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        }
    }

    fun onMenuItemSelected(item: MenuItem, activity: Activity) {
        // Ids that none of these branches matches, including the search item, fall through with no
        // action.
        when (val itemId = item.itemId) {
            ViewIds.moreItem -> {
                AppNavigator.openMoreFunctions(activity)
            }

            ViewIds.vipItem -> {
                AppNavigator.openVipPage(activity)
            }

            ViewIds.aboutItem -> {
                AppNavigator.openAboutPage(activity)
            }

            ViewIds.integralItem -> {
                AppNavigator.openIntegralSystem(activity)
            }
        }
    }

    /**
     * 初始化DialogX
     */
    private fun initDialogX(application: Application) {
        DialogX.init(application)
        DialogX.DEBUGMODE = true // 启用调试模式
        DialogX.globalStyle = MaterialStyle.style() // 设置全局样式

        // 设置对话框动画
        MessageDialog.overrideEnterAnimRes = KeyValueStore.enterAnim
        // Enter and exit animations come from KeyValueStore, and each lasts 300 ms.
        MessageDialog.overrideExitAnimRes = KeyValueStore.exitAnim
        MessageDialog.overrideEnterDuration = 300
        MessageDialog.overrideExitDuration = 300
    }

    /**
     * Reads the name stored by setMainActivity. Class.forName throws ClassNotFoundException when
     * no class has that name.
     */
    fun getMainActivityClass(): Class<*> {
        val mainActivityName =
            MMKV.defaultMMKV().decodeString("main_activity_name", "")
        return Class.forName(mainActivityName ?: "")
    }

    /**
     * 完整的SDK初始化入口
     */
    fun init(context: Application, agreed: Boolean?) {
        // A null agreed becomes false. initSdks later reads this flag for UmengHelper, Timber and
        // XXPermissions.
        AppGlobals.agreed = agreed ?: false

        // The Application is stored before MMKV.initialize and the other steps. MMKV must be
        // initialized before any MMKV.defaultMMKV call, including the one in isPrivacyAgreed
        // below.
        AppGlobals.mContext = context

        // 初始化本地存储
        MMKV.initialize(context)

        th.p_2.b(context)

        cb.a_2.a.c(context)

        LaunchPromptHelper.incrementLaunchCount()

        LanguageUtils.initLanguage(context)

        sdkInstance = a_2.a.a(context)

        // 初始化DialogX
        DialogX.init(context)
        // initDialogX adds the global style, debug mode and message-dialog animations.
        initDialogX(context)

        LogUtils.logDebugWithTag(LOG_TAG, "sdk init 2")

        // 初始化SDK
        if (isPrivacyAgreed()) {
            // Reached only after agreement, or when UmengHelper.isGoogle() is true. Otherwise the
            // SDKs stay uninitialized until initSdks is called directly.
            LogUtils.logDebugWithTag(LOG_TAG, "sdk init 3")
            initSdks(context)
        }
    }

    /**
     * Runs from init once privacy is agreed, and can also be called directly. It reads
     * AppGlobals.agreed, so init must have set that flag first.
     */
    fun initSdks(context: Application) {

        // 初始化应用全局组件
        AppGlobals.init(context)

        // 设置默认的SmartRefresh样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, l ->
            createHeader(context, l)
        }
        // These creators are global defaults for every SmartRefreshLayout created afterwards.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, l ->
            createFooter(context, l)
        }

        cb.d_2.a.e(context)

        pe.d_2.f(context)

        // The WebView data directory is set up only on API 28 and later.
        if (Build.VERSION.SDK_INT >= 28) {
            ProcessUtils.initWebViewDataDirectory(context)
        }

        UmengHelper.init(context, AppGlobals.agreed)

        // Timber keeps every planted tree, so each initSdks call adds one more. When agreed is
        // true, DebugTree is planted; otherwise the ReleaseTree from qb is.
        if (AppGlobals.agreed) {
            Timber.plant(Timber.DebugTree())
        } else {
            Timber.plant(qb.ReleaseTree())
        }

        // 动态权限框架
        XXPermissions.setCheckMode(AppGlobals.agreed)
        // Every permission request passes through GlobalPermissionInterceptor.
        XXPermissions.setInterceptor(GlobalPermissionInterceptor())

        // 初始化未捕获异常处理
        Thread.setDefaultUncaughtExceptionHandler(qb.CrashHandler(context))

        // 天气定时任务
        scheduleWeatherWork(context)

        QqLoginUtils.initSdk(context)

        createNotificationChannel(context)


        // Uploads use the "TestChannel" channel created just above, with the library's debug flag
        // set to false.
        UploadServiceConfig.initialize(
            context,
            "TestChannel", false
        )
    }

    fun isPrivacyAgreed(): Boolean {
        // Returns true without reading storage when UmengHelper.isGoogle() is true. Otherwise it
        // reads "agree_privacy", which is false if never written.
        if (UmengHelper.isGoogle()) {
            return true
        }
        return MMKV.defaultMMKV().decodeBool("agree_privacy", false)
    }

    fun setupFragmentActivity(activity: FragmentActivity) {
        lb.f_2.a.a(activity)
    }

    fun setupActivity(activity: AppCompatActivity) {

        // The SplashScreen API needs this before the activity's super.onCreate, so setupActivity
        // must be called that early.
        activity.installSplashScreen()

        // onActivityReady runs only when LaunchPromptHelper invokes this callback.
        LaunchPromptHelper.checkLaunchPrompts(activity) {
            onActivityReady(activity)
        }
    }

    /**
     * 创建一个天气定时任务，每天0:30调度一次
     */
    fun scheduleWeatherWork(context: Context) {
        val sp = MMKV.defaultMMKV()
        // The notification setting counts as on when the key was never written. When it is off,
        // the tagged work is cancelled and notification 1001 is removed.
        if (sp.decodeBool("WEATHER_OPEN_NOTIFICATION", true)) {
            val currentDate = Calendar.getInstance()
            val dueDate = Calendar.getInstance()

            // 设置0:30的触发时间
            dueDate.set(Calendar.HOUR_OF_DAY, 0)
            dueDate.set(Calendar.MINUTE, 30)
            dueDate.set(Calendar.SECOND, 0)

            // 如果当前时间晚于0:30，则设置为明天0:30
            if (currentDate.after(dueDate)) {
                // For example, at 14:00 today's 0:30 has passed, so the target moves to tomorrow's
                // 0:30 and the delay is 10.5 hours. At 0:10 the delay is 20 minutes.
                dueDate.add(Calendar.DATE, 1)
            }

            // 计算时间差（毫秒）
            val timeDiff = dueDate.timeInMillis - currentDate.timeInMillis

            // 创建定期执行的天气工作请求
            val periodicWorkRequest = PeriodicWorkRequest.Builder(
                WeatherWorker::class.java,
                24, TimeUnit.HOURS
            ).setInitialDelay(
                timeDiff,
                TimeUnit.MILLISECONDS
            ).addTag("weather_worker_tag")
                .build()

            // 安排工作请求
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "weather_notification_work",
                    ExistingPeriodicWorkPolicy.UPDATE,
                    periodicWorkRequest
                )

            // The daily unique work uses UPDATE, which changes the existing
            // "weather_notification_work" rather than adding a second one. This one-time run is
            // enqueued immediately and is not unique, so each call adds another run.
            val workRequest = OneTimeWorkRequest.Builder(WeatherWorker::class.java).build()
            WorkManager.getInstance(context).enqueue(workRequest)
        } else {
            // 不需要天气通知
            WorkManager.getInstance(context)
                .cancelAllWorkByTag("weather_worker_tag")
            (ContextCompat.getSystemService(
                context,
                NotificationManager::class.java
            ) as NotificationManager).cancel(1001)
        }
    }

    fun setMainActivity(activity: Activity, mainActivity: Class<*>) {
        // The name is persisted so getMainActivityClass can reload it on later launches.
        MMKV.defaultMMKV()
            .encode("main_activity_name", mainActivity.name)
        openSplash(activity, mainActivity)
    }

    fun openSplash(activity: Activity, mainActivity: Class<*>) {
        activity.startActivity(
            Intent(
                activity,
                AGNewSplashActivity::class.java
            ).apply {
                // The splash activity gets the class name under the same key that MMKV stores it
                // under.
                this.putExtra(
                    "main_activity_name",
                    mainActivity.name
                )
            }
        )
        // Finishing the caller removes it from the back stack, so pressing back on the splash does
        // not return to it.
        activity.finish()
    }

}
