/*
 * Handles a click in one of two modes picked by branch: mode 0 sets the fragment's selected tab as
 * wallpaper and cancels the dialog, and any other mode reads controller and screen as a dialog
 * config and its owner.
 */
package com.welsalia.kjzl.wallpaper.module.wallpaper.fragment.wallpaperpreview

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import com.rainy.dialog.SweetDialog

class DialogClickListener(dialog: Dialog, fragment: WallpaperPreviewFragment, val branch: Int) : View.OnClickListener {

    val controller: Any = dialog
    val screen: Fragment = fragment

    override fun onClick(v: View) {
        when (branch) {
            0 -> {
                val dialog = this.controller as Dialog
                val fragment = this.screen as WallpaperPreviewFragment

                // Runs on a new thread, so selectedTab is read when that thread starts.
                Thread { fragment.getViewModel().setWallpaper(fragment.selectedTab) }.start()

                dialog.cancel()
            }
            else -> {
                val config = this.controller as SweetDialog.DialogConfig
                val sweetDialog = this.screen as SweetDialog

                if (config.dismissOnClick) {
                    sweetDialog.dialog?.dismiss()
                }

                config.onButtonClick?.invoke()
            }
        }
    }
}
