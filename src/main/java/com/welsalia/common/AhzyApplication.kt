package com.welsalia.common

import android.app.Application
import android.util.Log
import app.context.ContextHelper
import di.KoinStarter
import logging.Logger
import org.koin.core.context.stopKoin
import ui.font.AppContext

/** The app's Application: at start it plants the log tree, publishes the context and starts Koin. */
open class AhzyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Logger.trees = arrayOf(AndroidLogTree())
        AppContext.application = this
        ContextHelper.cachedContext = this
        KoinStarter.start(this)
    }

    /** Koin lives as long as the application. */
    override fun onTerminate() {
        super.onTerminate()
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
}
