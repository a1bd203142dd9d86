package com.solririx.cutebackgroundsforgirls3d.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A colour from the REST API; color is an RGB value such as "#FF0000". Defaults let Gson build it.
 */
data class ModelColor(
    val name: String = "",
    val color: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ModelColor> {
        override fun createFromParcel(parcel: Parcel): ModelColor {
            // Reads follow writeToParcel's order; both strings are always written non-null.
            return ModelColor(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ModelColor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelColor> = Creator()
    }
}
