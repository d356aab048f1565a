/*
 * The caller configures a dialog fragment before showing it, and onStart applies that setup each
 * time the dialog starts.
 */
package com.rainy.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A dialog showing the view its builder block gives, placed by [setGravity] and as wide as
 * [setWidthRatio] of the screen; [dismissAction] decides how the user may close it.
 */
class CommonDialog : DialogFragment() {

    /**
     * onCreateView returns it as the dialog's view; a recreated fragment starts with it null, so
     * the dialog then has no content.
     */
    var contentView: View? = null

    /**
     * Runs on every onStart, before gravity and width are applied to the window.
     */
    var dismissAction: ((CommonDialog) -> Unit)? = null

    private var gravity: Int? = null

    private var widthRatio: Float? = null

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setWidthRatio(ratio: Float) {
        widthRatio = ratio
    }

    /**
     * Both overloads show under TAG; the fragment overload uses the child fragment manager, tying
     * the dialog to that fragment.
     */
    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, TAG)

    fun show(fragment: Fragment) = show(fragment.childFragmentManager, TAG)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = contentView

    override fun onStart() {
        super.onStart()
        dismissAction?.invoke(this)
        // Without a dialog window, the gravity and width stay unapplied.
        val window = dialog?.window ?: return
        gravity?.let { window.setGravity(it) }
        widthRatio?.let {
            // With ratio 0.8 on a screen 1080 pixels wide, the window is 864 pixels wide and its
            // height wraps the content.
            window.setLayout((resources.displayMetrics.widthPixels * it).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        const val TAG = "CommonDialog"
    }
}
