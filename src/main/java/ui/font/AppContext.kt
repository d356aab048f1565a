/*
 * Serves the application context from a statically set Application through a nested provider;
 * application must be assigned before context is read, or the non-null assertion throws.
 */
package ui.font

import android.app.Application
import android.content.Context

object AppContext{
     @JvmField
     var application:Application? = null;
     @JvmField
     val provider:ContextProvider = ContextProvider() ;

     @JvmStatic
     val context:Context
          get() = provider.context ;

     class ContextProvider{
          val context: Context get() = application!!.applicationContext;
     }
}
