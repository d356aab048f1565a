package com.altetec.ime.module.pic

import com.altetec.ime.databinding.FragmentTabSelectBinding

suspend fun TabSelectFragment.refreshStart() {
    // Declared suspend but contains no suspension point, so it completes at once.
    j<FragmentTabSelectBinding>().refresh.p(
        true
    )
}
