/*
 * Collects the app's screen launches in one singleton. Most methods build an explicit Intent for a
 * fixed activity class and call startActivity on the given Context with no extras and no catch, so
 * launch exceptions reach the caller. Among the methods that start an activity themselves, only
 * openAboutPage (through startActivitySafely) and openAppInMarket catch failures. Feedback is
 * split in two: createFeedbackIntent packs six extras and startFeedbackActivity starts the result.
 * The @JvmOverloads parameter order (content, title, desc, contentHint) differs from
 * createFeedbackIntent's (content, contentHint, title, desc), and the call passes them in
 * createFeedbackIntent's order. showShareDialog wires a QR dialog to ClipboardUtils and
 * ShareUtils.
 */
package com.norbelia.total.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.norbelia.pdf.R
import com.norbelia.total.activity.AGADSettingActivity
import com.norbelia.total.activity.AGAboutComposeActivity
import com.norbelia.total.activity.AGContactActivity
import com.norbelia.total.activity.AGFeedBackActivity
import com.norbelia.total.activity.AGLanguageComposeActivity
import com.norbelia.total.activity.AGMarketActivity
import com.norbelia.total.activity.AGMoreFunctionComposeActivity
import com.norbelia.total.activity.AGPersonalInformationActivity
import com.norbelia.total.activity.AGThemeComposeActivity
import com.norbelia.total.activity.VipOpenActivity
import com.norbelia.total.activity.integral.IntegralSystemActivity
import com.norbelia.total.viewmodel.AGViewModel
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.util.TextInfo
import db.AppShareInfo
import toast.ToastUtils

/**
 * 应用导航工具类
 * 统一管理各种界面的跳转操作
 */
object AppNavigator {

    /**
     * 打开更多功能页面
     * @param activity Activity实例
     */
    fun openMoreFunctions(activity: Context) {
        // This is a direct start, so a missing or unregistered target surfaces as an exception in
        // the caller rather than as a false return as in startActivitySafely.
        Intent(activity, AGMoreFunctionComposeActivity::class.java).run {
            // Inside run, this is the Intent just built, and it is passed straight to the Context;
            // openMarket, openAdSettings, openIntegralSystem, openPersonalInfo and
            // openThemeSettings use the same form.
            activity.startActivity(this)
        }
    }

    /**
     * 启动反馈页面
     * @param context Context实例
     * @param content 默认显示的内容
     * @param contentHint 默认显示的内容提示
     * @param title 默认显示的标题
     * @param desc 默认显示的描述
     * @param category 默认显示的分类
     * @param requireImage 是否允许图片上传
     */
    @JvmOverloads
    fun startFeedbackActivity(
        context: Context,
        content: String = "",
        title: String = "",
        desc: String = "",
        contentHint: String = "",
        category: String = "意见反馈",
        requireImage: Boolean = false,
    ) {
        // 创建意图并设置参数
        val intent =
            createFeedbackIntent(
                context,
                content,
                contentHint,
                title,
                desc,
                category,
                requireImage,
            )
        // 启动反馈页面
        context.startActivity(intent)
    }

    /**
     * 创建反馈页面意图
     * @param context 应用上下文
     * @param content 默认显示的内容
     * @param contentHint 内容提示
     * @param title 默认显示的标题
     * @param desc 默认显示的描述
     * @param category 默认显示的分类
     * @param requireImage 是否允许图片上传
     * @return 返回创建的意图对象
     */
    fun createFeedbackIntent(
        context: Context,
        content: String,
        contentHint: String,
        title: String,
        desc: String,
        category: String,
        requireImage: Boolean,
    ): Intent {
        // 创建意图
        val intent = Intent(context, AGFeedBackActivity::class.java)
        // 设置默认显示的内容
        intent.putExtra("content", content)
        // 设置默认显示的内容提示
        intent.putExtra("contentHint", contentHint)
        // 设置默认显示的标题
        intent.putExtra("title", title)
        // 设置默认显示的描述
        intent.putExtra("desc", desc)
        // 设置默认显示的分类
        intent.putExtra("category", category)
        // 设置是否允许图片上传
        intent.putExtra("isRequireImage", requireImage)
        // 返回意图对象
        return intent
    }

    /**
     * 在应用市场中打开指定应用
     * @param context Context实例
     * @param packageName 要打开的应用包名
     */
    fun openAppInMarket(
        context: Context,
        packageName: String = context.packageName,
    ) {
        try {
            // 构建应用市场URI
            val uri = Uri.parse("market://details?id=$packageName")
            // 创建意图
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // 设置新任务标志
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // 启动活动
            context.startActivity(intent)
        } catch (e: Exception) {
            // 显示失败提示
            ToastUtils.showToast(R.string.market_open_failed)
            // 打印异常信息
            e.printStackTrace()
        }
    }

    /**
     * 打开应用市场页面
     * @param activity 源Context实例
     */
    fun openMarket(activity: Context) {
        Intent(activity, AGMarketActivity::class.java).run {
            activity.startActivity(this)
        }
    }

    /**
     * 打开关于页面
     * @param context Activity实例
     */
    fun openAboutPage(context: Activity) {
        // The Boolean returned by startActivitySafely is dropped, so a failed launch here is
        // silent apart from the printed stack trace.
        val intent = Intent(context, AGAboutComposeActivity::class.java)
        startActivitySafely(context, intent)
    }

    /**
     * 安全启动Activity
     * @param context Context实例
     * @param intent 要启动的Intent
     * @return 是否启动成功
     */
    fun startActivitySafely(
        context: android.content.Context?,
        intent: Intent?,
    ): Boolean {
        // A null context or intent returns false before any launch is tried.
        if (context == null || intent == null) {
            return false
        }

        // True means only that startActivity returned without throwing; it does not confirm that
        // the target screen was shown.
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            // All three catch clauses do the same thing: print the trace and return false. The two
            // specific clauses come before the general Exception clause, which catches everything
            // else.
            e.printStackTrace()
            false
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 打开广告设置页面
     * @param activity 源Context实例
     */
    fun openAdSettings(activity: Context) {
        Intent(activity, AGADSettingActivity::class.java).run {
            activity.startActivity(this)
        }
    }

    /**
     * 打开联系页面
     * @param activity 源Context实例
     */
    fun openContactPage(activity: Context) {
        // As with the other direct launchers, any exception from startActivity propagates to the
        // caller.
        val intent = Intent(activity, AGContactActivity::class.java)
        // 启动联系页面
        activity.startActivity(intent)
    }

    /**
     * 打开积分系统
     * @param activity 源Context实例
     */
    fun openIntegralSystem(activity: Context) {
        Intent(activity, IntegralSystemActivity::class.java).run {
            activity.startActivity(this)
        }
    }

    /**
     * 打开语言设置页面（Compose版本）
     * @param context Context实例
     */
    fun openLanguageSettings(context: Context) {
        // 创建语言设置页面意图
        val intent = Intent(context, AGLanguageComposeActivity::class.java)
        // 启动语言设置页面
        context.startActivity(intent)
    }

    /**
     * 启动指定包名的应用动作
     * @param activity Activity实例
     * @param packageName 要启动的应用包名
     * @param agViewModel 应用主界面的ViewModel
     */
    fun launchPackageAction(
        activity: Activity,
        packageName: String,
        agViewModel: AGViewModel,
    ) {
        // This is pure delegation, and all behaviour lives in AppUpdateUtils.requestMarketCheck.
        AppUpdateUtils.requestMarketCheck(activity, packageName, agViewModel)
    }

    /**
     * 打开个人信息页面
     * @param context Context实例
     */
    fun openPersonalInfo(context: Context) {
        Intent(context, AGPersonalInformationActivity::class.java).run {
            context.startActivity(this)
        }
    }

    /**
     * 打开主题设置页面（Compose版本）
     * @param activity Context实例
     */
    fun openThemeSettings(activity: Context) {
        Intent(activity, AGThemeComposeActivity::class.java).run {
            activity.startActivity(this)
        }
    }

    /**
     * 打开VIP页面
     * @param activity 源Context实例
     */
    fun openVipPage(activity: Context) {
        val intent = Intent(activity, VipOpenActivity::class.java)
        // 启动VIP页面
        activity.startActivity(intent)
    }

    /**
     * 显示分享应用对话框
     * @param context Activity实例
     */
    fun showShareDialog(context: Activity) {
        // 创建自定义视图绑定类
        class ImageDialogBinder(layoutId: Int) : OnBindView<MessageDialog>(layoutId) {
            /**
             * MessageDialog calls this with the view inflated from R.layout.activity_qr_dialog,
             * and the !! throws if that layout has no R.id.qr_code_image. The QR code encodes
             * AppShareInfo.getShareText(), the same text the OK button copies to the clipboard.
             * The cancel slot calls ShareUtils.shareApp, the other slot calls ShareUtils.shareApk,
             * and the OK label is drawn bold in #EB5545.
             */
            override fun onBind(
                dialog: MessageDialog,
                v: View,
            ) {
                // 获取二维码视图
                val imageView: ImageView = v.findViewById<ImageView>(R.id.qr_code_image)!!
                // 创建二维码
                val bitmap = QrCodeUtils.createQrCode(AppShareInfo.getShareText())
                // 设置二维码
                imageView.setImageBitmap(bitmap)
            }
        }

        // 显示分享对话框
        MessageDialog.show(
            context.getString(R.string.share_app),
            context.getString(R.string.share_app_message),
            context.getString(R.string.copy_share_text),
            context.getString(R.string.share_app),
            context.getString(R.string.share_apk)
        ).setCustomView(ImageDialogBinder(R.layout.activity_qr_dialog))
            .setButtonOrientation(LinearLayout.VERTICAL).setOkButton { dialog, v ->
                // 复制分享文本到剪贴板
                ClipboardUtils.copyToClipboard(context, AppShareInfo.getShareText())
                // 显示已复制提示
                ToastUtils.showToast(context.getString(R.string.copied))
                // 关闭对话框
                false
            }.setCancelButton { dialog, v ->
                // 分享应用
                ShareUtils.shareApp(context)
                // 关闭对话框
                false
            }.setOtherButton { dialog, v ->
                // 分享应用APK
                ShareUtils.shareApk(context)
                // 关闭对话框
                false
            }.setOkTextInfo(TextInfo().setFontColor(Color.parseColor("#EB5545")).setBold(true))
    }

}
