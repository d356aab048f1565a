/*
 * Walks a view tree recursively and puts one typeface on each TextView it reaches, keeping that
 * view's current style, or resets it to the default normal face when the typeface is null.
 */
package ui.font

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import input.keymap.FontTextView

/**
 * 动态字体替换工具类 - 彻底替换字体
 */
object TypefaceUtils {

    /**
     * 为视图及其子视图动态设置字体
     */
    @JvmStatic
    fun applyTypeface(view: View, typeface: Typeface?) {
        when (view) {
            is TextView -> {
                if (typeface==null){
                    view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                }else{
                    // Keeping the old style means a bold TextView stays bold in the new family;
                    // with no current typeface, NORMAL is used.
                    val originalStyle = view.typeface?.style ?: Typeface.NORMAL
                    view.setTypeface(typeface, originalStyle)
                }
            }
            is FontTextView -> {
                // Because when takes the first matching branch, this is reached only for a
                // FontTextView that is not a TextView; a null typeface leaves it unchanged.
                if (typeface != null) {
                    view.setTypeface(typeface)
                    view.refresh();
                }
            }
            is ViewGroup -> {
                // Views that are neither text views nor groups are left untouched.
                for (i in 0 until view.childCount) {
                    applyTypeface(view.getChildAt(i), typeface)
                }
            }
        }
    }
}
