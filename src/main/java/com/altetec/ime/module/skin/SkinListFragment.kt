package com.altetec.ime.module.skin

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.b_2
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.welsalia.kjzl.wallpaper.module.been.StaticIconInfo
import com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper.StaticWallpaperListFragment
import com.bumptech.glide.j_2
import com.valmetia.imemodule.ui.fragment.theme.CustomThemeActivity
import executor.RequestExecutors
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import request.RequestFuture

/**
 * 皮肤列表
 */
open class SkinListFragment : StaticWallpaperListFragment() {

    lateinit var imageLauncher: ActivityResultLauncher<Intent>

    companion object {
        @JvmField
        val DEFAULT_INDEX2 = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 注册自定义主题页面的启动器
        imageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), b_2())
    }

    override fun onItemClick(itemView: View, view: View, t: StaticIconInfo, i: Int) {
        lifecycleScope.launch {
            // target.get() blocks until the file is ready, so it has to run off the main thread.
            // If it throws, the theme page is not opened.
            val srcImageFile: File = withContext(Dispatchers.IO) {
                val request: j_2<File> = com.bumptech.glide.b_2.c(context).g(this@SkinListFragment).f().B(t.url)
                val target = RequestFuture<File>()
                request.A(target, target, request, RequestExecutors.EXECUTOR)
                target.get()
            }

            val intent = Intent(requireContext(), CustomThemeActivity::class.java).apply {
                // The theme page receives only the local path of the downloaded image.
                putExtra("srcImageFilePath", srcImageFile.path)
            }
            imageLauncher.launch(intent)
        }
    }

}
