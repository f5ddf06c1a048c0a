// Stand-in for the push/analytics SDK core that the tree's com.obsalio pieces belong to (its core classes
// are not in the first commit, and no registry serves them).
// Told how registering a provider component ended.
package com.obsalio.callbacks;

public interface NMProviderRegistrationCallback {
    void onSuccess();

    void onSuccessBySwitch();

    void onFailure(String errorMessage);
}
