package contentserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import contentserver.ContentServer.Response
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The account server's calls: users and their VIP state, the VIP offers, orders and the payment
 * service's notice of a paid one, feedback, the app's newest version and the contact address.
 * Users and offers come from data/account; orders, VIP time bought and feedback are stored under
 * the store folder. The agreement pages are plain files under data/agreement.
 * WeChat sign-in: the sign-in service's part issues a one-time code for a WeChat account (the
 * WeChat stand-in, wechat.WeChatApp, asks for it), and the account server takes that code for the
 * user whose `wxOpenId` is that account; any other code is refused.
 */
fun ContentServer.accountRoutes() {
    val account = File(dataDir, "account")
    val orders = File(storeDir, "orders.json")
    val vipUntil = File(storeDir, "vip.json")
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    val signInCodes = ConcurrentHashMap<String, String>()

    fun read(file: File): JsonObject = if (file.isFile) ContentServer.gson.fromJson(file.readText(), JsonObject::class.java) else JsonObject()
    fun write(file: File, json: JsonObject) = file.writeText(ContentServer.gson.toJson(json))
    fun stringOf(json: JsonObject, key: String) = json.get(key)?.takeUnless { it.isJsonNull }?.asString

    // A user's VIP lasts until the later of the time their account data gives and the time bought.
    fun expiry(userId: String, user: JsonObject): Long {
        val given = stringOf(user, "expireTime")?.let { format.parse(it)!!.time } ?: 0L
        return maxOf(given, read(vipUntil).get(userId)?.asLong ?: 0L)
    }

    fun user(key: String, value: String?): JsonObject? {
        val users = ContentServer.gson.fromJson(File(account, "users.json").readText(), JsonArray::class.java)
        return users.map { it.asJsonObject }.firstOrNull { stringOf(it, key) == value }
    }

    fun user(userId: String?) = user("userId", userId)

    // The user with their VIP state as it is now.
    fun withVip(user: JsonObject): Response {
        val until = expiry(stringOf(user, "userId")!!, user)
        val active = until > System.currentTimeMillis()
        user.addProperty("mStatus", active)
        user.addProperty("expireTime", if (active) format.format(until) else null)
        return Response.json(user)
    }

    fun good(goodId: String?): JsonObject? =
        read(File(account, "goods.json")).getAsJsonArray("goods").map { it.asJsonObject }.firstOrNull { stringOf(it, "id") == goodId }

    route("/api/goods/list") { Response.file(File(account, "goods.json")) }
    route("/api/app/version") { Response.file(File(account, "version.json")) }
    route("/api/app/contact") { Response.file(File(account, "contact.json")) }

    route("/api/user/info") { request -> user(request.params["userId"])?.let { withVip(it) } ?: Response.notFound() }

    route("/wechat/oauth/code") { request ->
        val openId = request.params["openId"] ?: return@route Response.notFound()
        val code = UUID.randomUUID().toString()
        signInCodes[code] = openId
        Response.json(mapOf("code" to code))
    }

    route("/api/user/wechat_login") { request ->
        val openId = signInCodes.remove(request.params["code"] ?: "")
            ?: return@route Response(401, "text/plain", "unknown sign-in code".toByteArray())
        user("wxOpenId", openId)?.let { withVip(it) } ?: Response.notFound()
    }

    route("/api/order/create") { request ->
        val userId = request.params["userId"]
        val good = good(request.params["goodId"])
        if (user(userId) == null || good == null) return@route Response.notFound()
        val order = JsonObject().apply {
            addProperty("orderNo", UUID.randomUUID().toString())
            addProperty("userId", userId)
            addProperty("goodId", stringOf(good, "id"))
            addProperty("payChannel", request.params["payChannel"])
            addProperty("amount", good.get("price").asDouble)
            addProperty("paid", false)
        }
        write(orders, read(orders).apply { add(order.get("orderNo").asString, order) })
        Response.json(order)
    }

    // The payment service's notice: an unpaid order becomes paid and adds its offer's days of VIP.
    route("/api/order/notify") { request ->
        val all = read(orders)
        val order = all.getAsJsonObject(request.params["orderNo"] ?: "") ?: return@route Response.notFound()
        if (!order.get("paid").asBoolean) {
            val userId = order.get("userId").asString
            val start = maxOf(System.currentTimeMillis(), expiry(userId, user(userId)!!))
            val days = good(stringOf(order, "goodId"))!!.get("days").asLong
            write(vipUntil, read(vipUntil).apply { addProperty(userId, start + days * 24 * 60 * 60 * 1000) })
            order.addProperty("paid", true)
            write(orders, all)
        }
        Response.json(order)
    }

    route("/api/feedback/add") { request ->
        val content = request.params["content"]
        if (content.isNullOrBlank()) return@route Response(400, "text/plain", "content is empty".toByteArray())
        val feedback = mapOf("content" to content, "contact" to request.params["contact"], "userId" to request.params["userId"])
        File(storeDir, "feedback.jsonl").appendText(ContentServer.gson.toJson(feedback) + "\n")
        Response.json(mapOf("code" to 0))
    }
}
