package com.welsalia.common.module.mine.feedback

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

class FeedbackViewModel(app: Application, val api: AhzyApi) : AhzyViewModel(app) {
    /** What became of the last submission, for the user. */
    val message = MutableLiveData<String>()

    /** Set once the server has the feedback. */
    val sent = MutableLiveData<Boolean>()

    /** Sends the user's [content], with how to reach them, to the server; empty text is not sent. */
    fun submit(content: String, contact: String) {
        if (content.isBlank()) {
            message.value = "请输入反馈内容"
            return
        }
        val userId = AhzyGlobalLiveData.oAhzyUserLiveData.value?.userId
        execute { api.addFeedback(content.trim(), contact.trim(), userId) }.onSuccess {
            message.value = "感谢您的反馈"
            sent.value = true
        }.onError {
            message.value = "提交失败，请稍后再试"
        }
    }
}
