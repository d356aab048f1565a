/*
 * Robolectric tests of the app's base layer. They cover the Koin container KoinStarter builds at
 * start, the bean registry's override rule, FragmentAttachActivity hosting a named fragment, view
 * model requests, cached fetches, the stored retry queue and the API's host and port settings. The
 * tests share the app-wide Koin instance and static state such as the RetryDatabase handlers, so
 * each test sets what it reads. The API test runs its own JDK HttpServer on a free port and clears
 * its properties afterwards.
 */
package base

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.altetec.ime.data.bean.TabData
import com.altetec.ime.module.home.HomeViewModel
import com.altetec.ime.module.main.MainViewModel
import com.altetec.ime.module.mine.MineViewModel
import com.altetec.ime.module.mine.VipViewModel
import com.altetec.ime.module.pic.PicViewModel
import com.altetec.ime.module.typeface.TypefaceDetailViewModel
import com.altetec.ime.module.typeface.TypefaceViewModel
import com.sun.net.httpserver.HttpServer
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.cache.CacheFetcher
import com.welsalia.base.util.ActivityStarter
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.welsalia.common.net.AhzyApi
import com.welsalia.modulecommon.base.FragmentAttachActivity
import com.welsalia.retry.RetryDatabase
import com.welsalia.retry.addRetryDataCoroutine
import com.welsalia.retry.retryDelayCoroutine
import definition.BeanDefinition
import di.KoinStarter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.Logger
import module.BeanRegistry
import net.lorrilia.EmotionApi
import netconfig.RetrofitConfig
import network.RequestApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.definition.Kind
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.error.InstanceCreationException
import org.koin.core.error.NoParameterFoundException
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import service.AppService
import util.codec.HashUtils.buildModule
import java.net.InetSocketAddress

/**
 * An empty fragment, used as the one the starter names.
 */
class ShownFragment : Fragment()

@RunWith(RobolectricTestRunner::class)
class AppBaseTest {
    /**
     * KoinStarter.koin is set when the app starts. The !! fails if it is still null.
     */
    private val koin get() = KoinStarter.koin!!

    @Test
    fun appStartResolvesEveryDefinitionAndPlantsTheLogTree() {
        // Every listed type must resolve and give an instance of that type.
        for (type in listOf(
            AhzyApi::class, RequestApi::class, RetrofitConfig::class, EmotionApi::class, AppService::class,
            AhzyViewModel::class, FeedbackViewModel::class, WebPageViewModel::class, AccountSettingViewModel::class,
            AhzyMineViewModel::class, MainViewModel::class, HomeViewModel::class, PicViewModel::class,
            MineViewModel::class, TypefaceViewModel::class, VipViewModel::class,
        )) assertTrue(type.isInstance(koin.get<Any>(type)))
        // Resolving AhzyApi twice gives the same object.
        assertSame(koin.get<AhzyApi>(), koin.get<AhzyApi>())
        // These view models need a parameter at resolution.
        assertTrue(koin.get<TypefaceDetailViewModel> { parametersOf(SavedStateHandle()) } is TypefaceDetailViewModel)
        assertTrue(koin.get<WeChatLoginViewModel> { parametersOf(Bundle()) } is WeChatLoginViewModel)
        // Without its Bundle, creation fails, and the missing parameter is the cause.
        val missing = assertThrows(InstanceCreationException::class.java) { koin.get<WeChatLoginViewModel>() }
        assertTrue(missing.cause is NoParameterFoundException)

        // The %s is filled in, giving "started ime". That it shows in ShadowLog at INFO means a
        // tree writes to Android's Log.
        Logger.broadcaster.info("started %s", "ime")
        assertTrue(ShadowLog.getLogs().any { it.type == Log.INFO && it.msg == "started ime" })
    }

    @Test
    fun aSecondDefinitionOfATypeNeedsItsOverrideOption() {
        val module = buildModule {
            val first = BeanDefinition(scopeQualifier, String::class, { _ -> "a" }, Kind.Singleton, emptyList(), createOptions(false))
            // The first String definition registers without an override.
            BeanRegistry.register(definitions, first)
            val again = BeanDefinition(scopeQualifier, String::class, { _ -> "b" }, Kind.Singleton, emptyList(), createOptions(false))
            // A second definition of the same type without the override option is refused.
            assertThrows(DefinitionOverrideException::class.java) { BeanRegistry.register(definitions, again) }
            val replacing = BeanDefinition(scopeQualifier, String::class, { _ -> "c" }, Kind.Singleton, emptyList(), createOptions(true))
            // With the override option set, the third definition replaces the first. The container
            // then answers "c".
            BeanRegistry.register(definitions, replacing)
        }
        // Loaded into the running container, so the next get sees the replacement.
        koin.loadModules(listOf(module.toKoinModule()))
        assertEquals("c", koin.get<String>())
    }

    @Test
    fun fragmentAttachActivityShowsTheFragmentTheStarterNames() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The builder's extras reach the fragment as its arguments.
        val builder = IntentBuilder(from).put("title", "协议").put("need_toolbar", true)
        IntentBuilder.startFragment(builder, ShownFragment::class.java)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(FragmentAttachActivity::class.java.name, intent.component!!.className)
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        val shown = host.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(shown is ShownFragment)
        assertEquals("协议", shown!!.requireArguments().getString("title"))
        assertTrue(shown.requireArguments().getBoolean("need_toolbar"))
        // Started from outside an activity, the host gets a task of its own.
        ActivityStarter(from.applicationContext).startFragment(ShownFragment::class.java)
        assertTrue(shadowOf(from.application).nextStartedActivity.flags and android.content.Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun viewModelRequestsReportResultOrFailure() {
        val model = koin.get<AhzyViewModel>()
        val seen = mutableListOf<String>()
        // A block that returns reaches onSuccess with its value.
        model.execute { "page 1" }.onSuccess { seen += "ok $it" }.onError { seen += "error" }
        // A block that throws reaches onError with that exception, whose message is "offline".
        model.execute<String> { error("offline") }.onSuccess { seen += "ok $it" }.onError { seen += "failed ${it.message}" }
        // Callbacks arrive on the main looper, so they run only after idle.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ok page 1", "failed offline"), seen)
    }

    @Test
    fun cacheFetcherServesTheCachedValueWhenTheNetworkFails(): Unit = runBlocking {
        val fetcher = CacheFetcher.DefaultFetcher.instance
        val got = mutableListOf<Any?>()
        // The first fetch succeeds and caches "v1" under the key "notice".
        fetcher.fetch("notice", String::class.java, { "v1" }, null) { got += it }
        // When the network call fails, the callback still gets the cached "v1".
        fetcher.fetch("notice", String::class.java, { throw java.io.IOException("offline") }, null) { got += it }
        assertEquals(listOf<Any?>("v1", "v1"), got)
        assertThrows(java.io.IOException::class.java) {
            // Key "other" has nothing cached, so the IOException escapes. The inner runBlocking is
            // needed because the assertThrows lambda cannot suspend.
            runBlocking { fetcher.fetch("other", String::class.java, { throw java.io.IOException("offline") }, null) { got += it } }
        }
    }

    @Test
    fun storedRetriesRunAgainUntilTheySucceedOrRunOut(): Unit = runBlocking {
        val runs = mutableListOf<String>()
        var uploadFailures = 1
        // Fails once, then succeeds, because uploadFailures counts down from 1.
        RetryDatabase.handlers["upload"] = { data -> runs += data; if (uploadFailures-- > 0) error("offline") }
        // Always fails, so this entry only leaves the queue by running out of tries.
        RetryDatabase.handlers["report"] = { data -> runs += data; error("server down") }
        addRetryDataCoroutine("photo", "upload", 5, Long.MAX_VALUE)
        addRetryDataCoroutine("stats", "report", 2, Long.MAX_VALUE)
        // This entry never appears in runs. It is dropped without its handler running.
        addRetryDataCoroutine("old", "upload", 5, -1)
        val loop = launch { retryDelayCoroutine(20) }
        // Waits up to ten seconds for the queue to empty.
        withTimeout(10_000) { while (RetryDatabase.mRetryDao.all().isNotEmpty()) delay(20) }
        // Cancelled so the outer runBlocking can return, as it waits for its child coroutines.
        loop.cancel()
        // Trace: photo fails, stats fails, photo succeeds, stats fails on its second and last try,
        // and both entries leave the queue.
        assertEquals(listOf("photo", "stats", "photo", "stats"), runs)
        assertEquals(emptyList<Any>(), RetryDatabase.mRetryDao.all())
    }

    @Test
    fun apisCallTheServerTheSettingNames() {
        // Port 0 lets the system pick a free port.
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/resourceManage/app/face/emotion/type_list") { exchange ->
            val body = """{"code":0,"msg":"ok","data":{"emotion":["热门","可爱"],"emotion_gif":["动图"]}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("ime.api.host", "localhost")
        // The API setup reads host and port from these properties.
        System.setProperty("ime.api.port", server.address.port.toString())
        try {
            val result = runBlocking { koin.get<EmotionApi>().getTypeList() }
            assertEquals(TabData(listOf("热门", "可爱"), listOf("动图")), result.data)
        } finally {
            // Cleared even when the assertion fails, so later tests are not sent to the stopped
            // server.
            System.clearProperty("ime.api.host")
            System.clearProperty("ime.api.port")
            server.stop(0)
        }
    }
}
