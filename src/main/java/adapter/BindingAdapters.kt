package adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/** What the layouts' binding expressions set on their views. */
object BindingAdapters {

    /** A set flag shows the view; a cleared one takes it out of the layout. */
    @JvmStatic
    fun setFlag(view: View, flag: Boolean) {
        view.visibility = if (flag) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }

    /** Loads the picture at [url] with Glide, showing [placeholder] until it arrives. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).into(view)
    }
}
