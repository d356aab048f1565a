package com.altetec.ime.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean

/**
 * One picture: its path under the server's url prefix. A bean with mType set is a full-width
 * placeholder row, not a picture; mIsAction tells whether its animation plays.
 */
data class ImageBean(
    val image: String,
    val gif: String? = null,
    val mIsSelect: Boolean = false,
    val action: Boolean = false,
    val mType: Boolean = false,
) : Parcelable {
    val mIsAction = ObservableBoolean(action)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(gif)
        dest.writeBooleanArray(booleanArrayOf(mIsSelect, mIsAction.get(), mType))
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ImageBean> {
        override fun createFromParcel(source: Parcel): ImageBean {
            val image = source.readString()!!
            val gif = source.readString()
            val flags = BooleanArray(3).also { source.readBooleanArray(it) }
            return ImageBean(image, gif, flags[0], flags[1], flags[2])
        }

        override fun newArray(size: Int) = arrayOfNulls<ImageBean>(size)
    }
}
