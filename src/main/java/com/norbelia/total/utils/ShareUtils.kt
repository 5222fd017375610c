/*
 * Shares files and this app's own APK through ACTION_SEND intents whose content URIs come from the
 * FileProvider authority built from the package name plus ".fileprovider". The path-based chain
 * runs shareVideo, then shareFileByPath (which checks for a non-empty path, an existing file and a
 * non-zero length), then shareFileWithProvider (which builds the URI), then shareFile (which
 * grants, resolves and opens a chooser). Every URI shared is first passed to
 * grantApkUriPermission, which grants read access to each package named in packages. shareApk
 * targets the Bluetooth package directly, while shareApp starts its intent without a chooser.
 */
package com.norbelia.total.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.resources.AppGlobals
import com.norbelia.pdf.R
import toast.ToastUtils
import java.io.File

object ShareUtils {

    /**
     * These eleven fixed package names receive read access through grantApkUriPermission whichever
     * app the user finally picks. A receiver not listed here depends on the
     * FLAG_GRANT_READ_URI_PERMISSION carried by the intent instead.
     */
    private val packages =
        arrayListOf("com.tencent.mm",
            "com.tencent.mobileqq",
            "com.sina.weibo",
            "com.alibaba.android.rimet",
            "com.eg.android.AlipayGphone",
            "com.tencent.weread",
            "com.baidu.netdisk",
            "com.tencent.wework",
            "com.ss.android.article.news",
            "com.ss.android.ugc.aweme",
            "com.smile.gifmaker")

    /**
     * 授权文件访问权限给列表中的应用
     * @param apkUri 文件的URI
     */
    fun grantApkUriPermission(apkUri: Uri) {
        // 日志记录：开始授权
        LogUtils.logVerbose("AGShareUtils", "authFile - 开始授权文件访问权限")
        LogUtils.logVerbose("AGShareUtils", "authFile - uri: $apkUri")
        
        // One try wraps the whole loop, so if a grant throws, the packages after it in the list
        // are skipped and the failure is only logged.
        try {
            for (packageName in packages) {
                // 日志记录：正在授权
                LogUtils.logVerbose("AGShareUtils", "authFile - 为包名授权: $packageName")
                
                // 为特定包名授权URI权限
                AppGlobals.getAppContext().grantUriPermission(
                    packageName,
                    apkUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            
            // 日志记录：授权完成
            LogUtils.logVerbose("AGShareUtils", "authFile - 权限授权完成")
        } catch (e: Exception) {
            // 日志记录：授权失败
            LogUtils.logDebugWithTag("AGShareUtils", "authFile - 权限授权失败: ${e.message}")
            // 打印异常堆栈
            e.printStackTrace()
        }
    }

    /**
     * 通过蓝牙分享当前应用的APK
     * @param activity 当前活动实例
     */
    fun shareApk(activity: Activity) {
        // 创建APK文件对象
        val apkFile = File(activity.packageResourcePath)
        // 检查文件是否存在
        if (apkFile.exists()) {
            // 创建分享意图
            val intent = Intent(Intent.ACTION_SEND).apply {
                // 设置APK文件类型
                type = "application/vnd.android.package-archive"
                // 设置新任务标志
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // 获取文件URI
                val apkUri = FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".fileprovider",
                    apkFile
                )
                // This must follow the flags assignment above, because that assignment replaced
                // all flags with NEW_TASK; addFlags keeps both. The intent flag covers whichever
                // app receives the intent, and grantApkUriPermission separately covers the listed
                // packages. getUriForFile above has no catch here, so an APK path outside the
                // provider's configured paths throws to the caller.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra(Intent.EXTRA_STREAM, apkUri)
                grantApkUriPermission(apkUri)
                // 设置目标应用包名
                setPackage("com.android.bluetooth")
            }
            // 检查目标应用是否存在
            if (intent.resolveActivity(activity.packageManager) != null) {
                // 启动分享活动
                activity.startActivity(intent)
            } else {
                // 提示没有支持此功能的应用
                ToastUtils.showToast(activity.getString(R.string.bluetooth_unavailable))
            }
        } else {
            // 提示APK文件不存在
            ToastUtils.showToast(activity.getString(R.string.apk_not_found))
        }
    }

    /**
     * 分享带有指定类型的文件
     * @param context 上下文
     * @param uri 文件的 URI
     * @param fileType 文件的 MIME 类型
     */
    fun shareFile(context: Context, uri: Uri, fileType: String) {
        // 日志记录：开始分享文件
        LogUtils.logVerbose("AGShareUtils", "shareFile - 开始分享文件")
        LogUtils.logVerbose("AGShareUtils", "shareFile - context: $context")
        LogUtils.logVerbose("AGShareUtils", "shareFile - uri: $uri")
        LogUtils.logVerbose("AGShareUtils", "shareFile - fileType: $fileType")
        
        // Everything from building the intent to startActivity is inside one catch. A failure
        // there is logged and shown as a share_failed toast formatted with the exception message.
        try {
            // 创建发送意图
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                // 设置MIME类型
                this.type = fileType
                // 授权文件URI权限
                grantApkUriPermission(uri)
                // 添加文件URI
                putExtra(Intent.EXTRA_STREAM, uri)
                // 添加读取URI权限
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            // 日志记录：Intent创建完成
            LogUtils.logVerbose("AGShareUtils", "shareFile - Intent创建完成")
            LogUtils.logVerbose("AGShareUtils", "shareFile - Intent action: ${shareIntent.action}")
            LogUtils.logVerbose("AGShareUtils", "shareFile - Intent type: ${shareIntent.type}")
            LogUtils.logVerbose("AGShareUtils", "shareFile - Intent flags: ${shareIntent.flags}")

            // 检查是否有应用可以处理这个Intent
            val resInfo = context.packageManager.queryIntentActivities(shareIntent, 0)
            LogUtils.logVerbose("AGShareUtils", "shareFile - 可处理Intent的应用数量: ${resInfo.size}")

            if (resInfo.isNotEmpty()) {
                // 根据MIME类型确定选择器标题
                val chooserTitle = when(fileType) {
                    "video/*" -> context.getString(R.string.share_video)
                    "image/*" -> context.getString(R.string.share_image)  // 图片操作
                    "application/pdf" -> context.getString(R.string.share_pdf)  // PDF操作
                    else -> context.getString(R.string.share_file)  // 默认文件操作
                }
                // 创建分享 Intent  ，选择器的标题
                val chooserIntent = Intent.createChooser(shareIntent, chooserTitle).apply {
                    // Assigning flags replaces whatever flags createChooser set, leaving NEW_TASK,
                    // which lets a non-Activity Context start the chooser.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // 启动分享 Intent
                context.startActivity(chooserIntent)
            } else {
                // 没有应用可以处理这个Intent
                ToastUtils.showToast(context.getString(R.string.no_app_to_share))
            }
        } catch (e: Exception) {
            // 日志记录：分享失败
            LogUtils.logDebugWithTag("AGShareUtils", "shareFile - 分享失败: ${e.message}")
            // 打印异常堆栈
            e.printStackTrace()
            // 提示分享失败
            ToastUtils.showToast(context.getString(R.string.share_failed, e.message))
        }
    }
    
    /**
     * 使用FileProvider分享文件对象
     * @param context 上下文
     * @param file 要分享的文件对象
     * @param fileType 文件的 MIME 类型
     */
    fun shareFileWithProvider(context: Context, file: File, fileType: String) {
        // 日志记录：开始分享文件对象
        LogUtils.logVerbose("AGShareUtils", "shareFile(file) - 开始分享文件对象")
        LogUtils.logVerbose("AGShareUtils", "shareFile(file) - context: $context")
        LogUtils.logVerbose("AGShareUtils", "shareFile(file) - file: ${file.absolutePath}")
        LogUtils.logVerbose("AGShareUtils", "shareFile(file) - fileType: $fileType")
        LogUtils.logVerbose("AGShareUtils", "shareFile(file) - 文件存在: ${file.exists()}")
        LogUtils.logVerbose("AGShareUtils", "shareFile(file) - 文件大小: ${file.length()}")
        
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
        // provider is configured to serve. That failure is only logged, with no toast, unlike
        // failures inside shareFile.
        try {
            // 使用FileProvider获取文件URI
            val fileUri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                file
            )
            
            // 日志记录：FileProvider URI创建成功
            LogUtils.logVerbose("AGShareUtils", "shareFile(file) - FileProvider URI创建成功: $fileUri")
            
            // 调用URI分享方法
            shareFile(context, fileUri, fileType)
        } catch (e: Exception) {
            // 日志记录：URI创建失败
            LogUtils.logDebugWithTag("AGShareUtils", "shareFile(file) - FileProvider URI创建失败: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 从文件路径分享文件（自动转换为URI）
     * @param context 上下文
     * @param filePath 文件的绝对路径
     * @param fileType 文件的 MIME 类型
     */
    fun shareFileByPath(context: Context, filePath: String, fileType: String) {
        // 日志记录：开始分享文件
        LogUtils.logVerbose("AGShareUtils", "shareFile(filePath) - 开始分享文件")
        LogUtils.logVerbose("AGShareUtils", "shareFile(filePath) - context: $context")
        LogUtils.logVerbose("AGShareUtils", "shareFile(filePath) - filePath: $filePath")
        LogUtils.logVerbose("AGShareUtils", "shareFile(filePath) - fileType: $fileType")
        
        // 检查filePath是否为空
        if (filePath.isEmpty()) {
            // 日志记录：文件路径为空
            LogUtils.logDebugWithTag("AGShareUtils", "shareFile(filePath) - 文件路径为空")
            // 提示文件路径为空
            ToastUtils.showToast(R.string.file_empty)
            // The checks run in this order, and each one returns before any URI is built. An empty
            // path and an existing 0-byte file both toast file_empty, while a path that does not
            // exist toasts file_not_exist.
            return
        }
        
        // 创建文件对象
        val file = File(filePath)
        // 检查文件是否存在
        if (!file.exists()) {
            // 日志记录：文件不存在
            LogUtils.logDebugWithTag("AGShareUtils", "shareFile(filePath) - 文件不存在")
            LogUtils.logDebugWithTag("AGShareUtils", "filePath:${file.absolutePath}")
            LogUtils.logDebugWithTag("AGShareUtils", "filePath:${filePath}")
            ToastUtils.showToast(R.string.file_not_exist)
            return
        }
        
        // 检查文件大小
        if (file.length() == 0L) {
            // 日志记录：文件大小为0
            LogUtils.logDebugWithTag("AGShareUtils", "shareFile(filePath) - 文件大小为0")
            ToastUtils.showToast(R.string.file_empty)
            // Only a file that exists and has non-zero length goes on to shareFileWithProvider.
            return
        }
        
        // 日志记录：文件检查通过
        LogUtils.logVerbose("AGShareUtils", "shareFile(filePath) - 文件检查通过，开始创建Intent")
        
        // 使用shareFileWithProvider方法分享文件
        shareFileWithProvider(context, file, fileType)
    }

    /**
     * 分享应用
     * @param activity 当前活动实例
     */
    fun shareApp(activity: Activity) {
        // 创建APK文件对象
        val apkFile = File(activity.packageResourcePath)
        // 创建发送意图
        val intent = Intent().apply {
            // 设置动作为发送
            action = Intent.ACTION_SEND
            // 获取APK文件URI
            val apkUri: Uri = FileProvider.getUriForFile(
                activity,
                activity.packageName + ".fileprovider",
                apkFile
            )
            // 授予APK文件URI权限
            grantApkUriPermission(apkUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // 添加APK文件URI
            putExtra(Intent.EXTRA_STREAM, apkUri)
            // 设置MIME类型为任意
            type = "*/*"
            // 设置新任务标志
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // 启动分享活动
        activity.startActivity(intent)
    }

    /**
     * 分享视频文件
     * @param context 上下文
     * @param filePath 视频文件路径
     */
    fun shareVideo(context: Context, filePath: String) {
        // 调用通用的文件分享方法，指定视频类型
        shareFileByPath(context, filePath, "video/*")
    }

}
