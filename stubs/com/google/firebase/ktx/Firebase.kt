// Stand-in for Firebase's `com.google.firebase.ktx.Firebase` entry point (Google Maven only, and
// its services need Google's servers): the receiver of the service extensions such as
// `Firebase.remoteConfig`.
package com.google.firebase.ktx

object Firebase
