package com.obsalio.callbacks;

import unnamed.Nullable2;

/**
 * Result of a permission query or update: the allowed flag on success, or an error message.
 */
public interface NMPermissionResultListener {
    void onFailure(@Nullable2 String errorMessage);

    void onSuccess(boolean isAllowed);
}
