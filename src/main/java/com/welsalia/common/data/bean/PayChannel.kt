package com.welsalia.common.data.bean

/** The ways to pay for VIP: WeChat Pay and Alipay. */
enum class PayChannel {
    WEPAY,
    ALIPAY
}
