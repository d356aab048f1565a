package com.welsalia.kjzl.wallpaper.module.been

import android.os.Parcel
import android.os.Parcelable

/** One wallpaper of a category page: its id and the address of its picture. */
data class StaticIconInfo(val id: Int, val url: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(url)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<StaticIconInfo> {
        override fun createFromParcel(source: Parcel) = StaticIconInfo(source.readInt(), source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<StaticIconInfo>(size)
    }
}
