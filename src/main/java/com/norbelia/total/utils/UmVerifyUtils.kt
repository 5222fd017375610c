/*
 * Wraps the Umeng one-click login helper in one state machine. The volatile state field is read by
 * every entry point before it acts, and the helper's callbacks move it between UNINITIALIZED,
 * INITIALIZING, INITIALIZED, PREFETCHING, PREFETCHED, AUTHORIZING and ERROR. An instance comes
 * only from builder, whose build runs initialize: it binds the helper with a token listener,
 * applies auth info read from KeyValueStore, installs a UI click listener and starts a prefetch.
 * login then waits briefly for a running prefetch, prefetches first, or goes straight to
 * startAuthorization, which stores the caller's listener and requests a login token. Token,
 * failure and click callbacks report through listenerHolder, which forwards one outcome and then
 * forgets the listener.
 */
package com.norbelia.total.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.resources.StringIds2
import com.norbelia.total.bean.LoginResult
import com.norbelia.total.interfacee.LoginResultListener
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import org.json.JSONObject
import toast.ToastUtils

/**
 * One-click login utilities based on UMVerifyHelper.
 */
class UmVerifyUtils private constructor(private val context: Context) : DefaultLifecycleObserver {
    /**
     * Assigned inside initialize before the auth info is checked, so it is set even when state
     * ends as ERROR. Before build has run it is unassigned, which is why release checks
     * isInitialized before removing the XML config.
     */
    private lateinit var verifyHelper: UMVerifyHelper
    /**
     * Volatile because background threads started by login poll it in loops while callbacks write
     * it, so each write must be visible to them. This covers visibility only; the checks in login
     * read it more than once.
     */
    @Volatile
    private var state: LoginState = LoginState.UNINITIALIZED
    /**
     * Holds the listener of the login attempt in progress. startAuthorization fills it and each
     * delivered outcome empties it, so one attempt reports through it at most once.
     */
    private val listenerHolder = LoginListenerHolder()

    /**
     * Nothing in login or refreshPrefetch moves the state out of ERROR, since both refuse to act
     * in it; release resets it to UNINITIALIZED.
     */
    enum class LoginState {
        UNINITIALIZED,
        INITIALIZING,
        INITIALIZED,
        PREFETCHING,
        PREFETCHED,
        AUTHORIZING,
        ERROR
    }

    /**
     * Runs when the observed lifecycle owner is destroyed. Afterwards the instance reports
     * uninitialized, and because initialize is only called from Builder.build, login on this
     * instance fails until a new one is built.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        release()
    }

    /**
     * Single write point for state; it logs each transition as old -> new, so the state path of an
     * attempt can be read from the verbose log.
     */
    private fun changeState(newState: LoginState) {
        LogUtils.logVerbose("UmVerifyUtils", "State change: $state -> $newState")
        state = newState
    }

    /**
     * Undoes setup in a fixed order: close an open authorization page, drop the XML auth config,
     * forget any pending listener, then mark the instance UNINITIALIZED. Exceptions are logged and
     * swallowed, and the state change is the last step inside the try, so a throw earlier leaves
     * state unchanged.
     */
    private fun release() {
        try {
            // AUTHORIZING is only set once initialize has assigned verifyHelper, so this call
            // needs no isInitialized check.
            if (state == LoginState.AUTHORIZING) {
                verifyHelper.quitLoginPage()
            }
            if (::verifyHelper.isInitialized) {
                verifyHelper.removeAuthRegisterXmlConfig()
            }
            // The pending listener is dropped without receiving a cancel or a failure.
            listenerHolder.clearListener()
            changeState(LoginState.UNINITIALIZED)
        } catch (e: Exception) {
            LogUtils.logDebug("UmVerifyUtils", "Release error: ${e.message}")
        }
    }

    /**
     * Called once per instance from Builder.build. onFailed runs if the auth info is missing, if a
     * setup step throws, or through refreshPrefetch when the first prefetch fails or cannot start.
     * On success it returns once the prefetch has been requested, not once it completes.
     */
    private fun initialize(onFailed: () -> Unit) {
        // 如果已初始化成功，则不重复初始化
        if (state == LoginState.INITIALIZED || state == LoginState.PREFETCHED) {
            // Stops the helper from being fetched and configured a second time after a successful
            // setup.
            return
        }
        
        // 如果正在初始化，则不重复初始化
        if (state == LoginState.INITIALIZING) {
            // Only INITIALIZED, PREFETCHED and INITIALIZING stop here; every other state,
            // including ERROR, runs the setup again.
            return
        }

        // Set before any helper call, so a refreshPrefetch that arrives now returns without
        // acting, because its else branch ignores INITIALIZING.
        changeState(LoginState.INITIALIZING)

        try {
            // This listener receives the outcomes of the helper's token requests. Its callbacks
            // report through listenerHolder, so an outcome reaches a caller only while
            // startAuthorization has a listener stored.
            verifyHelper = UMVerifyHelper.getInstance(context, object : UMTokenResultListener {
                // State is set to INITIALIZED before the token is examined. A 600000 result with a
                // non-empty token in processLoginToken moves it on to PREFETCHED, and 600001 (the
                // page is shown) back to AUTHORIZING; every other outcome leaves login ready to
                // prefetch again.
                override fun onTokenSuccess(token: String?) {
                    // Logs only whether the token is null and keeps its content out of the log.
                    LogUtils.logDebug("UmVerifyUtils", "onTokenSuccess: ${if (token == null) "null" else "[redacted]"}")
                    changeState(LoginState.INITIALIZED)
                    // A null or empty token fails the attempt here, before any JSON parsing. The
                    // failure carries no code.
                    if (token != null && token.isNotEmpty()) {
                        processLoginToken(token)
                    } else {
                        val error = LoginException("Login failed: token is empty")
                        listenerHolder.onFailure(error)
                        LogUtils.logDebug("UmVerifyUtils", "onTokenSuccess: token is empty")
                        ToastUtils.showShort(context.getString(StringIds2.loginTokenEmpty))
                    }
                }

                // The argument is either a JSON object with code and msg fields or a bare code
                // string. The two are told apart only by whether the string contains an opening
                // brace. Any exception goes to the catch, which reports a generic message built
                // from the raw string.
                override fun onTokenFailed(token: String?) {
                    changeState(LoginState.INITIALIZED)
                    try {
                        // 尝试从 token 中解析错误信息
                        if (token != null && token.contains("{")) {
                            // A string that contains a brace but is not valid JSON throws here and
                            // goes to the catch below, not to the plain-code branch.
                            val jsonObject = JSONObject(token)
                            val errorCode = jsonObject.optString("code", "")
                            val errorMsg = jsonObject.optString("msg", "")
                            
                            // Builds the exception text from the code. For example,
                            // {"code":"600015","msg":"x"} gives "Interface timeout: x". For codes
                            // 700000 and 600031 the msg is left out entirely.
                            val errorMessage = when (errorCode) {
                                "700000" -> "User canceled login"
                                "600031" -> "Network error"
                                "600007" -> "No SIM card detected: $errorMsg"
                                "600008" -> "Cellular network not enabled: $errorMsg"
                                "600009" -> "Unable to determine carrier: $errorMsg"
                                "600010" -> "Unknown exception: $errorMsg"
                                "600012" -> "Prefetching failed: $errorMsg"
                                "600013", "600014" -> "Carrier maintenance upgrade: $errorMsg"
                                "600015" -> "Interface timeout: $errorMsg"
                                else -> "Login failed, error code: $errorMsg"
                            }
                            
                            // The code is stored in the exception next to the message. An object
                            // without a code field yields an empty code, which falls to the else
                            // branches here and below.
                            val error = LoginException(errorMessage, errorCode)
                            listenerHolder.onFailure(error)
                            LogUtils.logDebug("UmVerifyUtils", "onTokenFailed: JSON code=$errorCode, msg=$errorMessage")
                            
                            // The toast choice follows the message mapping, except that 700000 and
                            // 600031 show nothing. A cancel or network failure reported this way
                            // reaches only the listener.
                            when (errorCode) {
                                "700000" -> {}
                                "600031" -> {}
                                "600007" -> ToastUtils.showShort(context.getString(StringIds2.noSimCard))
                                "600008" -> ToastUtils.showShort(context.getString(StringIds2.cellularNotEnabled))
                                "600009" -> ToastUtils.showShort(context.getString(StringIds2.carrierUnknown))
                                "600010" -> ToastUtils.showShort(context.getString(StringIds2.unknownException))
                                "600012" -> ToastUtils.showShort(context.getString(StringIds2.prefetchFailed))
                                "600013", "600014" -> ToastUtils.showShort(
                                    context.getString(
                                        StringIds2.carrierMaintenance
                                    )
                                )

                                "600015" -> ToastUtils.showShort(context.getString(StringIds2.interfaceTimeout))
                                else -> ToastUtils.showShort(
                                    context.getString(
                                        StringIds2.loginFailedWithReason,
                                        errorMsg
                                    )
                                )
                            }
                            // Returning here keeps the plain-code handling below from reporting
                            // the same failure a second time.
                            return
                        }

                        // 如果不是 JSON 格式，使用传统方式处理
                        val errorMessage = when (token) {
                            "700000" -> "User canceled login"
                            "600031" -> "Network error"
                            else -> "Login failed, error code: $token"
                        }

                        // Without JSON, the raw string becomes the code, or "unknown" when it is
                        // null. For example, "600031" gives the message "Network error" and the
                        // prefetch-failed toast.
                        val error = LoginException(errorMessage, token ?: "unknown")
                        listenerHolder.onFailure(error)
                        LogUtils.logDebug(
                            "UmVerifyUtils",
                            "onTokenFailed: code: $token msg: $errorMessage"
                        )
                        // Unlike the JSON branch, 700000 here still shows the generic failure
                        // toast, with "User canceled login" as its reason.
                        when (token) {
                            "600031" -> ToastUtils.showShort(context.getString(StringIds2.prefetchFailed))
                            else -> ToastUtils.showShort(
                                context.getString(
                                    StringIds2.loginFailedWithReason,
                                    errorMessage
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Reached only when parsing or reporting above throws. If
                        // listenerHolder.onFailure had already run, the listener is cleared and
                        // this second call reaches no one.
                        val errorMessage = "Login failed, error code: $token"
                        val error = LoginException(errorMessage, token ?: "unknown")
                        listenerHolder.onFailure(error)
                        LogUtils.logDebug(
                            "UmVerifyUtils",
                            "onTokenFailed: code: $token msg: $errorMessage, parse error: ${e.message}"
                        )
                        ToastUtils.showShort(
                            context.getString(
                                StringIds2.loginFailedWithReason,
                                errorMessage
                            )
                        )
                    }
                }

                // Parses the string handed to onTokenSuccess as JSON and branches on its code. The
                // caller has already reset state to INITIALIZED, and each failure branch sets it
                // again explicitly.
                private fun processLoginToken(tokenString: String) {
                    try {
                        val jsonObject = JSONObject(tokenString)
                        val code = jsonObject.optString("code", "")
                        // When msg is absent, a default from the string resources is used, so the
                        // messages built below always have some text.
                        val msg = jsonObject.optString("msg", context.getString(StringIds2.loginDefaultMessage))

                        LogUtils.logVerbose("UmVerifyUtils", "processLoginToken: code=$code, msg=$msg")

                        // Codes 600001 and 600024 do not end the attempt: 600001 puts the state
                        // back to AUTHORIZING while the page is shown, 600024 only logs (state stays
                        // INITIALIZED), and the listener stays registered, so a later result still
                        // reaches it. Every other branch ends the attempt through listenerHolder.
                        when (code) {
                            "600000" -> {
                                // 获取 token 成功
                                val token = jsonObject.optString("token", "")
                                // Success needs a non-empty token field inside the JSON. A 600000
                                // response without one is reported as a failure with an empty
                                // code.
                                if (token.isEmpty()) {
                                    val errorMessage = context.getString(StringIds2.loginTokenEmpty)
                                    val error = LoginException(errorMessage)
                                    listenerHolder.onFailure(error)
                                    LogUtils.logDebug("UmVerifyUtils", error.message)
                                    // Here and in several branches below, the toast receives the
                                    // resource id directly rather than a string from
                                    // context.getString.
                                    ToastUtils.showShort(StringIds2.loginFailed)
                                } else {
                                    val vendorName = jsonObject.optString("vendorName", "")
                                    LogUtils.logVerbose("UmVerifyUtils", "Login successful, carrier: $vendorName")
                                    
                                    // The result carries the token, the vendor name (empty if
                                    // absent) and the whole response as re-serialized by
                                    // JSONObject.toString, not the original string.
                                    val result = LoginResult(
                                        token,
                                        vendorName,
                                        jsonObject.toString()
                                    )
                                    
                                    // The page is closed before the state change and the callback,
                                    // so the listener sees it already gone. PREFETCHED lets the
                                    // next login go straight to startAuthorization without another
                                    // prefetch.
                                    verifyHelper.quitLoginPage()
                                    changeState(LoginState.PREFETCHED)
                                    // onSuccess also clears the stored listener, so any later
                                    // callback for this attempt finds nobody to notify.
                                    listenerHolder.onSuccess(result)
                                }
                            }

                            "600001" -> {
                                // 唤起授权页成功
                                LogUtils.logVerbose("UmVerifyUtils", "Authorization page launch successful: $msg")
                                changeState(LoginState.AUTHORIZING)
                            }

                            "600002" -> {
                                // 唤起授权页失败
                                changeState(LoginState.INITIALIZED)
                                // Each failure branch from here on follows one pattern: state back
                                // to INITIALIZED, a LoginException holding the code, delivery
                                // through listenerHolder, a debug log and a toast. The branches
                                // differ only in text and toast resource.
                                val errorMessage = "Failed to launch authorization page: $msg"
                                val error = LoginException(errorMessage, code)
                                listenerHolder.onFailure(error)
                                LogUtils.logDebug("UmVerifyUtils", error.message)
                                ToastUtils.showShort(StringIds2.loginFailed)
                            }

                            "600004" -> {
                                // 获取运营商配置信息失败
                                changeState(LoginState.INITIALIZED)
                                val errorMessage = "Failed to get carrier configuration: $msg"
                                val error = LoginException(errorMessage, code)
                                listenerHolder.onFailure(error)
                                LogUtils.logDebug("UmVerifyUtils", error.message)
                                ToastUtils.showShort(StringIds2.loginFailed)
                            }

                            "600005" -> {
                                // 终端不安全
                                changeState(LoginState.INITIALIZED)
                                val errorMessage = "Mobile terminal is not secure: $msg"
                                val error = LoginException(errorMessage, code)
                                listenerHolder.onFailure(error)
                                LogUtils.logDebug("UmVerifyUtils", error.message)
                                ToastUtils.showShort(StringIds2.terminalNotSecure)
                            }

                            "600007" -> {
                                // 无SIM卡
                                changeState(LoginState.INITIALIZED)
                                val errorMessage = "No SIM card detected: $msg"
                                val error = LoginException(errorMessage, code)
                                listenerHolder.onFailure(error)
                                LogUtils.logDebug("UmVerifyUtils", error.message)
                                ToastUtils.showShort(context.getString(StringIds2.noSimCard))
                            }

                            "600008" -> {
                                // 蜂窝数据不通
                                changeState(LoginState.INITIALIZED)
                                val errorMessage = "Cellular network not enabled: $msg"
                                val error = LoginException(errorMessage, code)
                                listenerHolder.onFailure(error)
                                LogUtils.logDebug("UmVerifyUtils", error.message)
                                ToastUtils.showShort(context.getString(StringIds2.cellularNotEnabled))
                            }

                            "600009" -> {
                                // 无法判断运营商
                                changeState(LoginState.INITIALIZED)
                                val errorMessage = "Unable to determine carrier: $msg"
                                val error = LoginException(errorMessage, code)
                                listenerHolder.onFailure(error)
                                LogUtils.logDebug("UmVerifyUtils", error.message)
                                ToastUtils.showShort(context.getString(StringIds2.carrierUnknown))
                            }

                            "600010" -> {
                                // 未知异常
                                changeState(LoginState.INITIALIZED)
                                val errorMessage = "Unknown exception: $msg"
                                val error = LoginException(errorMessage, code)
                                listenerHolder.onFailure(error)
                                LogUtils.logDebug("UmVerifyUtils", error.message)
                                ToastUtils.showShort(context.getString(StringIds2.unknownException))
                            }

                            "600011" -> {
                                // 获取 token 失败
                                changeState(LoginState.INITIALIZED)
                                val errorMessage = "Failed to get token: $msg"
                                val error = LoginException(errorMessage, code)
                                listenerHolder.onFailure(error)
                                LogUtils.logDebug("UmVerifyUtils", error.message)
                                ToastUtils.showShort(StringIds2.loginFailed)
                            }

                            "600012" -> {
                                // 预取号失败
                                changeState(LoginState.INITIALIZED)
                                val errorMessage = "Prefetching failed: $msg"
                                val error = LoginException(errorMessage, code)
                                listenerHolder.onFailure(error)
                                LogUtils.logDebug("UmVerifyUtils", error.message)
                                ToastUtils.showShort(context.getString(StringIds2.prefetchFailed))
                            }

                            "600013", "600014" -> {
                                // 运营商维护升级
                                changeState(LoginState.INITIALIZED)
                                val errorMessage = "Carrier maintenance upgrade: $msg"
                                val error = LoginException(errorMessage, code)
                                listenerHolder.onFailure(error)
                                LogUtils.logDebug("UmVerifyUtils", error.message)
                                ToastUtils.showShort(context.getString(StringIds2.carrierMaintenance))
                            }

                            "600015" -> {
                                // 接口超时
                                changeState(LoginState.INITIALIZED)
                                val errorMessage = "Interface timeout: $msg"
                                val error = LoginException(errorMessage, code)
                                listenerHolder.onFailure(error)
                                LogUtils.logDebug("UmVerifyUtils", error.message)
                                ToastUtils.showShort(context.getString(StringIds2.interfaceTimeout))
                            }

                            "600021" -> {
                                // 运营商切换
                                changeState(LoginState.INITIALIZED)
                                val errorMessage = "Carrier has been switched: $msg"
                                val error = LoginException(errorMessage, code)
                                listenerHolder.onFailure(error)
                                LogUtils.logDebug("UmVerifyUtils", error.message)
                                // After reporting, 600021 also starts a new prefetch. This works
                                // because state was set to INITIALIZED above, one of the two
                                // states refreshPrefetch accepts. No failure callback is passed,
                                // so a failed refresh is only logged.
                                ToastUtils.showShort(context.getString(StringIds2.carrierSwitched))
                                // 刷新预取号
                                refreshPrefetch()
                            }

                            "600023" -> {
                                // 自定义控件加载超时
                                changeState(LoginState.INITIALIZED)
                                val errorMessage = "Custom widget loading timeout: $msg"
                                val error = LoginException(errorMessage, code)
                                listenerHolder.onFailure(error)
                                LogUtils.logDebug("UmVerifyUtils", error.message)
                                ToastUtils.showShort(context.getString(StringIds2.widgetLoadTimeout))
                            }

                            "600024" -> {
                                // 终端支持认证
                                LogUtils.logVerbose("UmVerifyUtils", "Terminal supports authentication: $msg")
                            }

                            "600025" -> {
                                // 终端不支持认证
                                changeState(LoginState.INITIALIZED)
                                val errorMessage = "Terminal does not support authentication: $msg"
                                val error = LoginException(errorMessage, code)
                                listenerHolder.onFailure(error)
                                LogUtils.logDebug("UmVerifyUtils", error.message)
                                ToastUtils.showShort(context.getString(StringIds2.authNotSupported))
                            }

                            else -> {
                                // 其他错误码
                                changeState(LoginState.INITIALIZED)
                                // Unknown codes put msg, not the code, after "error code:"; the
                                // code itself goes into the exception.
                                val errorMessage = "Login failed, error code: $msg"
                                val error = LoginException(errorMessage, code)
                                listenerHolder.onFailure(error)
                                LogUtils.logDebug("UmVerifyUtils", error.message)
                                ToastUtils.showShort(context.getString(StringIds2.loginFailedWithReason, msg))
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception above ends here, including from a token string that is not
                        // JSON. The listener is failed with the parse message, and only the length
                        // of the token string is logged, not its contents.
                        changeState(LoginState.INITIALIZED)
                        val errorMessage = "Failed to parse token: ${e.message}"
                        val error = LoginException(errorMessage, cause = e)
                        listenerHolder.onFailure(error)
                        LogUtils.logDebug("UmVerifyUtils", "Failed to parse token response (length=${tokenString.length})")
                        LogUtils.logDebug("UmVerifyUtils", "Parse error: ${e.message}")
                        LogUtils.logDebug("UmVerifyUtils", "Stack trace: ${android.util.Log.getStackTraceString(e)}")
                        ToastUtils.showShort(
                            context.getString(
                                StringIds2.loginFailedWithReason,
                                e.message ?: "Unknown error"
                            )
                        )
                    }
                }
            })

            // Read under the same key that isConfigured checks. The helper already exists at this
            // point, so a missing value leaves verifyHelper assigned while state becomes ERROR.
            val authSdkInfo = KeyValueStore.getString("um_sdk_auth_info")

            if (authSdkInfo.isNullOrEmpty()) {
                changeState(LoginState.ERROR)
                // This call is the only notice of the missing key apart from the debug log.
                onFailed.invoke()
                LogUtils.logDebug("UmVerifyUtils", "Initialization failed: key not configured")
                return
            } else {
                // The auth info is set before refreshPrefetch below issues the first prefetch
                // request.
                verifyHelper.setAuthSDKInfo(authSdkInfo)
                // Handles clicks on the authorization page. Only 700000 and 700001 act: each
                // closes the page, returns state to INITIALIZED and delivers onCancel, which also
                // clears the stored listener. Any other code is only logged and leaves the attempt
                // open.
                verifyHelper.setUIClickListener { code, _, jsonString ->
                    LogUtils.logVerbose("UmVerifyUtils", "setUIClickListener: code=$code, jsonString=$jsonString")
                    when (code) {
                        "700000" -> {
                            // 用户取消登录
                            verifyHelper.quitLoginPage()
                            changeState(LoginState.INITIALIZED)
                            listenerHolder.onCancel()
                            LogUtils.logVerbose("UmVerifyUtils", "User canceled login")
                        }

                        "700001" -> {
                            // 切换到其它登录方式
                            verifyHelper.quitLoginPage()
                            changeState(LoginState.INITIALIZED)
                            listenerHolder.onCancel()
                            LogUtils.logVerbose("UmVerifyUtils", "User switched to other login method")
                        }

                        else -> {
                            LogUtils.logVerbose("UmVerifyUtils", "Unknown UI click event: $code")
                        }
                    }
                }

                // State must already be INITIALIZED before the prefetch below, because
                // refreshPrefetch returns silently while INITIALIZING and no prefetch would start.
                changeState(LoginState.INITIALIZED)
                // 开始预取号
                refreshPrefetch(onFailed)
            }
        } catch (e: Exception) {
            // Any exception from getInstance, the setters or the prefetch start ends in ERROR with
            // onFailed invoked, and later login calls are then refused.
            LogUtils.logDebug("UmVerifyUtils", "Initialization failed: ${e.message}")
            changeState(LoginState.ERROR)
            onFailed.invoke()
        }
    }

    /**
     * Starts a login attempt. Paths that fail before a page is requested call listener directly;
     * once startAuthorization has stored it, the outcome arrives through listenerHolder.
     * PREFETCHED opens the page at once, INITIALIZED prefetches first, and PREFETCHING waits up to
     * 500 ms for a prefetch already running.
     */
    fun login(activity: Activity, listener: LoginResultListener) {
        LogUtils.logDebug("UmVerifyUtils", "login with listener")
        
        // 检查初始化状态
        when (state) {
            LoginState.UNINITIALIZED,
            LoginState.INITIALIZING,
            LoginState.ERROR -> {
                // Delivered synchronously on the caller's thread before any helper call. ERROR
                // lands here too, so login cannot recover an instance whose initialize failed.
                listener.onFailure(LoginException("One-click login component is uninitialized or initializing"))
                ToastUtils.showShort(StringIds2.loginNotInitialized)
                return
            }
            // Only one page at a time: the listener stored for the open page stays in place, and
            // the new caller is failed.
            LoginState.AUTHORIZING -> {
                LogUtils.logDebug("UmVerifyUtils", "Authorization page already exists, cannot launch again")
                listener.onFailure(LoginException("Authorization page already exists, cannot launch again"))
                return
            }
            LoginState.PREFETCHING -> {
                // 正在预取号，等待预取号完成后再拉起授权页
                LogUtils.logVerbose("UmVerifyUtils", "Prefetching in progress, waiting briefly...")
                // Polls state every 50 ms for at most 500 ms, that is ten sleeps, on a new thread
                // so the caller is not blocked. The decision is then made on the activity's UI
                // thread.
                Thread {
                    // 最多等待 500ms
                    var waitTime = 0
                    // Stops early once state leaves PREFETCHING. For example, a prefetch that
                    // finishes at 120 ms is seen after the third sleep, at 150 ms.
                    while (state == LoginState.PREFETCHING && waitTime < 500) {
                        Thread.sleep(50)
                        waitTime += 50
                    }
                    
                    activity.runOnUiThread {
                        // Any state other than PREFETCHED counts as failure, including INITIALIZED
                        // after a failed prefetch and a prefetch still running after 500 ms. The
                        // prefetch being waited on was started by refreshPrefetch or an earlier
                        // login, so no hasStartedAuth flag guards this path.
                        if (state == LoginState.PREFETCHED) {
                            // 预取号完成，使用预取结果拉起授权页
                            LogUtils.logVerbose("UmVerifyUtils", "Prefetch completed while waiting, proceeding with login")
                            startAuthorization(activity, listener)
                        } else {
                            listener.onFailure(LoginException("Prefetching in progress, please try again later"))
                            ToastUtils.showShort(context.getString(StringIds2.prefetchInProgress))
                        }
                    }
                }.start()
                return
            }
            // Both states continue below: PREFETCHED skips straight to startAuthorization, and
            // INITIALIZED prefetches first.
            LoginState.PREFETCHED,
            LoginState.INITIALIZED -> {
                // 状态正常，可以继续
            }
        }
        
        // 如果未预取，先进行预取号
        if (state == LoginState.INITIALIZED) {
            // Three callbacks race to finish this attempt: prefetch success, prefetch failure and
            // the 500 ms watcher. The flag declared next is claimed with compareAndSet on the UI
            // thread, so only the first of them either opens the page or reports failure.
            LogUtils.logVerbose("UmVerifyUtils", "Starting prefetch before login")
            
            // 标记是否已经拉起授权页
            val hasStartedAuth = java.util.concurrent.atomic.AtomicBoolean(false)

            val preLoginListener = object : UMPreLoginResultListener {
                // Logs to both android.util.Log and LogUtils. vendor is parsed as JSON only when
                // it contains a brace, and parse errors are logged, never thrown.
                override fun onTokenFailed(vendor: String?, info: String?) {
                    android.util.Log.e("UmVerifyUtils", "Prefetching failed: $vendor, $info")
                    // 解析 vendor 中的错误信息
                    try {
                        if (vendor != null && vendor.contains("{")) {
                            val jsonObject = org.json.JSONObject(vendor)
                            val errorCode = jsonObject.optString("code", "")
                            val errorMsg = jsonObject.optString("msg", "")
                            android.util.Log.e(
                                "UmVerifyUtils",
                                "Prefetching failed: JSON code=$errorCode, msg=$errorMsg"
                            )
                            LogUtils.logDebug(
                                "UmVerifyUtils",
                                "Prefetching failed: code=$errorCode, msg=$errorMsg"
                            )
                        } else {
                            LogUtils.logDebug("UmVerifyUtils", "Prefetching failed: $vendor, $info")
                        }
                    } catch (e: Exception) {
                        android.util.Log.e(
                            "UmVerifyUtils",
                            "Prefetching failed: parse error: ${e.message}"
                        )
                        LogUtils.logDebug(
                            "UmVerifyUtils",
                            "Prefetching failed: parse error: ${e.message}"
                        )
                    }
                    // State returns to INITIALIZED before the UI-thread hop. The watcher then
                    // stops polling and, seeing neither PREFETCHED nor PREFETCHING, leaves the
                    // failure report to this callback.
                    changeState(LoginState.INITIALIZED)
                    // If the watcher already gave up with its try-later message, the flag is taken
                    // and nothing more is reported.
                    activity.runOnUiThread {
                        // 只有在未拉起授权页的情况下才通知失败和显示错误信息
                        if (hasStartedAuth.compareAndSet(false, true)) {
                            listener.onFailure(LoginException("Prefetching failed, unstable network connection"))
                            ToastUtils.showShort(context.getString(StringIds2.prefetchFailed))
                        }
                    }
                }

                override fun onTokenSuccess(operator: String?) {
                    android.util.Log.i("UmVerifyUtils", "Prefetching successful: $operator")
                    LogUtils.logInfo("UmVerifyUtils", "Prefetching successful, carrier: ${operator ?: "unknown"}")
                    // PREFETCHED is kept even if the watcher already failed this attempt, so the
                    // next login goes straight to the page.
                    changeState(LoginState.PREFETCHED)
                    // Opens the page only if neither the failure path nor the watcher has claimed
                    // the attempt; whichever runnable claims it first wins.
                    activity.runOnUiThread {
                        // 只有在未拉起授权页的情况下才拉起授权页
                        if (hasStartedAuth.compareAndSet(false, true)) {
                            LogUtils.logVerbose("UmVerifyUtils", "Prefetch completed, proceeding with login immediately")
                            // 直接拉起授权页
                            startAuthorization(activity, listener)
                        }
                    }
                }
            }

                try {
                    LogUtils.logVerbose("UmVerifyUtils", "Starting prefetch process with custom callback")
                    // Set before the request, so the watcher below sees PREFETCHING from its first
                    // check.
                    changeState(LoginState.PREFETCHING)
                    // Same prefetch call and argument as refreshPrefetch, but with a listener
                    // bound to this attempt.
                    verifyHelper.accelerateLoginPage(3000000, preLoginListener)
                    
                    // 等待预取号结果，最多 500ms
                    Thread {
                        // Same 50 ms by 500 ms polling as the PREFETCHING branch above, started
                        // right after the request.
                        var waitTime = 0
                        while (state == LoginState.PREFETCHING && waitTime < 500) {
                            Thread.sleep(50)
                            waitTime += 50
                        }
                        
                        activity.runOnUiThread {
                            // If the prefetch has succeeded, this opens the page. If it is still
                            // running after 500 ms, this fails the attempt with a try-later
                            // message, and the later success or failure callback finds the flag
                            // taken and stays quiet. Any other state leaves the report to the
                            // failure callback.
                            if (state == LoginState.PREFETCHED && hasStartedAuth.compareAndSet(false, true)) {
                                LogUtils.logVerbose("UmVerifyUtils", "Prefetch completed while waiting, proceeding with login")
                                startAuthorization(activity, listener)
                            } else if (state == LoginState.PREFETCHING && hasStartedAuth.compareAndSet(false, true)) {
                                // 预取号仍未完成，提示稍后重试
                                LogUtils.logVerbose("UmVerifyUtils", "Prefetch still in progress after waiting, showing message")
                                listener.onFailure(LoginException("Preparing login environment, please try again later"))
                                ToastUtils.showShort(context.getString(StringIds2.prefetchInProgress))
                            }
                        }
                    }.start()
                    
                    // Returns at once; the outcome arrives later through one of the three racing
                    // paths.
                    return
                } catch (e: Exception) {
                    LogUtils.logDebug("UmVerifyUtils", "Prefetching exception: ${e.message}")
                    LogUtils.logDebug(
                        "UmVerifyUtils",
                        "Stack trace: ${android.util.Log.getStackTraceString(e)}"
                    )
                    // Reached only when the prefetch request throws synchronously, before the
                    // watcher thread was started.
                    changeState(LoginState.INITIALIZED)
                listener.onFailure(LoginException("Prefetching failed, unstable network connection"))
                ToastUtils.showShort(context.getString(StringIds2.prefetchFailed))
                return
            }
        }
        
        // 不需要预取号，直接拉起授权页
        startAuthorization(activity, listener)
    }

    /**
     * Lambda form of login; the three functions are wrapped in a LoginResultCallback and follow
     * the same rules.
     */
    fun loginWithCallbacks(
        activity: Activity,
        onSuccess: (LoginResult) -> Unit,
        onFailure: (LoginException) -> Unit,
        onCancel: () -> Unit
    ) {
        val listener = LoginResultCallback(onSuccess, onFailure, onCancel)
        login(activity, listener)
    }

    /**
     * Needs verifyHelper to be assigned. The listener is stored before the token request so the
     * helper's callbacks find it. AUTHORIZING blocks further login and refreshPrefetch calls until
     * a callback or release moves the state on.
     */
    private fun startAuthorization(activity: Activity, listener: LoginResultListener) {
        listenerHolder.setListener(listener)
        changeState(LoginState.AUTHORIZING)

        try {
            // The outcome is not returned here; it comes through the token listener given in
            // initialize or through the UI click listener.
            verifyHelper.getLoginToken(activity, 5000)
        } catch (e: Exception) {
            // On a synchronous failure, state goes back to PREFETCHED, the state every caller of
            // this method reached first, so a retry opens the page directly. The listener is
            // called directly and then removed from the holder, so it hears this failure once.
            LogUtils.logDebug("UmVerifyUtils", "Authorization page display exception: ${e.message}")
            LogUtils.logDebug("UmVerifyUtils", "Stack trace: ${android.util.Log.getStackTraceString(e)}")
            // 授权页拉起失败，恢复到可重新登录的状态
            changeState(LoginState.PREFETCHED)
            val errorMessage = e.message ?: "Unknown error"
            listener.onFailure(
                LoginException(
                    "Authorization page display exception: $errorMessage",
                    cause = e
                )
            )
            ToastUtils.showShort(context.getString(StringIds2.loginFailedWithReason, errorMessage))
            listenerHolder.clearListener()
        }
    }

    /**
     * Requests a new prefetch from INITIALIZED or PREFETCHED. The outcome only changes state, with
     * onFailed run on failure, and no login listener is told. onFailed also runs when the instance
     * is UNINITIALIZED or ERROR, but not when the request is skipped because a page is open or
     * setup or a prefetch is in progress.
     */
    fun refreshPrefetch(onFailed: () -> Unit = {}) {
        // 检查状态，只有在已初始化或已预取号的状态下才能刷新预取号
        when (state) {
            LoginState.UNINITIALIZED,
            LoginState.ERROR -> {
                LogUtils.logDebug("UmVerifyUtils", "Component is not initialized, cannot refresh prefetching")
                onFailed.invoke()
                return
            }
            LoginState.AUTHORIZING -> {
                // Returns without calling onFailed, so callers passing a failure callback hear
                // nothing in this case.
                LogUtils.logDebug("UmVerifyUtils", "Authorization page is displayed, cannot refresh prefetching")
                return
            }
            LoginState.INITIALIZED,
            LoginState.PREFETCHED -> {
                // 状态正常，可以继续
            }
            else -> {
                // 正在初始化或正在预取号，不处理
                return
            }
        }
        
        LogUtils.logVerbose("UmVerifyUtils", "Refreshing prefetch, current state: $state")
        
        // 如果已经预取号成功，需要重置状态后重新预取
        if (state == LoginState.PREFETCHED) {
            changeState(LoginState.INITIALIZED)
        }
        
        // Listener for this refresh only; unlike the one in login, it never opens a page.
        val preLoginListener = object : UMPreLoginResultListener {
            override fun onTokenFailed(vendor: String?, info: String?) {
                android.util.Log.e("UmVerifyUtils", "Prefetching failed: $vendor, $info")
                // 解析 vendor 中的错误信息
                try {
                    if (vendor != null && vendor.contains("{")) {
                        val jsonObject = org.json.JSONObject(vendor)
                        val errorCode = jsonObject.optString("code", "")
                        val errorMsg = jsonObject.optString("msg", "")
                        android.util.Log.e(
                            "UmVerifyUtils",
                            "Prefetching failed: JSON code=$errorCode, msg=$errorMsg"
                        )
                        LogUtils.logDebug(
                            "UmVerifyUtils",
                            "Prefetching failed: code=$errorCode, msg=$errorMsg"
                        )
                    } else {
                        LogUtils.logDebug("UmVerifyUtils", "Prefetching failed: $vendor, $info")
                    }
                } catch (e: Exception) {
                    android.util.Log.e(
                        "UmVerifyUtils",
                        "Prefetching failed: parse error: ${e.message}"
                    )
                    LogUtils.logDebug(
                        "UmVerifyUtils",
                        "Prefetching failed: parse error: ${e.message}"
                    )
                }
                // A failed refresh leaves state INITIALIZED, so the next login prefetches again
                // before opening the page.
                changeState(LoginState.INITIALIZED)
                onFailed.invoke()
            }

            override fun onTokenSuccess(operator: String?) {
                android.util.Log.i("UmVerifyUtils", "Prefetching successful: $operator")
                LogUtils.logInfo("UmVerifyUtils", "Prefetching successful, carrier: ${operator ?: "unknown"}")
                // Success only records PREFETCHED; a login waiting in its PREFETCHING branch picks
                // this up on its next poll.
                changeState(LoginState.PREFETCHED)
            }
        }

        try {
            LogUtils.logVerbose("UmVerifyUtils", "Starting prefetch process with custom callback")
            changeState(LoginState.PREFETCHING)
            verifyHelper.accelerateLoginPage(3000000, preLoginListener)
        } catch (e: Exception) {
            LogUtils.logDebug("UmVerifyUtils", "Prefetching exception: ${e.message}")
            LogUtils.logDebug(
                "UmVerifyUtils",
                "Stack trace: ${android.util.Log.getStackTraceString(e)}"
            )
            // A synchronous throw from the request also returns to INITIALIZED and counts as
            // failure for onFailed.
            changeState(LoginState.INITIALIZED)
            onFailed.invoke()
        }
    }

    /**
     * Failure type passed to listeners. message and cause override those of Exception, so the
     * constructor values are what callers read. code holds the result code string, such as
     * "600015" or "unknown", or is empty; because it is private, only message and cause are
     * readable outside this class.
     */
    class LoginException(
        override val message: String,
        private val code: String = "",
        override val cause: Throwable? = null
    ) : Exception(message, cause)

    /**
     * Holds a context and a no-argument function. build creates the instance and runs initialize
     * at once with that function as onFailed, so it is called only when setup or the first
     * prefetch fails, never on success.
     */
    class Builder(private val context: Context) {
        private var listener: () -> Unit = {}

        fun setListener(listener: () -> Unit): Builder {
            this.listener = listener
            return this
        }

        /**
         * The instance is returned while the first prefetch may still be running; its state shows
         * how far setup got.
         */
        fun build(): UmVerifyUtils {
            val instance = UmVerifyUtils(
                context = context,
            )
            instance.initialize(listener)
            return instance
        }
    }
    
    companion object {
        /**
         * 判断一键登录组件是否已配置
         * @return true 表示已配置（um_sdk_auth_info 不为空），false 表示未配置
         */
        fun isConfigured(): Boolean {
            // Uses the same key and the same null-or-empty test as initialize, so false here means
            // build will end in ERROR.
            return !TextUtils.isEmpty(
                KeyValueStore.getString("um_sdk_auth_info")
            )
        }
        
        fun builder(context: Context): Builder {
            // The application context is kept instead of the one given, so an instance does not
            // hold an Activity. It is also the context used for toast strings.
            return Builder(context.applicationContext)
        }
    }

    /**
     * Adapts three lambdas to LoginResultListener, each callback forwarding to its own function.
     */
    private class LoginResultCallback(
        private val onSuccess: (LoginResult) -> Unit,
        private val onFailure: (LoginException) -> Unit,
        private val onCancel: () -> Unit
    ) : LoginResultListener {
        override fun onSuccess(result: LoginResult) = onSuccess.invoke(result)
        override fun onFailure(error: LoginException) = onFailure.invoke(error)
        override fun onCancel() = onCancel.invoke()
    }

    /**
     * One-shot forwarder. Each of onSuccess, onFailure and onCancel calls the stored listener if
     * there is one and then clears it, so a second outcome for the same attempt is dropped. With
     * no listener stored, each call does nothing.
     */
    private class LoginListenerHolder {
        private var listener: LoginResultListener? = null

        fun setListener(listener: LoginResultListener) {
            this.listener = listener
        }

        fun clearListener() {
            listener = null
        }

        fun onSuccess(data: LoginResult) {
            listener?.onSuccess(data)
            // Cleared after the callback returns, not before it is invoked.
            clearListener()
        }

        fun onFailure(error: LoginException) {
            listener?.onFailure(error)
            clearListener()
        }

        fun onCancel() {
            listener?.onCancel()
            clearListener()
        }
    }
}
