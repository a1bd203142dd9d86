// Stand-in for Firebase's Kotlin entry point: the object that Firebase.firestore extends.
package com.google.firebase.ktx

object Firebase
