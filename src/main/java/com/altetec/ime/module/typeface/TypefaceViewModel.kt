/*
 * A view model for the font categories page that adds nothing to its base.
 */
package com.altetec.ime.module.typeface

import android.app.Application
import com.altetec.ime.module.base.MYBaseViewModel

class TypefaceViewModel(app: Application) : MYBaseViewModel(app)
