package ui.text

import android.content.Context
import android.view.View
import com.welsalia.common.module.web.WebPageFragment

/**
 * On vivo devices the privacy policy page offers to withdraw the consent given at first start:
 * the stored agreement flag is removed and the app closes, so the agreement is asked again on
 * the next start.
 */
class VivoCallback : WebPageFragment.Callback {
    override fun onPageShown(fragment: WebPageFragment) {
        fragment.topBar?.addRightTextButton("撤回同意", View.generateViewId())?.setOnClickListener {
            val activity = fragment.requireActivity()
            activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE).edit().remove("sp_is_agreement").apply()
            activity.finishAffinity()
        }
    }
}
