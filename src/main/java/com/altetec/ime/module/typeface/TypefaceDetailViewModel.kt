package com.altetec.ime.module.typeface

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.altetec.ime.module.base.MYBaseViewModel

class TypefaceDetailViewModel(app: Application, val handle: SavedStateHandle) : MYBaseViewModel(app)
