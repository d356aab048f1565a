package com.welsalia.kjzl.wallpaper.module.wallpaper.fragment.wallpaperpreview

import android.app.Application
import android.app.WallpaperManager
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.altetec.ime.module.base.MYBaseViewModel
import com.bumptech.glide.Glide
import java.io.File
import logging.Logger
import util.ToastUtil

/** The preview of the wallpaper the page's arguments name ("url"), and setting it. */
class WallpaperPreviewViewModel(app: Application, bundle: Bundle?) : MYBaseViewModel(app) {

    val url: String? = bundle?.getString("url")

    private var page: WallpaperPreviewFragment? = null

    /** The page that tells the user how setting went. */
    fun setPage(page: WallpaperPreviewFragment) {
        this.page = page
    }

    /**
     * Downloads the picture into the phone's Pictures folder and sets it on the home screen (0),
     * the lock screen (1) or both (2). Blocks while it downloads, so it runs off the main thread.
     */
    fun setWallpaper(selectedTab: Int) {
        val which = when (selectedTab) {
            0 -> WallpaperManager.FLAG_SYSTEM
            1 -> WallpaperManager.FLAG_LOCK
            else -> WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
        }
        val message = try {
            val downloaded = Glide.with(getApplication<Application>()).asFile().load(url).submit().get()
            val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val saved = downloaded.copyTo(File(pictures, url!!.substringAfterLast('/')), true)
            saved.inputStream().use { WallpaperManager.getInstance(getApplication()).setStream(it, null, true, which) }
            "设置成功"
        } catch (e: Exception) {
            Logger.broadcaster.error(e, "setting the wallpaper failed")
            "设置失败"
        }
        Handler(Looper.getMainLooper()).post { page?.let { ToastUtil.show(it, message) } }
    }
}
