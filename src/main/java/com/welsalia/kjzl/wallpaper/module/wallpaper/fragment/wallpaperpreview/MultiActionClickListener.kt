/*
 * Dispatches a click by scene: 0 cancels a dialog held in controller, 1 runs the setup page's
 * button action, and any other value opens the settings screen through a deep link. controller
 * must be the type that scene casts it to.
 */
package com.welsalia.kjzl.wallpaper.module.wallpaper.fragment.wallpaperpreview

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavDeepLinkBuilder
import com.valmetia.imemodule.R
import com.valmetia.imemodule.ui.activity.SettingsActivity
import com.valmetia.imemodule.ui.setup.SetupFragment

class MultiActionClickListener(
    val controller: Any,
    val scene: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (scene) {
            0 -> {
                val alertDialog = this.controller as android.app.Dialog
                alertDialog.cancel()
            }

            1 -> {
                val setupFragment = this.controller as SetupFragment

                setupFragment.page.getButtonAction(setupFragment.requireContext())

            }

            else -> {
                val ctx = this.controller as android.content.Context

                val bundle = Bundle().apply {
                    putInt("type", 0)
                }
                // Builds a back stack for the settings graph and takes its first intent; when
                // editIntentAt returns null, nothing starts.
                NavDeepLinkBuilder(ctx)
                    .setComponentName(SettingsActivity::class.java)
                    .setGraph(R.navigation.settings_nav)
                    .setDestination(R.id.sidebarSymbolFragment)
                    .setArguments(bundle)
                    .createTaskStackBuilder().editIntentAt(0)?.let {
                        // NEW_TASK lets a non-activity context start the activity, and
                        // EXCLUDE_FROM_RECENTS keeps that task out of the recents list.
                        it.addFlags(
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                        ctx.startActivity(it)
                    }

            }
        }
    }
}
