package com.obsalio.callbacks;

import android.net.Uri;

import com.obsalio.ObsalioPushObject;

import unnamed.Nullable2;

/**
 * Called when a deeplink opens; the push object and the URI may each be null.
 */
public interface NMDeeplinkCallback {
    void onDeeplinkOpen(@Nullable2 ObsalioPushObject obsalioPushObject, @Nullable2 Uri uri);
}
