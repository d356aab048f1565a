/*
 * Stand-in for the WeChat app's part in sign-in (the app and WeChat's sign-in service can't be
 * had here), reached through the IWXAPI that WeChatEventHandler holds. Its WeChat account is
 * [ACCOUNT]. Asked to sign in (a SendAuth.Req), it gets a sign-in code for that account from the
 * sign-in service's part of the content server stand-in (config.ApiConfig) and answers as WeChat
 * does: it starts the app's `.wxapi.WXEntryActivity` with a SendAuth.Resp carrying the code, which
 * that activity hands back through [handleIntent]. It shares, pays and opens nothing else.
 */
package wechat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.utils.ILog
import config.ApiConfig
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException
import kotlin.concurrent.thread

class WeChatApp(private val context: Context) : IWXAPI {
    override fun registerApp(appId: String?) = true

    override fun registerApp(appId: String?, flags: Long) = true

    override fun unregisterApp() {}

    override fun isWXAppInstalled() = true

    override fun getWXAppSupportAPI() = 0

    override fun openWXApp() = false

    /** Answers a sign-in request, off the caller's thread as WeChat does; other requests are not taken. */
    override fun sendReq(req: BaseReq?): Boolean {
        if (req !is SendAuth.Req) return false
        thread {
            val resp = SendAuth.Resp().apply {
                state = req.state
                transaction = req.transaction
            }
            try {
                resp.code = requestCode()
                resp.errCode = BaseResp.ErrCode.ERR_OK
            } catch (e: IOException) {
                resp.errCode = BaseResp.ErrCode.ERR_COMM
            }
            val answer = Intent().setClassName(context, context.packageName + ".wxapi.WXEntryActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtras(Bundle().also { resp.toBundle(it) })
            Handler(Looper.getMainLooper()).post { context.startActivity(answer) }
        }
        return true
    }

    override fun sendResp(resp: BaseResp?) = false

    /** Hands a sign-in answer that this stand-in started the entry activity with to [handler]. */
    override fun handleIntent(intent: Intent?, handler: IWXAPIEventHandler?): Boolean {
        val extras = intent?.extras ?: return false
        if (extras.getInt("_wxapi_command_type") != ConstantsAPI.COMMAND_SENDAUTH) return false
        handler?.onResp(SendAuth.Resp(extras))
        return true
    }

    override fun detach() {}

    override fun setLogImpl(log: ILog?) {}

    /** A sign-in code for [ACCOUNT] from the sign-in service. */
    private fun requestCode(): String {
        val request = Request.Builder().url(ApiConfig.baseUrl + "wechat/oauth/code")
            .post(FormBody.Builder().add("openId", ACCOUNT).build()).build()
        OkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("sign-in refused: " + response.code())
            return JSONObject(response.body()!!.string()).getString("code")
        }
    }

    companion object {
        /** The WeChat account signed in on this phone's WeChat. */
        const val ACCOUNT = "wx_open_id_10001"
    }
}
