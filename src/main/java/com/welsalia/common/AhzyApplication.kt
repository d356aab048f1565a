package com.welsalia.common

import android.app.Application
import android.util.Log
import app.context.ContextHelper
import com.altetec.ime.module.pic.TabListLoader
import com.welsalia.common.module.SplashAgreementHolder
import com.welsalia.retry.retryDelayCoroutine
import di.KoinStarter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.core.context.stopKoin
import ui.font.AppContext

/**
 * The app's Application: at start it plants the log tree, publishes the context and starts Koin;
 * what goes to the server (the emoticon types, the stored retries) waits for the user's agreement.
 */
open class AhzyApplication : Application() {
    /** Work of the application's lifetime, ended with it. */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val afterAgreement = ArrayList<Runnable>()

    override fun onCreate() {
        super.onCreate()
        Logger.trees = arrayOf(AndroidLogTree())
        AppContext.application = this
        ContextHelper.cachedContext = this
        KoinStarter.start(this)
        runAfterAgreement {
            appScope.launch { TabListLoader().load() }
            appScope.launch { retryDelayCoroutine(RETRY_GAP_MILLIS) }
        }
    }

    /**
     * Runs [action] once the user has agreed at first start: now if the agreement is stored,
     * else when a later call finds it stored, after the actions that waited before it.
     */
    fun runAfterAgreement(action: Runnable) {
        afterAgreement += action
        if (!SplashAgreementHolder.isAgreed(this)) return
        val waiting = afterAgreement.toList()
        afterAgreement.clear()
        waiting.forEach { it.run() }
    }

    /** Koin and the application's work live as long as the application. */
    override fun onTerminate() {
        super.onTerminate()
        appScope.cancel()
        stopKoin()
    }

    /** Writes each log call to android.util.Log under the calling thread's tag. */
    class AndroidLogTree : Logger.LogTree() {
        private fun tagOrDefault() = tag.get() ?: "ime"

        private fun format(message: String?, args: Array<out Any?>) =
            if (message == null || args.isEmpty()) message.toString() else message.format(*args)

        override fun verbose(message: String?, vararg args: Any?) { Log.v(tagOrDefault(), format(message, args)) }

        override fun debug(message: String?, vararg args: Any?) { Log.d(tagOrDefault(), format(message, args)) }

        override fun info(message: String?, vararg args: Any?) { Log.i(tagOrDefault(), format(message, args)) }

        override fun warn(throwable: Throwable?) { Log.w(tagOrDefault(), throwable) }

        override fun error(throwable: Throwable?, message: String?, vararg args: Any?) {
            Log.e(tagOrDefault(), format(message, args), throwable)
        }
    }

    companion object {
        /** How long the stored retries wait between tries. */
        const val RETRY_GAP_MILLIS = 60_000L
    }
}
