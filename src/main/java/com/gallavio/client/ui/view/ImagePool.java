/*
 * Keeps a bounded number of image views showing their real image while the rest show placeholders.
 * putImage registers a view weakly and sets a visibility observer on it. When the view becomes
 * visible, the observer queues a switch to the real image, first freeing up to ten hidden views if
 * the count has reached the limit. When it becomes hidden, the view joins a hidden list. Every
 * switch runs as a request on one daemon thread that drains a shared queue in batches, and an
 * out-of-memory error during a switch frees hidden views and lowers the limit.
 */
package com.gallavio.client.ui.view;

import com.gallavio.platform.DeviceInfo;
import com.gallavio.util.Log;

import java.lang.ref.WeakReference;
import java.util.Vector;

public class ImagePool {

    private static final String TAG_LOG = ImagePool.class.getSimpleName();
    private static final boolean DETAILED_LOGS_ABOUT_MEMORY_FREEING = false;

    /**
     * Created lazily; getInstance is synchronized on the class, so only one pool and one consumer
     * thread are created.
     */
    private static ImagePool instance = null;

    /**
     * Upper bound for maxRealImagesCount; the out-of-memory handler clamps the derived limit to at
     * most this value.
     */
    private final int DEFAULT_MAX_REAL_IMAGES_COUNT      = 50;

    /**
     * Registered views are held through WeakReference so the pool does not keep them reachable;
     * cleared references are skipped in freeAll.
     */
    private final Vector pool                            = new Vector();
    private final RequestQueue requestQueue              = new RequestQueue();
    /**
     * Views that reported themselves hidden, held by strong references; free takes candidates from
     * the end of this list and freeAll empties it.
     */
    private final Vector hiddenItems                     = new Vector(); 
    /**
     * Incremented when a real-image request is queued and decremented when a placeholder request
     * is queued, so it counts queued requests, not finished switches.
     */
    private int realImagesCount                          = 0;
    private int maxRealImagesCount                       = DEFAULT_MAX_REAL_IMAGES_COUNT; 

    private ImagePool() {
        // Create the daemon
        Thread deamon = new Thread(new RequestQueueConsumer());
        // Made a daemon because the consumer loops forever and would otherwise keep the JVM alive.
        deamon.setDaemon(true);
        deamon.start();
        // Polls in 100 ms steps until the consumer reports alive; since start() has already
        // returned, this normally ends after the first sleep.
        while(true) {
            try {
                Thread.yield();
                Thread.sleep(100);
            } catch (Exception e) {} 
            if (deamon.isAlive()) {
                break;
            }
        }
    }

    public synchronized static ImagePool getInstance() {
        if(instance == null) {
            instance = new ImagePool();
        }
        return instance;
    }

    /**
     * The out-of-memory handler can later overwrite this value with a derived limit.
     */
    public void setMaxNumberOfRealImages(int maxRealImages) {
        this.maxRealImagesCount = maxRealImages;
    }

    public void putImage(final ImageView image) {

        synchronized(pool) {
            // A null status marks a view not seen before: it is registered as STATUS_UNDEFINED and
            // stays a placeholder until it becomes visible. A view already at STATUS_REAL_IMAGE
            // gets another real-image request and is counted again. A view with any other status
            // only gets a new observer set.
            if(image.getStatus() == null) {
                // just add the image to the pool
                image.setStatus(ImageView.STATUS_UNDEFINED);
                WeakReference imageWR = new WeakReference(image);
                pool.addElement(imageWR);
            } else if(image.getStatus() == ImageView.STATUS_REAL_IMAGE) {
                // the image is a real image already. Inform the widget immediately
                showRealImage(image);
            }
        }
        image.setVisibilityObserver(new ImageView.VisibilityObserver() {
            public void onVisibleChanged(ImageView item, boolean visible) {
                if(visible) {
                    // With the default limit of 50 and 50 requests counted, free(10) can bring the
                    // count down to 40 before this view adds one.
                    if(item.getStatus() != ImageView.STATUS_REAL_IMAGE) {
                        // The image is visible but the real image is not shown. Show it now

                        // free some items if possible
                        if( realImagesCount >= maxRealImagesCount ) free(10);
                        synchronized(pool) {
                            showRealImage(item);
                        }
                    }
                } else {
                    // add the item to the list of hidden images
                    hiddenItems.addElement(item);
                }
            }
        });
    }

    /**
     * Forces every registered and hidden view back to a placeholder, then empties both lists, so
     * the views already registered are dropped from the pool.
     */
    public void reset() {
        if (Log.isLoggable(Log.TRACE)) {
            Log.trace(TAG_LOG, "reset");
        }
        synchronized(pool) {
            freeAll(true);
            // Reset after freeAll has decremented it once for each placeholder it queued. This
            // discards any count left over, for example from views that were already collected.
            realImagesCount = 0;
            hiddenItems.clear();
            pool.clear();
        }
    }

    // NB! Thread synchronization: this method must be called inside a synchronized(pool) block!
    private void showRealImage(ImageView image) {
        UpdateImageRequest request = new UpdateImageRequest(image, true);
        enqueueRequest(request);
        realImagesCount ++;
    }

    private void showPlaceHolder(ImageView image) {
        UpdateImageRequest request = new UpdateImageRequest(image, false);
        enqueueRequest(request);
        realImagesCount --;
    }

    /**
     * With force, every live view that is not already a placeholder is switched; without force,
     * only views that are not visible are switched. Both lists are cleared either way, so a
     * visible view skipped here is no longer registered.
     */
    private void freeAll(boolean force) {
        if (Log.isLoggable(Log.TRACE) && realImagesCount > 0) {
            Log.trace(TAG_LOG, "freeAll " + realImagesCount);
        }
        int i;
        synchronized(pool) {
            for(i=0 ; i<pool.size() ; i++) {
                WeakReference wr = (WeakReference)pool.elementAt(i);
                ImageView item = (ImageView)wr.get();
                if(item != null) {
                    if(force || !item.isVisible()) {
                        // the item is invisible
                        if(item.getStatus() != ImageView.STATUS_PLACE_HOLDER) {
                            // the image is shown, make it become a place holder
                            showPlaceHolder(item);
                        }
                    }
                }
            }
            pool.clear();
        }
        synchronized(hiddenItems) {
            for(i=0 ; i<hiddenItems.size() ; i++) {
                ImageView item = (ImageView)hiddenItems.elementAt(i);
                if(item != null) {
                    if(force || !item.isVisible()) {
                        // the item is invisible
                        if(item.getStatus() != ImageView.STATUS_PLACE_HOLDER) {
                            // the image is shown, make it become a place holder
                            showPlaceHolder(item);
                        }
                    }
                }
            }
            hiddenItems.clear();
        }
    }

    // Frees up to count hidden items, removing them from the hidden items list
    private void free(int count) {
        int i;
        // Walks backwards from the most recently hidden entry. An entry that is visible again, or
        // is already a placeholder, stays in the list and does not use up count.
        i=hiddenItems.size()-1;
        synchronized(hiddenItems) {
            while((i>=0) && (count>0)) {
                ImageView item = (ImageView)hiddenItems.elementAt(i);
                if(item != null) {
                    if(!item.isVisible()) {
                        // the item is invisible
                        if(item.getStatus() != ImageView.STATUS_PLACE_HOLDER) {
                            hiddenItems.removeElement(item);
                            // the image is shown, make it become a place holder
                            showPlaceHolder(item);
                            count--;
                        }
                    }
                }
                i--;
            }
        }
    }

    /**
     * Adds the request while holding the queue's monitor and wakes the consumer, which waits on
     * that same monitor.
     */
    private void enqueueRequest(Runnable request) {
        synchronized (requestQueue) {
            requestQueue.add(request);
            requestQueue.notifyAll();
        }
    }

    /**
     * One queued switch of a view to its real image or to its placeholder; the status is set only
     * after the show call returns, so a failed switch keeps the old status.
     */
    private class UpdateImageRequest implements Runnable {
        private ImageView image;
        private boolean showRealImage;

        public UpdateImageRequest(ImageView image, boolean showRealImage) {
            this.image = image;
            this.showRealImage = showRealImage;
        }

        public void run() {
            runInternal(false);
        }

        /**
         * retry is true only on the second attempt after an out-of-memory error, so the handler
         * recurses at most once.
         */
        private void runInternal(boolean retry) {
            try {
                if(showRealImage) {
                    image.showRealImage();
                    image.setStatus(ImageView.STATUS_REAL_IMAGE);
                } else {
                    image.showPlaceHolder();
                    image.setStatus(ImageView.STATUS_PLACE_HOLDER);
                }
            } catch(OutOfMemoryError oom) {
                Log.error(TAG_LOG, "OutOfMemoryError", oom);
                if (Log.isLoggable(Log.INFO)) {
                    Log.info(TAG_LOG, DeviceInfo.computeMemoryStats());
                }
                if(retry) {
                    // stop reentrant effect
                } else {
                    // Try to free all items and then adjust the maximum number of
                    // real images that we can allow on this device.
                    freeAll(false);
                    runInternal(true);
                    // The limit is set to the count left after freeing and retrying, minus 10,
                    // then clamped to the range 4 to 50. For example, 37 gives 27, 12 gives 2
                    // which is raised to 4, and 70 gives 60 which is cut to 50.
                    maxRealImagesCount = realImagesCount - 10;
                    if(maxRealImagesCount <= 4) {
                        maxRealImagesCount = 4;
                    }
                    if(maxRealImagesCount > DEFAULT_MAX_REAL_IMAGES_COUNT) {
                        maxRealImagesCount = DEFAULT_MAX_REAL_IMAGES_COUNT;
                    }
                    if (Log.isLoggable(Log.INFO)) {
                        Log.info(TAG_LOG, "Adjusting maxRealImagesCount to " + maxRealImagesCount);
                    }
                    if (Log.isLoggable(Log.INFO)) {
                        Log.info(TAG_LOG, DeviceInfo.computeMemoryStats());
                    }
                }
            }
        }
    }

    /**
     * FIFO of pending requests backed by a Vector. It does no locking of its own, so callers hold
     * the RequestQueue monitor, as enqueueRequest and the consumer do.
     */
    private class RequestQueue {
        private Vector internalQueue = new Vector();

        /**
         * Returns null when the queue is empty, which ends the consumer's draining loop.
         */
        public Runnable pop() {
            Runnable runnable;
            if(internalQueue.size() > 0) {
                runnable = (Runnable)internalQueue.elementAt(0);
                internalQueue.removeElementAt(0);
            } else {
                runnable = null;
            }
            return runnable;
        }
        public int size() {
            return internalQueue.size();
        }
        public void add(Runnable r) {
            internalQueue.addElement(r);
        }
    }

    private class RequestQueueConsumer implements Runnable {
        public void run() {
            try {
                while(true) {
                    // Each pass waits while the queue is empty, takes every pending request under
                    // the lock, then runs them outside it. A running request therefore never
                    // blocks enqueueRequest, and requests it queues run in the next pass.
                    Vector runnables = new Vector();
                    int i;
                    synchronized(ImagePool.this.requestQueue) {
                        // A single if, not a loop: if the queue is empty after waking, the batch
                        // is empty and the outer loop waits again.
                        if(ImagePool.this.requestQueue.size() == 0) {
                            ImagePool.this.requestQueue.wait();
                        }
                        runnables.removeAllElements();
                        Runnable runnable;
                        while((runnable=getNext()) != null) {
                            runnables.addElement(runnable);
                        }
                    }
                    for(i=0 ; i<runnables.size() ; i++) {
                        Runnable runnable = (Runnable)runnables.elementAt(i);
                        // A Throwable from one request is logged, and the rest of the batch and
                        // the thread carry on.
                        try {
                            runnable.run();
                        } catch(Throwable t) {
                            Log.error(TAG_LOG, "Exception while executing runnable in ImagePool", t);
                        }
                    }

                }
            } catch(Throwable e) {
                // Reached only if waiting or draining throws, for example on an interrupt; the
                // daemon thread then ends and no further requests run.
                Log.error(TAG_LOG, "Exception, Image pool is dying", e);
                throw new RuntimeException(e);
            }
        }
        // caller must hold lock
        private Runnable getNext() {
            return requestQueue.pop();
        }
    }
}
