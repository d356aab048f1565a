package com.altetec.ime.module.pic

import com.altetec.ime.databinding.FragmentTabSelectBinding

//刷新开始任务
suspend fun TabSelectFragment.refreshStartTask() {
    // Declared suspend but contains no suspension point, so it completes at once.
    j<FragmentTabSelectBinding>().refresh.p(
        true
    )
}
