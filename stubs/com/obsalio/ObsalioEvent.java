// Stand-in for the push/analytics SDK core that the tree's com.obsalio pieces belong to (its core classes
// are not in the first commit, and no registry serves them).
// An analytics event: each kind names its short event code; its @SerializedName fields are the
// event's attributes.
package com.obsalio;

public abstract class ObsalioEvent {
    protected abstract String eventCode();
}
