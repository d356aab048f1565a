package com.valmetia.imemodule.ui.setup

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.valmetia.imemodule.R
import com.welsalia.kjzl.wallpaper.module.wallpaper.fragment.wallpaperpreview.MultiActionClickListener

/**
 * Sets the keyboard up: shows the first step not done yet and a button that runs it. The step is
 * looked up again when the user comes back, from the system's settings or the keyboard picker.
 */
class SetupFragment : Fragment(R.layout.sdk_fragment_setup) {
    var page = SetupPage.Enable
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.button).setOnClickListener(MultiActionClickListener(this, 1))
        view.viewTreeObserver.addOnWindowFocusChangeListener { hasFocus -> if (hasFocus) showPage() }
    }

    override fun onResume() {
        super.onResume()
        showPage()
    }

    private fun showPage() {
        val undonePage = SetupPage.firstUndonePage(requireContext())
        page = undonePage ?: SetupPage.Select
        val view = requireView()
        view.findViewById<TextView>(R.id.step).setText(if (undonePage == null) R.string.sdk_setup_done else page.stepText)
        view.findViewById<Button>(R.id.button).setText(page.buttonText)
    }
}
