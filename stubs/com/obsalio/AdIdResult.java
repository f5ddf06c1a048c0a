// Stand-in for the push/analytics SDK core that the tree's com.obsalio pieces belong to (its core classes
// are not in the first commit, and no registry serves them).
// Receives a provider's advertising id, or the error.
package com.obsalio;

public interface AdIdResult {
    void onAdIdReceived(String adId, String error);
}
