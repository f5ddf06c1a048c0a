package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A class for tracking, canceling, and restarting in progress, completed, and failed requests.
 */
public class RequestTracker {
  private static final String TAG = "RequestTracker";
  /**
   * Requests are weakly keyed here, so a request referenced only by this set can be collected and
   * drop out silently. pendingRequests keeps paused or queued ones reachable.
   */
  private final Set<Request> requests = Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
  // Strongly held requests that were paused or queued while the tracker is paused.
  private final Set<Request> pendingRequests = new HashSet<>();
  private boolean isPaused;

  /**
   * Starts tracking the given request.
   */
  @VisibleForTesting
  void addRequest(Request request) {
    requests.add(request);
  }

  /**
   * Stops tracking the given request, clears it, and returns {@code true} if the request was
   * removed or {@code false} if the request was not found in any of the tracked sets.
   */
  public boolean removeRequest(@Nullable Request request) {
    if (request == null) {
      // A null request counts as removed, so the caller gets true.
      return true;
    }
    // Both sets are always tried, so a request held in both is removed from each before it is
    // cleared.
    boolean isOwnedByUs = requests.remove(request);
    // Avoid short circuiting.
    isOwnedByUs = pendingRequests.remove(request) || isOwnedByUs;
    if (isOwnedByUs) {
      request.clear();
    }
    return isOwnedByUs;
  }

  /**
   * Stops tracking and clears all requests.
   */
  public void clearRequests() {
    // The loop walks a snapshot because removeRequest removes from requests during iteration.
    for (Request request : HashUtil.snapshot(requests)) {
      removeRequest(request);
    }
    pendingRequests.clear();
  }

  public boolean isPausedState() {
    return isPaused;
  }

  /**
   * Pauses the tracker and clears all running or completed requests.
   */
  public void clearRunningOrComplete() {
    isPaused = true;
    for (Request request : HashUtil.snapshot(requests)) {
      if (request.isRunning() || request.isComplete()) {
        request.clear();
        pendingRequests.add(request);
      }
    }
  }

  /**
   * Pauses the tracker and all running requests without clearing their resources.
   */
  public void pauseRequests() {
    isPaused = true;
    for (Request request : HashUtil.snapshot(requests)) {
      if (request.isRunning()) {
        request.pause();
        pendingRequests.add(request);
      }
    }
  }

  public void restartIncompleteRequests() {
    for (Request request : HashUtil.snapshot(requests)) {
      // Completed or cleared requests are skipped. Every other request is cleared first and then
      // either begun or queued.
      if (request.isComplete() || request.isCleared()) {
        continue;
      }
      request.clear();
      if (!isPaused) {
        request.begin();
      } else {
        // Started later, when the tracker is resumed.
        pendingRequests.add(request);
      }
    }
  }

  public void resumeRequests() {
    // This begins every tracked request that is neither complete nor running, then drops the
    // strong references taken while paused.
    isPaused = false;
    for (Request request : HashUtil.snapshot(requests)) {
      if (!request.isComplete() && !request.isRunning()) {
        request.begin();
      }
    }
    pendingRequests.clear();
  }

  /**
   * Starts tracking the given request and initiates the request if the tracker is not paused.
   */
  public void runRequest(@NonNull Request request) {
    requests.add(request);
    if (!isPaused) {
      request.begin();
    } else {
      // While paused, the request is cleared and held strongly until resumeRequests begins it.
      request.clear();
      if (Log.isLoggable(TAG, Log.VERBOSE)) {
        Log.v(TAG, "Paused, delaying request");
      }
      pendingRequests.add(request);
    }
  }

  @Override
  public String toString() {
    return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + isPaused + "}";
  }
}
