// Stand-in for Firebase (firebase-common-ktx's `Firebase` object, the receiver of the Kotlin extensions
// such as FirebaseCrashlyticsKt.getCrashlytics). See FirebaseApp.
package com.google.firebase;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
