/*
 * Popup menu action whose equality and hash depend only on skbMenuMode, so actions with different
 * funName or position are equal when their modes match.
 */
package entity

import com.valmetia.imemodule.prefs.behavior.SkbMenuMode

/**
 * 弹出菜单
 */
class MenuAction(
    val funName: String,
    @JvmField val position: Int,
    val skbMenuMode: SkbMenuMode,
) {
    // 判断两个动作是否是同一个动作，根据他们的功能
    override fun equals(other: Any?): Boolean {
        var ret = other is MenuAction
        if (ret) {
            ret = this === other || skbMenuMode == (other as MenuAction).skbMenuMode
        }
        return ret
    }

    override fun hashCode(): Int = skbMenuMode.hashCode()
}
