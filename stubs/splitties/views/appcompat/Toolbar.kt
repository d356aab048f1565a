// Stand-in for Splitties' appcompat Toolbar (Splitties is not served): an AppCompat Toolbar that
// can also be built from a theme attribute holding its default style.
package splitties.views.appcompat

import android.content.Context
import androidx.annotation.AttrRes
import androidx.appcompat.R

open class Toolbar @JvmOverloads constructor(
    context: Context,
    @AttrRes defStyleAttr: Int = R.attr.toolbarStyle
) : androidx.appcompat.widget.Toolbar(context, null, defStyleAttr)
