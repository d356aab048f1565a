/*
 * Holds the type, index, position, page and image list for a picture page, filled from a Bundle
 * through initArguments.
 */
package com.altetec.ime.module.pic

import android.app.Application
import android.os.Bundle
import com.altetec.ime.data.bean.ImageBean
import com.altetec.ime.module.base.MYBaseViewModel

class PicViewModel(app: Application) : MYBaseViewModel(app) {


    var type: String? = null
    var index: String? = null
    var position: String? = null

    var page: Int = 1

    val images = ArrayList<ImageBean>()

    /**
     * A null bundle leaves every default in place, and a missing page falls back to 1. Images are
     * appended to the existing list rather than replacing it, and only when the bundle carries a
     * non-empty list.
     */
    override fun initArguments(bundle: Bundle?) {
        bundle ?: return
        type = bundle.getString("type")
        index = bundle.getString("index")
        position = bundle.getString("postion")
        page = bundle.getInt("page", 1)
        bundle.getParcelableArrayList<ImageBean>("images")?.takeIf {
            it.isNotEmpty()
        }?.apply {
            images.addAll(this)
        }
    }
}
