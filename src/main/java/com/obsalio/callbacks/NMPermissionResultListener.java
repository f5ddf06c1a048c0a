/*
 * Result callback for a permission query: onFailure gets an optional message, and onSuccess gets
 * the allowed flag.
 */
package com.obsalio.callbacks;

import org.jetbrains.annotations.Nullable;

public interface NMPermissionResultListener {
    void onFailure(@Nullable String errorMessage);

    void onSuccess(boolean isAllowed);
}
