// Stand-in for the push/analytics SDK core that the tree's com.obsalio pieces belong to (its core classes
// are not in the first commit, and no registry serves them).
// Receives the install referrer parameters, or the error.
package com.obsalio;

import java.util.Map;

public interface InstallReferrerResult {
    void onInstallReferrerReceived(Map<String, String> params, String error);
}
