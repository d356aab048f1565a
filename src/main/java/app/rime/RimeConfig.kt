/*
 * Holds RIME settings that are read once, when the object is first used.
 */
package app.rime

import ui.font.AppContext
import com.valmetia.imemodule.prefs.ImePrefs

object RimeConfig {
    @JvmField
    val rimeDataPath: String = AppContext.context.getExternalFilesDir("rime").toString()

    /**
     * The space-separated skin values are split into arrays. If ImePrefs.instance is null,
     * initialization throws.
     */
    @JvmField
    var primaryWords: Array<String> = ImePrefs.instance!!.mSkin.mainCircularItems.value.split(" ").toTypedArray()

    @JvmField
    var secondaryWords: Array<String> = ImePrefs.instance!!.mSkin.secondCircularItems.value.split(" ").toTypedArray()
}
