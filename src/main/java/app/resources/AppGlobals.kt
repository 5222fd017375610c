/*
 * Holds the process-wide Application and the privacy-agreement flag, and runs startup work. init
 * installs MultiDex on the calling thread, then clears expired file cache on an RxJava io thread.
 */
package app.resources

import android.app.Application
import com.norbelia.total.utils.FileCacheUtils
import androidx.multidex.MultiDex
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers

object AppGlobals {

    /**
     * AppInitializer.init assigns this first, so getAppContext only works after that call.
     */
    lateinit var mContext: Application

    var agreed = false

    fun getAppContext(): Application = mContext

    private fun initInBackground(application: Application) {
        // The Observable never emits; it only moves initUtils off the caller's thread.
        Observable.create<Any> { emitter -> initUtils(application, emitter) }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    private fun initUtils(application: Application, emitter: ObservableEmitter<Any>) {
        // 初始化某些工具组件
        FileCacheUtils.clearExpiredCache(application)
    }

    fun init(context: Application) {
        MultiDex.install(context)

        initInBackground(context)
    }
}
