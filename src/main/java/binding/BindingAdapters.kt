package binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/** The binding adapters the generated bindings call. */
object BindingAdapters {
    /** Shows [view] when [visible]; otherwise gives it [hiddenVisibility], gone unless told. */
    @JvmStatic
    @JvmOverloads
    fun setVisible(view: View, visible: Boolean, hiddenVisibility: Int = View.GONE) {
        view.visibility = if (visible) View.VISIBLE else hiddenVisibility
    }

    /** A null [listener] leaves the view without a click handler. */
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /** Loads the picture at [url] into [view]; [placeholder] shows while it loads, when it fails and when there is none. */
    @JvmStatic
    fun setImage(view: ImageView, url: String?, placeholder: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).fallback(placeholder).into(view)
    }
}
