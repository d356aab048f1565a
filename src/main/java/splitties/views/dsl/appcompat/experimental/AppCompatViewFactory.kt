/*
 * Maps a requested platform widget class to its AppCompat counterpart built from just a Context,
 * but only when AppCompatViewInstantiators.isAppCompatTheme accepts the context. The object is a
 * function value that AppCompatViewInstantiatorInjecter adds to
 * AppCompatViewRegistry.viewFactories at startup. A null result means this factory does not supply
 * the view.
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

internal object AppCompatViewFactory : (Class<*>, Context) -> View? {

    override fun invoke(viewClass: Class<*>, context: Context): View? {
        // The theme check comes first: under a non-AppCompat theme every class, even a mapped one,
        // yields null, since AppCompat widgets expect AppCompat theme attributes.
        return if (AppCompatViewInstantiators.isAppCompatTheme(context)) {
            // Matching compares Class objects for equality, so only the exact classes listed are
            // replaced; a custom subclass of TextView falls to else and gets null.
            when (viewClass) {
                TextView::class.java -> AppCompatTextView(context)
                Button::class.java -> AppCompatButton(context)
                ImageView::class.java -> AppCompatImageView(context)
                EditText::class.java -> AppCompatEditText(context)
                Spinner::class.java -> AppCompatSpinner(context)
                ImageButton::class.java -> AppCompatImageButton(context)
                CheckBox::class.java -> AppCompatCheckBox(context)
                RadioButton::class.java -> AppCompatRadioButton(context)
                CheckedTextView::class.java -> AppCompatCheckedTextView(context)
                AutoCompleteTextView::class.java -> AppCompatAutoCompleteTextView(context)
                MultiAutoCompleteTextView::class.java -> AppCompatMultiAutoCompleteTextView(
                    context
                )

                RatingBar::class.java -> AppCompatRatingBar(context)
                SeekBar::class.java -> AppCompatSeekBar(context)
                ToggleButton::class.java -> AppCompatToggleButton(context)
                // Both the AppCompat Toolbar class and the imported splitties Toolbar class
                // produce the splitties Toolbar.
                androidx.appcompat.widget.Toolbar::class.java -> Toolbar(context)
                Toolbar::class.java -> Toolbar(context)
                else -> null
            }
        } else {
            null
        }
    }
}
