/*
 * Callback that receives an opened deeplink's push object and uri, either of which may be null.
 */
package com.obsalio.callbacks;

import android.net.Uri;

import com.obsalio.ObsalioPushObject;

import org.jetbrains.annotations.Nullable;

public interface NMDeeplinkCallback {
    void onDeeplinkOpen(@Nullable ObsalioPushObject obsalioPushObject, @Nullable Uri uri);
}
