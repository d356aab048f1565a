/*
 * Applies the same class-to-AppCompat mapping as AppCompatViewFactory, but builds each view with a
 * theme attribute that supplies its default style. It is added to
 * AppCompatViewRegistry.themeAttrViewFactories at startup. It returns null when the theme check
 * fails or the class is not listed.
 */
package splitties.views.dsl.appcompat.experimental

import android.content.Context
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.MultiAutoCompleteTextView
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import appcompatviews.AppCompatViewInstantiators
import splitties.views.appcompat.Toolbar

internal object ThemeAttrAppCompatViewFactory : (Class<*>, Context, Int) -> View? {
    override fun invoke(viewClass: Class<*>, context: Context, styleAttr: Int): View? {
        // The same AppCompat theme gate as the context-only factory applies; styleAttr does not
        // change which classes are handled.
        return if (AppCompatViewInstantiators.isAppCompatTheme(context)) {
            when (viewClass) {
                // The three-argument View constructor gets a null AttributeSet, since there is no
                // XML, and styleAttr as defStyleAttr: the theme attribute it names is looked up to
                // find the style giving default values, and 0 means no default style is looked up.
                TextView::class.java -> AppCompatTextView(context, null, styleAttr)
                Button::class.java -> AppCompatButton(context, null, styleAttr)
                ImageView::class.java -> AppCompatImageView(context, null, styleAttr)
                EditText::class.java -> AppCompatEditText(context, null, styleAttr)
                Spinner::class.java -> AppCompatSpinner(context, null, styleAttr)
                ImageButton::class.java -> AppCompatImageButton(context, null, styleAttr)
                CheckBox::class.java -> AppCompatCheckBox(context, null, styleAttr)
                RadioButton::class.java -> AppCompatRadioButton(context, null, styleAttr)
                CheckedTextView::class.java -> AppCompatCheckedTextView(context, null, styleAttr)
                AutoCompleteTextView::class.java -> AppCompatAutoCompleteTextView(
                    context,
                    null,
                    styleAttr
                )
                MultiAutoCompleteTextView::class.java -> AppCompatMultiAutoCompleteTextView(
                    context,
                    null,
                    styleAttr
                )
                // Example: requesting SeekBar with styleAttr naming a theme attribute that points
                // to a seek bar style yields an AppCompatSeekBar drawn with that style, while a
                // SeekBar subclass yields null.
                RatingBar::class.java -> AppCompatRatingBar(context, null, styleAttr)
                SeekBar::class.java -> AppCompatSeekBar(context, null, styleAttr)
                ToggleButton::class.java -> AppCompatToggleButton(context, null, styleAttr)
                // Toolbar is built with a two-argument constructor that takes the style attribute
                // directly, and both Toolbar classes map to the splitties Toolbar, as in the
                // context-only factory.
                androidx.appcompat.widget.Toolbar::class.java -> Toolbar(context, styleAttr)
                Toolbar::class.java -> Toolbar(context, styleAttr)
                else -> null
            }
        } else {
            null
        }
    }
}
