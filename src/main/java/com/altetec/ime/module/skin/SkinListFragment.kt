package com.altetec.ime.module.skin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.welsalia.kjzl.wallpaper.module.been.StaticIconInfo
import com.welsalia.kjzl.wallpaper.module.wallpaper.staticwallpaper.StaticWallpaperListFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.valmetia.imemodule.ui.fragment.theme.CustomThemeActivity
import java.io.File
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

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

        // 注册自定义主题页面的启动器. The theme page saves the theme itself, so its answer needs
        // nothing more here.
        imageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    }

    override fun onItemClick(itemView: View, view: View, item: StaticIconInfo, position: Int) {
        lifecycleScope.launch {
            // target.get() blocks until the file is ready, so it has to run off the main thread.
            // If the download fails, the theme page is not opened.
            val srcImageFile: File = try {
                withContext(Dispatchers.IO) {
                    val request: RequestBuilder<File> = Glide.with(this@SkinListFragment).downloadOnly().load(item.url)
                    val target = request.submit()
                    target.get()
                }
            } catch (e: ExecutionException) {
                return@launch
            }

            val intent = Intent(requireContext(), CustomThemeActivity::class.java).apply {
                // The theme page receives only the local path of the downloaded image.
                putExtra("srcImageFilePath", srcImageFile.path)
            }
            imageLauncher.launch(intent)
        }
    }

}
