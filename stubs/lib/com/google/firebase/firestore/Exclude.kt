// Stand-in for Cloud Firestore's @Exclude: a getter carrying it is left out when an object is stored.
package com.google.firebase.firestore

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Exclude
