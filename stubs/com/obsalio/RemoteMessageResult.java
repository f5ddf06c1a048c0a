// Stand-in for the push/analytics SDK core that the tree's com.obsalio pieces belong to (its core classes
// are not in the first commit, and no registry serves them).
// Receives a parsed push: sender id and payload, or the error.
package com.obsalio;

import android.os.Bundle;

public interface RemoteMessageResult {
    void onRemoteMessageParsed(String senderId, Bundle payload, String error);
}
