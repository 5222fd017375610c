/*
 * Sends the user to AGLoginActivity and reports the outcome to two places: a one-off callback held
 * by a LoginSession, and every LoginCallback registered globally. A session first checks
 * LoginUtils2, then reserves the single shared loginInProgress flag under lock, starts the login
 * screen and watches its own activity's lifecycle. A pause followed by a resume is taken as a
 * return from login, after which the result is read back from LoginUtils2. Results go first to the
 * session callback on the calling thread, then through postSuccess or postFailure to the main
 * looper, where the registered callbacks run and the flag is cleared. Sessions must be started on
 * the main thread, because Lifecycle.addObserver requires it.
 */
package com.norbelia.total.utils

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.resources.StringIds2
import com.norbelia.total.activity.AGLoginActivity
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.LoginCallback
import com.norbelia.total.bean.LoginFailedStatus
import java.lang.ref.WeakReference
import toast.showToast

object LoginManager {

    // 已注册的回调（弱引用）
    private val callbacks = ArrayList<WeakReference<LoginCallback>>()
    /**
     * Guards only loginInProgress, while the callback list uses its own monitor, and neither
     * notify method holds both at once.
     */
    private val lock = Any() // 同步锁对象

    // 登录状态标志，避免重复点击
    private var loginInProgress = false

    /**
     * 检测登录状态，如果未登录？跳转到登录页面，并且提示
     */
    fun requireLogin(act: FragmentActivity): Boolean {
        // Login is launched before act finishes, so the session starts while act is not yet
        // finishing; its watch is registered, and act's later onDestroy clears the flag.
        if (!LoginUtils2.isLoggedIn()) {
            showToast(StringIds2.loginRequiredTip)
            launchLogin(act)
            act.finish()
            return false
        }
        return true
    }

    fun register(callback: LoginCallback) {
        synchronized(callbacks) {
            // Cleared references are pruned on every register, but registering the same callback
            // twice keeps two entries, so it is notified twice.
            callbacks.removeAll { ref ->
                ref.get() == null
            }
            callbacks.add(WeakReference(callback))
        }
    }

    fun unregister(callback: LoginCallback) {
        synchronized(callbacks) {
            // Matching uses ==, that is equals, and removes every entry for the callback along
            // with any cleared ones.
            callbacks.removeAll { ref -> ref.get() == callback || ref.get() == null }
        }
    }

    fun launchLogin(context: Context) {
        // Only a FragmentActivity gets a session, with its lifecycle watch and the in-progress
        // flag; any other context just starts the login screen in a new task, and nothing reports
        // a result from that path.
        if (context is FragmentActivity) {
            createSession(context).start()
        } else {
            val intent = Intent(context, AGLoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * 为每次登录请求创建一个独立的 Session。
     */
    fun createSession(activity: FragmentActivity): LoginSession {
        // Each call makes a fresh session, so what prevents a duplicate start is the shared flag,
        // not the session.
        return LoginSession(activity)
    }

    private fun notifySuccess(userInfo: AGV2UserInfo) {
        // Callbacks run while the callbacks monitor is held, over a copy of the list, so a callback
        // may unregister itself. The flag is cleared only after every callback has returned.
        synchronized(callbacks) {
            callbacks.removeAll { ref -> ref.get() == null }
            callbacks.toList().forEach { callbackRef ->
                callbackRef.get()?.onSuccess(userInfo)
            }
        }
        synchronized(lock) {
            loginInProgress = false
        }
    }

    /**
     * Follows the same order as notifySuccess: prune the list, deliver onFailure over a copy, then
     * clear the flag.
     */
    private fun notifyFailure(status: LoginFailedStatus) {
        synchronized(callbacks) {
            callbacks.removeAll { ref -> ref.get() == null }
            callbacks.toList().forEach { callbackRef ->
                callbackRef.get()?.onFailure(status)
            }
        }
        synchronized(lock) {
            loginInProgress = false
        }
    }

    fun postSuccess(userInfo: AGV2UserInfo) {
        // A new main-looper Handler is used on each call, so registered callbacks always run later
        // on the main thread, even when the caller is already on it; delivery also clears
        // loginInProgress, whichever session posted.
        Handler(Looper.getMainLooper()).post { notifySuccess(userInfo) }
    }

    fun postFailure(status: LoginFailedStatus) {
        Handler(Looper.getMainLooper()).post { notifyFailure(status) }
    }

    /**
     * Holds a strong reference to the activity and an optional callback that receives the result
     * directly, before the registry is notified.
     */
    class LoginSession(private val activity: FragmentActivity) {
        private var callback: LoginCallback? = null
        private val activityHash = System.identityHashCode(activity)

        /**
         * The only action of this observer is to remove itself when the activity is destroyed.
         */
        init {
            // 监听 Activity 生命周期，确保资源回收
            activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                }
            })
        }

        /**
         * Returns this so setLoginCallback(...).start() can be chained; handleLoginResult reads
         * the field when the result arrives, so a callback set after start is still used.
         */
        fun setLoginCallback(cb: LoginCallback): LoginSession {
            this.callback = cb
            return this
        }

        fun start() {
            // 若已登录，直接回调成功，不跳转
            // Assumes userInfo is non-null whenever isLoggedIn is true. The shared flag is left
            // untouched here.
            if (LoginUtils2.isLoggedIn()) {
                val info = LoginUtils2.getUserInfo()!!
                callback?.onSuccess(info)
                // postSuccess clears loginInProgress once it runs on the main thread, even if
                // another session had set it.
                postSuccess(info)
                return
            }

            // 双重防护机制：
            // 1. 检查全局登录状态是否进行中
            // 2. 检查 activity 是否已销毁或正在销毁
            if (activity.isFinishing || activity.isDestroyed) {
                // ACTIVITY_INVALID is reported before the flag is touched, so a dead activity
                // never blocks later sessions.
                Log.e("AGLoginManager", "Activity已销毁或正在销毁，无法执行登录")
                callback?.onFailure(LoginFailedStatus.ACTIVITY_INVALID)
                postFailure(LoginFailedStatus.ACTIVITY_INVALID)
                return
            }

            // 同步检查并设置登录状态
            synchronized(lock) {
                // A start while the flag is set returns with no callback at all, neither success
                // nor failure.
                if (loginInProgress) {
                    Log.w("AGLoginManager", "登录已在进行中，忽略此请求")
                    return
                }
                // From here on, each exit path must end in clearLoginFlag, notifySuccess or
                // notifyFailure, or later sessions stay rejected.
                loginInProgress = true
            }

            try {
                val intent = Intent(activity, AGLoginActivity::class.java)
                // If startActivity throws, the watch has not been registered yet, and the catch
                // clears the flag before reporting EXCEPTION.
                activity.startActivity(intent)
                // 启动超时监听机制
                startTimeoutWatch()
            } catch (e: Exception) {
                Log.e("AGLoginManager", "启动登录页面失败", e)
                clearLoginFlag()
                callback?.onFailure(LoginFailedStatus.EXCEPTION)
                postFailure(LoginFailedStatus.EXCEPTION)
            }
        }

        /**
         * 处理登录结果
         */
        private fun handleLoginResult(startTime: Long) {
            try {
                // startTime marks when the watch began, not the resume, so the 500 ms resume delay
                // counts toward this duration.
                val loginDuration = System.currentTimeMillis() - startTime
                Log.d("AGLoginManager", "处理登录结果，登录持续时间: ${loginDuration}ms")

                // 如果登录时间太短，可能是页面快速返回
                if (loginDuration < 1000) {
                    Log.d("AGLoginManager", "登录时间太短，延迟再次检查")
                    // The recheck keeps the same startTime: a resume at 300 ms is checked at about
                    // 800 ms and rechecked at about 1800 ms, past the threshold. The finally below
                    // also runs on this return, so the flag is cleared while the recheck is
                    // pending.
                    Handler(Looper.getMainLooper()).postDelayed({
                        handleLoginResult(startTime)
                    }, 1000)
                    return
                }

                // 检查最终登录状态
                if (LoginUtils2.isLoggedIn()) {
                    val info = LoginUtils2.getUserInfo()!!
                    Log.d("AGLoginManager", "登录成功: ${info.isVip}")
                    callback?.onSuccess(info)
                    postSuccess(info)
                } else {
                    Log.d("AGLoginManager", "登录取消或失败")
                    // Being still logged out after the return counts as CANCEL, whatever the login
                    // screen did.
                    callback?.onFailure(LoginFailedStatus.CANCEL)
                    postFailure(LoginFailedStatus.CANCEL)
                }
            } finally {
                // Runs after the session callback and after the registry delivery is only posted,
                // so the flag is cleared here first and again when that delivery runs.
                clearLoginFlag()
            }
        }

        /**
         * 清除登录标志
         */
        private fun clearLoginFlag() {
            // 清除登录标志
            synchronized(lock) {
                loginInProgress = false
            }
        }

        /**
         * 简化的超时监听机制
         * 利用 Activity 生命周期来检测登录结果，无需复杂的超时计算
         */
        private fun startTimeoutWatch() {
            // These locals are captured by the observer and the timeout runnable, which all run on
            // the main thread, so no lock guards them.
            val startTime = System.currentTimeMillis()
            var isActivityActive = true
            var hasLeftLoginPage = false

            // 监听 Activity 生命周期变化
            val lifecycleObserver = object : DefaultLifecycleObserver {
                // Destruction ends the watch and clears the flag without reporting any result to
                // either callback.
                override fun onDestroy(owner: LifecycleOwner) {
                    Log.d("AGLoginManager", "Activity onDestroy - 清理登录状态")
                    isActivityActive = false
                    owner.lifecycle.removeObserver(this)
                    // Activity 销毁时可能是被登录界面关闭了，清理登录状态
                    clearLoginFlag()
                }

                // Any pause sets this flag, not only one caused by the login screen covering the
                // activity.
                override fun onPause(owner: LifecycleOwner) {
                    // 当 Activity 暂停时，可能是跳转到登录界面
                    hasLeftLoginPage = true
                    Log.d("AGLoginManager", "Activity onPause - 已离开当前页面")
                }

                // Adding an observer replays events up to the current state, so an immediate
                // onResume sees hasLeftLoginPage false and does nothing; the first resume after a
                // pause triggers the single result check.
                override fun onResume(owner: LifecycleOwner) {
                    // 当 Activity 恢复时，可能是从登录界面返回
                    Log.d(
                        "AGLoginManager", "Activity onResume - 返回当前页面，hasLeftActivity: $hasLeftLoginPage"
                    )
                    // isActivityActive makes this branch fire at most once and stops the timeout
                    // from acting afterwards.
                    if (hasLeftLoginPage && isActivityActive) {
                        // 如果之前离开过当前页面，现在又回来了，说明旧页面可能是登录页面
                        // 移除监听器并检查登录结果
                        isActivityActive = false
                        owner.lifecycle.removeObserver(this)
                        // 稍微延迟一下再检查，确保登录状态已更新
                        Handler(Looper.getMainLooper()).postDelayed({
                            handleLoginResult(startTime)
                        }, 500)
                    }
                }
            }

            // 注册生命周期监听器
            activity.lifecycle.addObserver(lifecycleObserver)

            // 设置超时保护机制（5分钟后移除监听器）
            Handler(Looper.getMainLooper()).postDelayed({
                // 300000 ms is five minutes; this acts only if no result check or destroy came
                // first, and it clears the flag without reporting any result.
                if (isActivityActive && !activity.isFinishing && !activity.isDestroyed) {
                    Log.w("AGLoginManager", "登录超时，移除监听器")
                    isActivityActive = false
                    activity.lifecycle.removeObserver(lifecycleObserver)
                    clearLoginFlag()
                }
            }, 300000)
        }
    }
}
