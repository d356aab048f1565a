package viewregistry

import android.content.Context
import android.view.View

/**
 * The factories that build a view for a requested class; each answers null for a class it does
 * not handle. The AppCompat ones are added at start by the App Startup initializer.
 */
object AppCompatViewRegistry {
    @JvmField
    val viewFactories = mutableListOf<(Class<*>, Context) -> View?>()

    @JvmField
    val themeAttrViewFactories = mutableListOf<(Class<*>, Context, Int) -> View?>()
}
