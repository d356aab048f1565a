package com.altetec.ime.module.pic

//刷新开始任务
suspend fun TabSelectFragment.refreshStartTask() {
    // Declared suspend but contains no suspension point, so it completes at once.
    binding.refresh.setNoMoreData(
        true
    )
}
