package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/** An offer as the list shows it, with whether it is the selected one. */
class GoodInfoWrap(val goodInfo: GoodInfo, val select: ObservableBoolean = ObservableBoolean(false))
