package com.welsalia.common.data.bean

/** An order the server opened for a user's purchase, to be paid through a payment service. */
data class PayOrder(val orderNo: String, val amount: Double)
