/*
 * Tests the account page, the VIP purchase flow, the policy and agreement web pages, feedback and
 * sign-out against a local ContentServer started for each test. The server's port goes to the
 * "ime.api.port" system property before any page opens. Results are read from the views, from the
 * shared user LiveData, from toasts and started intents, and from files the server writes into
 * storeDir. Each page is hosted in FragmentAttachActivity through the host helpers, and views are
 * found by their text. waitUntil runs the main looper while the server answers on its own thread.
 * Shared static state is reset before and after every test so it doesn't carry over between tests.
 */
package mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import com.altetec.ime.databinding.ItemVipBinding
import com.altetec.ime.databinding.FragmentMineBinding
import com.altetec.ime.module.mine.ExpireTimeFormatter
import com.altetec.ime.module.mine.MineFragment
import com.altetec.ime.module.mine.MineViewModel
import com.altetec.ime.module.mine.VipActivity
import com.altetec.ime.wxapi.WXEntryActivity
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.VipUtil
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.modulecommon.view.MenuItemView
import com.welsalia.wechatloginpay.WeChatEventHandler
import com.tencent.mm.opensdk.modelmsg.SendAuth
import config.ApiConfig
import contentserver.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import payment.PaymentService
import ui.text.HtmlLinkSpan
import ui.text.PolicyLinkSpan
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import wechat.WeChatApp
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server.
     */
    private val server = ContentServer()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Port 0 lets the server pick a free port, which start returns.
        System.setProperty("ime.api.port", server.start(0).toString())
        AhzyGlobalLiveData.oAhzyUserLiveData.value = null
        WeChatEventHandler.api = null
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("ime.api.port")
        // Restores the unpaid answer that the paying test changes.
        PaymentService.answer = PaymentService.Answer.UNPAID
        AhzyGlobalLiveData.oAhzyUserLiveData.value = null
    }

    @Test
    fun minePageShowsASignedOutUserAndTheVersion() {
        val mine = openMine()
        assertEquals("点击头像登录", mine.welcome.text)
        assertEquals("未登录", mine.userName.text)
        assertEquals("开通会员享超多权益", mine.vipText.text)
        assertEquals(View.VISIBLE, mine.payNow.visibility)
        // The version is read from the menu item's right-hand view.
        assertEquals("v1.0.0", (mine.menuVersion.rightView as TextView).text)
    }

    @Test
    fun vipEntryOpensTheServersOffersAndAPayClickLeavesTheUserNonVip() {
        signIn("10001", "小明")
        val mine = openMine()
        mine.payNow.performClick()
        // Hosts the page that the pay click started from the mine page's activity.
        val (vipHost, vip) = openNext<VipActivity>(mine.root.context as Activity)
        val binding = vip.binding
        // The offers arrive from the server asynchronously; three are expected.
        waitUntil { binding.recyclerView.adapter?.itemCount == 3 }
        // Without a measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        layOut(vipHost)
        assertEquals("开通会员", vip.topBar!!.title.toString())
        val first = DataBindingUtil.getBinding<ItemVipBinding>(binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("月度会员", first.title.text.toString())
        assertEquals("12", first.price.text.toString())
        assertTrue(hasText(first.root, "￥18.0"))
        // The first offer starts out selected, shown by the selected state of its title's parent.
        assertTrue((first.title.parent as View).isSelected)

        // Tapping a channel's label sets the view model's pay channel.
        textIn(binding.root, "支付宝").performClick()
        assertEquals(PayChannel.ALIPAY, vip.vipViewModel.oPayChannel.value)
        textIn(binding.root, "立即开通").performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        assertFalse(VipUtil.isVip())
        // The server stored an unpaid order with the chosen channel and the first offer's amount;
        // the substring check depends on the JSON field order.
        assertTrue(File(server.storeDir, "orders.json").readText().contains("\"payChannel\":\"ALIPAY\",\"amount\":12.0,\"paid\":false"))
    }

    @Test
    fun payingNeedsASignInAndOnlyAPaidAnswerMakesTheUserVip() {
        val (_, vip) = openFragment(VipActivity::class.java)
        waitUntil { vip.binding.recyclerView.adapter?.itemCount == 3 }
        // Nobody signed in: paying asks WeChat to sign in, and opens no order.
        textIn(vip.binding.root, "立即开通").performClick()
        // With no user signed in, paying starts the sign-in entry activity, recorded on the
        // application.
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == WXEntryActivity::class.java.name }
        assertFalse(File(server.storeDir, "orders.json").exists())

        signIn("10001", "小明")
        // Index 1 is the second offer, the one these checks expect to last 365 days.
        vip.vipViewModel.selectGood(vip.vipViewModel.goodList.value!![1])
        PaymentService.answer = PaymentService.Answer.PAID
        textIn(vip.binding.root, "立即开通").performClick()
        waitUntil { VipUtil.isVip() }
        // The year's offer: VIP for 365 days from now.
        val until = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(AhzyGlobalLiveData.oAhzyUserLiveData.value!!.expireTime!!)!!.time
        // 365 × 24 × 60 × 60 × 1000 = 31,536,000,000 ms; the expiry must be within a minute of now
        // plus that.
        assertTrue(abs(until - System.currentTimeMillis() - 365L * 24 * 60 * 60 * 1000) < 60_000)
        assertEquals("会员已开通", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun recheckReadsTheVipStateFromTheServer() {
        signIn("10002", "小红")
        val (_, vip) = openFragment(VipActivity::class.java)
        // The recheck asks the server for the signed-in user's VIP state and sets the user
        // LiveData from the answer.
        vip.binding.recheck.performClick()
        waitUntil { VipUtil.isVip() }
        assertEquals("2099-12-31 23:59:59", AhzyGlobalLiveData.oAhzyUserLiveData.value!!.expireTime)
    }

    @Test
    fun aVipUserSeesTheExpiryInsteadOfTheOffer() {
        // A VIP user is set before the page opens, so the first render shows the expiry.
        AhzyGlobalLiveData.oAhzyUserLiveData.value = User(true, "2099-12-31 23:59:58", "小红", null, "10002")
        val mine = openMine()
        assertEquals("会员权益生效中", mine.welcome.text)
        assertEquals("小红", mine.userName.text)
        // The expiry is shown to the minute, and the seconds are dropped.
        assertEquals("有效期至：2099/12/31 23:59", mine.vipText.text)
        assertEquals(View.GONE, mine.payNow.visibility)
        assertEquals(View.GONE, menuItem(mine, "账号设置").visibility)
    }

    @Test
    fun loginTextFollowsSignInBeforeVip() {
        val model = MineViewModel(app)
        val seen = mutableListOf<String>()
        // observeForever keeps the LiveData active without a lifecycle, so seen records each text
        // in order: signed out, signed in without VIP, then VIP.
        model.loginStatusText.observeForever { seen += it }
        AhzyGlobalLiveData.oAhzyUserLiveData.value = User(false, null, "小明", null, "10001")
        AhzyGlobalLiveData.oAhzyUserLiveData.value = User(true, "2099-12-31 23:59:59", "小明", null, "10001")
        assertEquals(listOf("点击头像登录", "暂未开通会员", "会员权益生效中"), seen)
    }

    @Test
    fun expireTimeFormatterGivesMembersTheirExpiryToTheMinute() {
        // Seconds are cut, not rounded: 03:04:59 gives 03:04. A non-VIP user or a null user gives
        // null, and a time in another pattern throws ParseException.
        assertEquals("有效期至：2030/01/02 03:04", ExpireTimeFormatter(User(true, "2030-01-02 03:04:59")))
        assertNull(ExpireTimeFormatter(User(false, "2030-01-02 03:04:59")))
        assertNull(ExpireTimeFormatter(null))
        assertThrows(java.text.ParseException::class.java) { ExpireTimeFormatter(User(true, "2030/01/02")) }
    }

    @Test
    fun policyAndAgreementOpenTheServersPages() {
        val mine = openMine()
        val (_, policy) = openEntry<WebPageFragment>(mine, "隐私政策")
        waitUntil { shadowOf(policy.webView).lastLoadDataWithBaseURL != null }
        // The page is fetched from the server and loaded with the configured URL as its base URL.
        assertEquals(ApiConfig.PRIVACY_POLICY_URL, shadowOf(policy.webView).lastLoadDataWithBaseURL.baseUrl)
        assertTrue(shadowOf(policy.webView).lastLoadDataWithBaseURL.data.contains("<h1>隐私政策</h1>"))
        assertEquals("隐私政策", policy.topBar!!.title.toString())

        val (_, agreement) = openEntry<WebPageFragment>(mine, "用户协议")
        waitUntil { shadowOf(agreement.webView).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(agreement.webView).lastLoadDataWithBaseURL.data.contains("<h1>用户协议</h1>"))
    }

    @Test
    fun htmlLinkOpensAnAddressOrShowsTheGivenHtml() {
        val (host, _) = openFragment(FeedbackFragment::class.java)
        // Given HTML, the span shows it as it is; given an address, as below, the page is fetched
        // from the server.
        HtmlLinkSpan(host, null, "<p>会员说明</p>", "会员说明").onClick(host.window.decorView)
        val (_, given) = openNext<WebPageFragment>(host)
        assertEquals("<p>会员说明</p>", shadowOf(given.webView).lastLoadDataWithBaseURL.data)

        HtmlLinkSpan(host, null, ApiConfig.USER_AGREEMENT_URL, "用户协议").onClick(host.window.decorView)
        val (_, served) = openNext<WebPageFragment>(host)
        waitUntil { shadowOf(served.webView).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(served.webView).lastLoadDataWithBaseURL.data.contains("<h1>用户协议</h1>"))
    }

    @Test
    fun privacyLinkOnVivoOffersToWithdrawTheConsent() {
        // The brand is set and the agreement preference stored before the VIP page opens.
        ShadowBuild.setBrand("vivo")
        val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        prefs.edit().putBoolean("sp_is_agreement", true).apply()
        val (host, vip) = openFragment(VipActivity::class.java)
        // The VIP page's agreement line is a type-0 link: the user agreement, without the offer.
        val link = (vip.binding.agree.text as Spanned).getSpans(0, 12, PolicyLinkSpan::class.java).single()
        link.onClick(vip.binding.agree)
        val (_, agreement) = openNext<WebPageFragment>(host)
        assertEquals(ApiConfig.USER_AGREEMENT_URL, agreement.requireArguments().getString("url"))
        assertFalse(hasText(agreement.topBar!!, "撤回同意"))

        // A type-1 link opens the privacy policy with a withdraw action; tapping that action
        // removes the preference key and finishes the host.
        PolicyLinkSpan(host, 1, "隐私政策").onClick(vip.binding.agree)
        val (policyHost, policy) = openNext<WebPageFragment>(host)
        assertEquals(ApiConfig.PRIVACY_POLICY_URL, policy.requireArguments().getString("url"))
        textIn(policy.topBar!!, "撤回同意").performClick()
        assertFalse(prefs.contains("sp_is_agreement"))
        assertTrue(policyHost.isFinishing)
    }

    @Test
    fun feedbackReachesTheServerAndEmptyTextIsNotSent() {
        signIn("10001", "小明")
        val mine = openMine()
        val (host, feedback) = openEntry<FeedbackFragment>(mine, "意见反馈")
        val view = feedback.requireView()
        // Submitting with empty content shows a toast and sends nothing.
        view.findViewById<Button>(com.altetec.ime.R.id.feedback_submit).performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())

        view.findViewById<EditText>(com.altetec.ime.R.id.feedback_content).setText("键盘偶尔卡顿")
        view.findViewById<EditText>(com.altetec.ime.R.id.feedback_contact).setText("qq 12345")
        view.findViewById<Button>(com.altetec.ime.R.id.feedback_submit).performClick()
        // The host finishes only after the submission. The server then holds one JSON line
        // carrying the signed-in user's id.
        waitUntil { host.isFinishing }
        assertEquals(
            """{"content":"键盘偶尔卡顿","contact":"qq 12345","userId":"10001"}""",
            File(server.storeDir, "feedback.jsonl").readText().trim()
        )
    }

    @Test
    fun accountSettingSignsTheUserOut() {
        signIn("10001", "小明")
        val mine = openMine()
        val (host, setting) = openEntry<AccountSettingFragment>(mine, "账号设置")
        assertTrue(hasText(setting.requireView(), "当前账号：小明"))
        // Signing out clears the user LiveData and finishes the host; idle() then lets the mine
        // page show the signed-out texts.
        textIn(setting.requireView(), "退出登录").performClick()
        assertNull(AhzyGlobalLiveData.oAhzyUserLiveData.value)
        assertTrue(host.isFinishing)
        idle()
        assertEquals("点击头像登录", mine.welcome.text)
        assertEquals("未登录", mine.userName.text)
    }

    @Test
    fun contactWritesToTheServersAddress() {
        val mine = openMine()
        menuItem(mine, "联系我们").performClick()
        val activity = mine.root.context as Activity
        // The mail intent may be started from posted work, so the test waits for it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals(Uri.parse("mailto:support@example.com"), intent.data)
    }

    @Test
    fun updateOpensTheStoreForANewerVersion() {
        val mine = openMine()
        mine.menuVersion.performClick()
        val activity = mine.root.context as Activity
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(Uri.parse("market://details?id=com.altetec.ime"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun aSignInCodeThatWeChatNeverIssuedLeavesTheUserSignedOut() {
        // A real api object is installed so that the entry activity can hand the answer on.
        WeChatEventHandler.api = WeChatApp(app)
        val answer = SendAuth.Resp().apply { code = "made-up" }
        // The answer is put into the intent extras with the SDK's own toBundle.
        val intent = Intent(app, WXEntryActivity::class.java).putExtras(Bundle().also { answer.toBundle(it) })
        // WeChat's answer is handed on and the entry activity closes at once.
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get().isFinishing)
        // There is no condition to wait for, so the looper runs for a full second before checking
        // that nobody is signed in.
        val end = System.currentTimeMillis() + 1000
        while (System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        assertNull(AhzyGlobalLiveData.oAhzyUserLiveData.value)
    }

    private fun signIn(userId: String, name: String) {
        // Signed in here means a user with the VIP flag false and no expiry.
        AhzyGlobalLiveData.oAhzyUserLiveData.value = User(false, null, name, null, userId)
    }

    /**
     * The pair's second element is the fragment, whose binding is cast to the mine page's binding.
     */
    private fun openMine(): FragmentMineBinding = openFragment(MineFragment::class.java).second.binding as FragmentMineBinding

    private fun <F : Fragment> openFragment(type: Class<F>): Pair<FragmentActivity, F> {
        // The host activity takes the fragment to show from the class name in this extra.
        val intent = Intent(app, FragmentAttachActivity::class.java).putExtra(ActivityStarter.EXTRA_FRAGMENT, type.name)
        return host(intent)
    }

    /** Opens what [from] started last: a fragment hosted in FragmentAttachActivity. */
    private fun <F : Fragment> openNext(from: Activity): Pair<FragmentActivity, F> = host(shadowOf(from).nextStartedActivity)

    /** Opens the mine page's entry titled [title]. */
    private fun <F : Fragment> openEntry(mine: FragmentMineBinding, title: String): Pair<FragmentActivity, F> {
        menuItem(mine, title).performClick()
        return openNext(mine.root.context as Activity)
    }

    private fun <F : Fragment> host(intent: Intent): Pair<FragmentActivity, F> {
        // setup() takes the host to resumed, and idle() runs any posted fragment work before the
        // fragment is looked up in the content container.
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        idle()
        @Suppress("UNCHECKED_CAST")
        return host to host.supportFragmentManager.findFragmentById(android.R.id.content) as F
    }

    private fun menuItem(mine: FragmentMineBinding, title: String): MenuItemView =
        views(mine.root).filterIsInstance<MenuItemView>().single { hasText(it, title) }

    private fun textIn(root: View, text: String): TextView =
        views(root).filterIsInstance<TextView>().first { it.text.toString() == text }

    private fun hasText(root: View, text: String) = views(root).any { it is TextView && it.text.toString() == text }

    /**
     * Lists the root first and then each child's subtree in order, which makes a depth-first
     * pre-order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun layOut(activity: Activity) {
        val decor = activity.window.decorView
        // Both specs are EXACTLY, so the decor view is sized at exactly 1080 × 1920 whatever it
        // asks for.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [condition] holds, while the server answers on its own thread. */
    private fun waitUntil(condition: () -> Boolean) {
        // The deadline is 10 seconds. The condition is tested before the deadline check, so it can
        // still pass on the last round, and the 10 ms sleep gives the server thread time to run.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
