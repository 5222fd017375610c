package app.resources

import android.app.Application
import com.norbelia.total.utils.FileCacheUtils
import sl.a_2
import xk.l_2
import xk.n_2

object AppGlobals {

    /**
     * Assigned in AppInitializer.init; reading it before that throws.
     */
    lateinit var mContext: Application

    var agreed = false

    private fun initInBackground(application: Application) {
        l_2.create<Any> { emitter -> initUtils(application, emitter) }
            .subscribeOn(a_2.b())
            .subscribe()
    }

    private fun initUtils(application: Application, emitter: n_2<Any>) {
        // 初始化某些工具组件
        FileCacheUtils.clearExpiredCache(application)
    }

    /**
     * Called from initSdks, so it runs only after the consent check passes.
     */
    fun init(context: Application) {
        w5.a_2.l(context)

        initInBackground(context)
    }
}
