/*
 * Hooks the two AppCompat factories into AppCompatViewRegistry through androidx.startup, so
 * registration needs no call from application code.
 */
package splitties.views.dsl.appcompat.experimental

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import viewregistry.AppCompatViewRegistry

// Registers the AppCompat view factories when the app starts.
@Keep
internal class AppCompatViewInstantiatorInjecter : Initializer<AppCompatViewInstantiatorInjecter> {
    override fun create(context: Context): AppCompatViewInstantiatorInjecter {
        AppCompatViewRegistry.viewFactories += AppCompatViewFactory
        AppCompatViewRegistry.themeAttrViewFactories += ThemeAttrAppCompatViewFactory
        return this
    }

    /**
     * With no dependencies, App Startup does not need to run any other initializer before this
     * one.
     */
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
