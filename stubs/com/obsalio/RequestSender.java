// Stand-in for the push/in-app message SDK core (its core classes are not in the first commit, and no
// registry serves them): sends the SDK's events; with no SDK server they go to the core stand-in
// (Obsalio), which keeps and logs them.
package com.obsalio;

public final class RequestSender {

    public void sendEvent(ObsalioEvent event) {
        Obsalio.sendEvent(event);
    }
}
