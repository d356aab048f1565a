/*
 * Saves the image at the view pager's current position into the public Pictures directory. On the
 * IO dispatcher, the image name is resolved against that directory and rejected if it lands
 * outside it. Glide then downloads PicRepository.urlPrefix plus the name and copies the result
 * over the target. Finally the media scanner is given the path, and a toast is posted to the main
 * thread.
 */
package com.altetec.ime.module.pic

import android.media.MediaScannerConnection
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.ToastUtil

//保存
suspend fun ShowImageFragment.saveImage() {
    val file = withContext(Dispatchers.IO) {
        val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val target = File(
            picturesDir,
            getViewModel().images[binding.viewPager.currentItem].image
        )
        if (!isInsideDirectory(picturesDir, target)) {
            throw IOException("Invalid image file name")
        }
        // submit().get() blocks until the download finishes, which is why this runs on IO.
        Glide.with(this@saveImage).downloadOnly().load(
            PicRepository.urlPrefix +
                    getViewModel().images[binding.viewPager.currentItem].image
        ).submit().get().copyTo(
            target, true
        )
    }

    MediaScannerConnection.scanFile(
        requireContext(),
        arrayOf(file.path),
        null,
        null
    )
    //在主线程提示保存成功
    activity?.apply {
        Handler(Looper.getMainLooper()).post { ToastUtil.show(this, "保存成功") }
    }

}

private fun isInsideDirectory(baseDir: File, target: File): Boolean {
    val basePath = baseDir.canonicalPath
    val targetPath = target.canonicalPath
    // Canonical paths collapse segments such as "..", so "../x" resolves outside and fails. The
    // appended separator stops a sibling such as "Pictures2" from matching the "Pictures" prefix.
    return targetPath.startsWith(basePath + File.separator)
}
