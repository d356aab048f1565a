/*
 * Dialog key listener that reports every key, back included, as handled, so none reaches the
 * dialog's default handling.
 */
package dialog

import android.content.DialogInterface
import android.view.KeyEvent
import com.welsalia.kjzl.wallpaper.module.base.BaseDialogFragment

class BackKeyListener(val dialog: BaseDialogFragment) : DialogInterface.OnKeyListener {
    // Consumes every key event.
    override fun onKey(
        dialog: DialogInterface?,
        keyCode: Int,
        event: KeyEvent?,
    ): Boolean {
        return true
    }
}
