/*
 * Holds one page of a paged category listing, whose Data entries can cross Android component
 * boundaries as a Parcel. All Data parameters have defaults, giving a no-argument constructor;
 * @get:Exclude keeps documentId out of Firestore mapping, but it is still parceled.
 */
package com.solririx.cutebackgroundsforgirls3d.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.Exclude
import java.util.ArrayList

data class ModelCategories(
    val current_page: Int,
    val data: ArrayList<Data>,
    val last_page: Int
) {
    data class Data(
        val id: Int = 0,
        val created_at: String? = null,
        val image: String = "",
        val name: String = "",
        val updated_at: String? = null,
        @get:Exclude var documentId: String = ""
    ) : Parcelable {

        /**
         * The write order must match the read order in createFromParcel, or values land in the
         * wrong properties.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(id)
            dest.writeString(created_at)
            dest.writeString(image)
            dest.writeString(name)
            dest.writeString(updated_at)
            dest.writeString(documentId)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // The !! reads rely on image, name and documentId being written non-null, which
                // their types guarantee.
                return Data(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = Creator()
        }
    }
}
