package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import payment.PaymentService
import java.math.BigDecimal

/** The VIP offers from the server, the selected one, the pay channels, and paying for it. */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app), KoinComponent {
    private val api: AhzyApi by inject()

    val goodList = MutableLiveData<List<GoodInfoWrap>>()

    var selectedGood: GoodInfoWrap? = null
        private set

    val oPayChannel = MutableLiveData(PayChannel.WEPAY)

    /** The channels the server takes; the others are hidden. */
    val oPayChannelEnableList = ObservableArrayList<PayChannel>()

    /** What the last load, payment or check came to, for the user. */
    val message = MutableLiveData<String>()

    /** Loads the offers and selects the first; the chosen channel moves to one the server takes. */
    fun loadGoods() {
        execute { api.getGoodList() }.onSuccess { list ->
            oPayChannelEnableList.clear()
            oPayChannelEnableList.addAll(list.payChannels)
            if (oPayChannel.value !in list.payChannels) oPayChannel.value = list.payChannels.firstOrNull()
            val wraps = list.goods.map { GoodInfoWrap(it) }
            wraps.firstOrNull()?.let { selectGood(it) }
            goodList.value = wraps
        }.onError {
            message.value = "会员套餐加载失败"
        }
    }

    fun selectGood(good: GoodInfoWrap) {
        selectedGood?.select?.set(false)
        good.select.set(true)
        selectedGood = good
    }

    fun changePayChannel(channel: PayChannel) {
        oPayChannel.value = channel
    }

    /**
     * Pays for the selected offer through the chosen channel: the server opens an order, the
     * payment service takes it, and only a paid order makes the user's VIP take effect, as the
     * server then reports it.
     */
    fun pay() {
        val userId = AhzyGlobalLiveData.oAhzyUserLiveData.value?.userId ?: return
        val good = selectedGood?.goodInfo ?: return
        val channel = oPayChannel.value ?: return
        execute {
            val order = api.createOrder(userId, good.id, channel.name)
            val paid = withContext(Dispatchers.IO) {
                PaymentService.pay(channel.name, order.orderNo, order.amount)
            }
            if (paid) api.getUserInfo(userId) else null
        }.onSuccess { user ->
            if (user == null) {
                message.value = "支付未完成"
            } else {
                showUser(user)
            }
        }.onError {
            message.value = "支付失败"
        }
    }

    /** Reads the user's VIP state from the server again, as after paying elsewhere. */
    fun refreshUser() {
        val userId = AhzyGlobalLiveData.oAhzyUserLiveData.value?.userId ?: return
        execute { api.getUserInfo(userId) }
            .onSuccess { showUser(it) }
            .onError { message.value = "会员状态获取失败" }
    }

    private fun showUser(user: User) {
        AhzyGlobalLiveData.oAhzyUserLiveData.value = user
        message.value = if (user.mStatus == true) "会员已开通" else "暂未开通会员"
    }

    companion object {
        /** The offer's price, or its original price, in yuan without trailing zeros: 12.0 gives "12", 9.90 "9.9". */
        @JvmStatic
        fun formatPrice(goodInfo: GoodInfo, original: Boolean): String {
            val price = (if (original) goodInfo.originalPrice else goodInfo.price) ?: return ""
            return BigDecimal(price.toString()).stripTrailingZeros().toPlainString()
        }
    }
}
