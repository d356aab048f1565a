/*
 * Creates a WeChatLoginViewModel from one scope-resolved argument and a Bundle that the caller
 * must pass as the first injection parameter.
 */
package app.di

import android.os.Bundle
import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel
import ext.getFullName
import org.koin.core.error.NoParameterFoundException
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object WeChatLoginViewModelDefinition : (Scope, ParametersHolder) -> WeChatLoginViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WeChatLoginViewModel {
        // The bundle is the first injected parameter.
        val bundleClass = Bundle::class
        // An empty parameter list throws NoParameterFoundException naming the Bundle type;
        // parameters after the first are ignored.
        val values = parameters.values
        if (values.size <= 0) {
            throw NoParameterFoundException(
                "Can't get injected parameter #0 from $parameters for type '${bundleClass.getFullName()}'"
            )
        }
        // A first parameter that is not a Bundle, including null, makes this cast throw.
        val bundle = values[0] as Bundle
        return WeChatLoginViewModel(scope.get(), bundle)
    }
}
