package com.altetec.ime.module.pic

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//分享
suspend fun ShowImageFragment.shareImage() {

    // submit().get() blocks, so it runs on IO. The downloaded file is copied over a new temp file
    // in the app's cache, which the FileProvider shares.
    val file = withContext(Dispatchers.IO) {
        Glide.with(this@shareImage).downloadOnly().load(
            PicRepository.urlPrefix +

                    getViewModel().images[binding.viewPager.currentItem].image
        ).submit().get().copyTo(
            File.createTempFile(
                "xxx",
                ".jpg",
                requireContext().cacheDir,
            ),
            true,
        )
    }

    // The authority is the package name, so a FileProvider must be declared with that authority or
    // this throws.
    val fileUri = FileProvider.getUriForFile(
        requireContext(),
        requireContext().packageName,
        file,
    )

    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.type = "image/*"
    sendIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
    // Lets the receiving app read the content URI without its own storage permission.
    sendIntent.addFlags(
        Intent.FLAG_GRANT_READ_URI_PERMISSION
    )

    val createChooser = Intent.createChooser(sendIntent, "分享个图片给你")
    //借助一个无界面的子 Fragment 启动选择器，返回后删除临时文件
    val fragmentManager: FragmentManager = childFragmentManager
    val resultFragment = Fragment()
    fragmentManager.beginTransaction().add(resultFragment, "resultFragment").commit()
    // Once the chooser returns, whatever the result, the helper fragment goes and SymbolTabCallback
    // deletes the temp file.
    val launcher = resultFragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        fragmentManager.beginTransaction().remove(resultFragment).commit()
        SymbolTabCallback(file).onActivityResult(it)
    }
    // Waits until the added fragment is created, since commit() runs asynchronously.
    resultFragment.lifecycleScope.launchWhenCreated {
        launcher.launch(createChooser)
    }
}
