package com.obsalio;

import unnamed.Nullable2;

/**
 * Receives actions raised by a web view; the action may be null.
 */
public interface WebActionListener {
    void onActionTriggered(@Nullable2 String action);
}
