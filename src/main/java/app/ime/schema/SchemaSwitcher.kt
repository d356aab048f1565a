/*
 * Switches the active input schema in SkbLayout and records whether it is handwriting. It then
 * pushes the stored traditional-script and emoji preferences to the layout.
 */
package app.ime.schema

import callback.OnSchemaChangeListener
import com.valmetia.imemodule.prefs.ImePrefs
import engine.SkbLayout

/**
 * 输入法方案切换入口。
 */
object SchemaSwitcher {

    /** 是否进入了手写模式。 */
    var handwritingEnabled: Boolean = false

    /**
     * Synchronized on the object, so concurrent switches cannot interleave the flag, schema and
     * config updates.
     */
    @Synchronized
    fun applySchema(schema: String, callback: OnSchemaChangeListener?) {
        handwritingEnabled = schema == "handwriting"
        SkbLayout.setCurrentSchema(schema, callback)

        // 同步简繁与 emoji 设置
        SkbLayout.updateConf("traditionalization", ImePrefs.instance!!.editableConfig.traditionalization.getValue())
        // Throws if ImePrefs has no instance.
        SkbLayout.updateConf("emoji", ImePrefs.instance!!.editableConfig.emoji.getValue())
    }
}
