// Stand-in for the push/analytics SDK core that the tree's com.obsalio pieces belong to (its core classes
// are not in the first commit, and no registry serves them).
// Receives a provider's push token, or the error.
package com.obsalio;

public interface TokenResult {
    void onTokenReceived(String token, String error);
}
