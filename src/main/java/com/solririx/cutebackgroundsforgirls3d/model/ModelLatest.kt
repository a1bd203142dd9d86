/*
 * Holds one page of wallpaper items, with paging totals and a Firestore snapshot cursor. Each item
 * can be passed between Android components as a Parcelable. writeToParcel flattens an item and
 * CREATOR rebuilds it, reading the same fields in the same order, so the two must always change
 * together.
 */
package com.solririx.cutebackgroundsforgirls3d.model

import android.os.Parcel
import android.os.Parcelable
import com.ali77gh.easydata.sqlite.Model
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Exclude
import kotlin.random.Random

/**
 * lastVisible is the only mutable member and starts as null; as a constructor parameter it counts
 * in equals and hashCode like the other three.
 */
data class ModelLatest(
    val data: ArrayList<Data>,
    val last_page: Int,
    val total: Int,
    var lastVisible: DocumentSnapshot? = null
) {
    /**
     * Every parameter has a default, so a no-argument constructor exists, which Firestore's object
     * mapping needs. updatedAt takes System.nanoTime() at creation and random is drawn from 0
     * until a nanoTime reading, so both vary per instance. documentId's getter is excluded from
     * Firestore serialization.
     */
    data class Data(
        val cid: Int = 0,
        val download: Int = 0,
        override var id: String = "",
        val image: String = "",
        val image2: String = "",
        val image_gif: String = "",
        val premium: Int = 0,
        val tags: String = "",
        val color: String = "",
        val type: String = "",
        var view: Int = 0,
        val localImage: String? = "null",
        val category: String = "",
        val updatedAt: Long = System.nanoTime(),
        val random: Long = Random.nextLong(System.nanoTime()),
        @get:Exclude
        var documentId: String = "",
    ) : Model, Parcelable {

        /**
         * localImage may be null; writeString accepts that and readString returns it, so it alone
         * is read back without !!.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(cid)
            parcel.writeInt(download)

            parcel.writeString(id)
            parcel.writeString(image)
            parcel.writeString(image2)
            parcel.writeString(image_gif)

            parcel.writeInt(premium)

            parcel.writeString(tags)

            parcel.writeString(color)

            parcel.writeString(type)

            parcel.writeInt(view)

            parcel.writeString(localImage)
            parcel.writeString(category)
            parcel.writeLong(updatedAt)
            parcel.writeLong(random)

            parcel.writeString(documentId)

        }

        /**
         * 0 means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                // Fields are read in the same order writeToParcel writes them
                return Data(
                    parcel.readInt(),
                    parcel.readInt(),

                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,

                    parcel.readInt(),

                    parcel.readString()!!,

                    parcel.readString()!!,
                    parcel.readString()!!,

                    parcel.readInt(),

                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),

                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }


        }
    }
}
