/*
 * Builds two dependency-injection modules as static fields: networkModule holds three singleton
 * definitions for the API services and RetrofitConfig, and viewModelModule holds six factory
 * definitions for view models. Each definition pairs a type with a (Scope, ParametersHolder)
 * factory object and is added to the builder's definitions through BeanRegistry. View-model
 * definitions are also handed to ViewModelRegistry. View-model factories resolve their constructor
 * arguments from the scope, so those types need definitions loaded in the same container.
 */
package app.di

import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.mine.AhzyMineViewModel
import com.welsalia.common.module.mine.accountsetting.AccountSettingViewModel
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.module.web.WebPageViewModel
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import com.welsalia.common.net.AhzyApi
import netconfig.RetrofitConfig
import definition.BeanDefinition
import util.codec.HashUtils.buildModule
import module.BeanRegistry
import module.ModuleDefinition
import network.RequestApi
import org.koin.core.definition.Kind
import viewmodel.ViewModelRegistry

object AppModules {

    @JvmField
    val networkModule: ModuleDefinition = buildModule {
        val apiOptions = createOptions(false)
        // Kind.Singleton: one AhzyApi instance is shared by everything that injects it.
        val apiDefinition = BeanDefinition(
            scopeQualifier, AhzyApi::class, CommonApiDefinition, Kind.Singleton, emptyList(), apiOptions
        )
        // The definition only becomes part of networkModule once BeanRegistry adds it to the
        // builder's definitions list.
        BeanRegistry.register(definitions, apiDefinition)
        val requestApiOptions = createOptions(false)
        val requestApiDefinition = BeanDefinition(
            scopeQualifier, RequestApi::class, RequestApiDefinition, Kind.Singleton, emptyList(), requestApiOptions
        )
        BeanRegistry.register(definitions, requestApiDefinition)
        val singleValueOptions = createOptions(false)
        // RetrofitConfig is a singleton too, but its factory hands back the existing
        // RetrofitConfig.instance rather than building a new object.
        val singleValueDefinition = BeanDefinition(
            scopeQualifier, RetrofitConfig::class, SingleValueDefinition, Kind.Singleton, emptyList(), singleValueOptions
        )
        BeanRegistry.register(definitions, singleValueDefinition)
    }

    @JvmField
    val viewModelModule: ModuleDefinition = buildModule {
        val baseOptions = createOptions(false)
        // Kind.Factory: every injection of a view model runs its factory again and yields a new
        // instance, unlike the singletons in networkModule.
        val baseDefinition = BeanDefinition(
            scopeQualifier, AhzyViewModel::class, BaseViewModelDefinition, Kind.Factory, emptyList(), baseOptions
        )
        BeanRegistry.register(definitions, baseDefinition)
        // Each view-model definition is registered twice, in the module's definitions and with
        // ViewModelRegistry, and both calls repeat for every view model below.
        ViewModelRegistry.register(baseDefinition)
        // 意见反馈
        val feedbackOptions = createOptions(false)
        val feedbackDefinition = BeanDefinition(
            scopeQualifier, FeedbackViewModel::class, FeedbackViewModelDefinition, Kind.Factory, emptyList(),
            feedbackOptions
        )
        BeanRegistry.register(definitions, feedbackDefinition)
        ViewModelRegistry.register(feedbackDefinition)
        // web 页面
        val webPageOptions = createOptions(false)
        val webPageDefinition = BeanDefinition(
            scopeQualifier, WebPageViewModel::class, WebPageViewModelDefinition, Kind.Factory, emptyList(),
            webPageOptions
        )
        BeanRegistry.register(definitions, webPageDefinition)
        ViewModelRegistry.register(webPageDefinition)
        // wechat login
        val weChatLoginOptions = createOptions(false)
        // Unlike the other factories in this package, WeChatLoginViewModelDefinition needs a
        // Bundle as the first injection parameter and throws when resolved without one.
        val weChatLoginDefinition = BeanDefinition(
            scopeQualifier, WeChatLoginViewModel::class, WeChatLoginViewModelDefinition, Kind.Factory, emptyList(),
            weChatLoginOptions
        )
        BeanRegistry.register(definitions, weChatLoginDefinition)
        ViewModelRegistry.register(weChatLoginDefinition)
        val accountSettingOptions = createOptions(false)
        // This definition and the next use the factory objects AccountSettingViewModelFactory and
        // AhzyMineViewModelFactory, not the ...Definition objects.
        val accountSettingDefinition = BeanDefinition(
            scopeQualifier, AccountSettingViewModel::class, AccountSettingViewModelFactory, Kind.Factory, emptyList(),
            accountSettingOptions
        )
        BeanRegistry.register(definitions, accountSettingDefinition)
        ViewModelRegistry.register(accountSettingDefinition)
        val mineOptions = createOptions(false)
        val mineDefinition = BeanDefinition(
            scopeQualifier, AhzyMineViewModel::class, AhzyMineViewModelFactory, Kind.Factory, emptyList(), mineOptions
        )
        BeanRegistry.register(definitions, mineDefinition)
        ViewModelRegistry.register(mineDefinition)
    }
}
