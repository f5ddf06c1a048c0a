/*
 * Callback that receives a nullable action string; WebAppInterface passes "close" when its web
 * view is closed.
 */
package com.obsalio;

import org.jetbrains.annotations.Nullable;

public interface WebActionListener {
    void onActionTriggered(@Nullable String action);
}
