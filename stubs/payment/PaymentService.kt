/*
 * Stand-in for the WeChat Pay and Alipay payment services, which can't be had here: it takes an
 * order as those services do and answers whether the user paid it. It answers unpaid; only a
 * test's own call may set [PaymentService.answer] otherwise. A paid order is reported to the
 * account server's notify address (config.ApiConfig), as the real services report payments to
 * the merchant's server.
 */
package payment

import config.ApiConfig
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

object PaymentService {
    enum class Answer { PAID, UNPAID }

    /** What the service answers to the next payments. */
    @Volatile
    var answer = Answer.UNPAID

    /** Pays [amount] yuan for the order [orderNo] through [channel] ("WEPAY", "ALIPAY"); true when paid. */
    fun pay(channel: String, orderNo: String, amount: Double): Boolean {
        if (answer != Answer.PAID) return false
        val form = listOf("orderNo" to orderNo, "channel" to channel, "amount" to amount.toString())
            .joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, "UTF-8") }
        val connection = URL(ApiConfig.baseUrl + "api/order/notify").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
            return connection.responseCode == HttpURLConnection.HTTP_OK
        } finally {
            connection.disconnect()
        }
    }
}
