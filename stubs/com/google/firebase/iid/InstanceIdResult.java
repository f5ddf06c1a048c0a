// Stand-in for Firebase Instance ID (see FirebaseInstanceId): the id/token pair a registration yields.
package com.google.firebase.iid;

/**
 * No getId here, unlike Firebase's InstanceIdResult.
 */
public interface InstanceIdResult {
    String getToken();
}
