// Stand-in for Cloud Firestore's FieldValue: only increment, applied by DocumentReference.update.
package com.google.firebase.firestore

class FieldValue private constructor(internal val amount: Long) {
    companion object {
        @JvmStatic
        fun increment(l: Long) = FieldValue(l)
    }
}
