package com.welsalia.common.data.bean

/**
 * A VIP offer: its price and original price (in yuan), and its copy:
 * the corner badge (angleCopy), the line under the price (bottomCopy) and how the original price
 * is shown (copyStyle "midline": struck through).
 */
data class GoodInfo(
    val id: String,
    val name: String?,
    val price: Double,
    val originalPrice: Double?,
    val copyStyle: String?,
    val angleCopy: String?,
    val bottomCopy: String?
)

/** The server's offers with the pay channels it takes. */
data class GoodList(val goods: List<GoodInfo>, val payChannels: List<PayChannel>)
