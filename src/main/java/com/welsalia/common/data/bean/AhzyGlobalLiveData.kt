package com.welsalia.common.data.bean

import androidx.lifecycle.MutableLiveData

object AhzyGlobalLiveData {
    /** The signed-in user; null while nobody is signed in. */
    class AhzyUserLiveData : MutableLiveData<User?>(null)

    @JvmField
    val oAhzyUserLiveData = AhzyUserLiveData()
}
