package com.gallavio.client.services;

import java.util.Vector;

/**
 * The external services (social networks and the like) the server can send items to, as last
 * fetched from the server. The platform sets it on the Controller; refreshServiceCache fetches
 * the list again and tells the listener when it starts and when it is done.
 */
public interface ExternalServiceCache {

    /** @return the cached Service objects */
    Vector getCachedServices();

    /** @return the cached service with the given name, or null */
    Service getCachedService(String serviceName);

    /**
     * Fetches again without telling anyone when it starts or ends.
     */
    void refreshServiceCache();

    void refreshServiceCache(RefreshListener listener);

    /** Forgets the cached services (e.g. on logout). */
    void reset();

    /**
     * Told about a refresh started with refreshServiceCache(listener): first its start, then its
     * end, with whether errors occurred.
     */
    interface RefreshListener {

        void onRefreshStarted();

        void onRefreshCompleted(boolean errors, int errorCode);
    }
}
