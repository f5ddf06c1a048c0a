/*
 * Defers sharing media to an external service until the items' uploads finish. The full start
 * overload builds a DelayedDispatchToExternalService through an overridable factory and passes it
 * to the inherited start(action). That call registers a bus handler and schedules one upload task
 * per item that still needs uploading. Once every pending item has reported and none has failed,
 * the inherited completion logic calls commit. Commit collects the items' GUIDs and sends them,
 * with the stored share settings, to the ExternalServiceHandler.
 */
package com.gallavio.client.controller;

import com.gallavio.client.services.Album;
import com.gallavio.client.services.ExternalServiceHandler;
import com.gallavio.client.services.ExternalServiceHandler.SendToServiceListener;
import com.gallavio.client.services.Service;
import com.gallavio.client.source.MediaMetadata;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.storage.Tuple;
import com.gallavio.util.Log;

import java.util.Vector;

/**
 * This controller listens to bus messages of class UploadTaskMessage to give
 * information about actions and items and, once the items are uploaded,
 * sends them to an external service.
 */
public class UploadAndShareTrigger extends UploadAndNotifyTrigger {

    /**
     * Holds the share parameters until commit. The parent calls commit at most once per action,
     * and skips it entirely if any upload that is not ignored failed.
     */
    public class DelayedDispatchToExternalService extends ActionToPerformAfterUpload {

        private Service service;
        private Album album;
        private String description;
        private String privacy;
        private Vector recipients;
        /**
         * Listener for the service dispatch, handed to sendToService; it is separate from the
         * trigger's own UploadAndNotifyListener.
         */
        protected SendToServiceListener listener;

        public DelayedDispatchToExternalService(Vector<Long> itemsIds,
                Service service,
                Album album,
                String description,
                String privacy,
                Vector recipients,
                SourcePlugin sourcePlugin,
                SendToServiceListener listener) {

            super(sourcePlugin, itemsIds);

            this.service = service;
            this.album = album;
            this.description = description;
            this.privacy = privacy;
            this.recipients = recipients;
            this.listener = listener;
        }

        /**
         * @see ActionToPerformAfterUpload#commit()
         */
        protected void commit() {
            if (Log.isLoggable(Log.TRACE)) {
                Log.trace(TAG_LOG, "commitToService");
            }

            // Runs inside the parent's commitLock, so sendToService is called while that lock is
            // held; the retry flag is taken from the enclosing trigger.
            serviceHandler.sendToService(
                    getGuidsFromItems(),
                    service, album,
                    description, privacy,
                    recipients, retryShareOnNetworkErrors,
                    sourcePlugin,
                    listener);
        }

        /**
         * Builds GUIDs from itemsIds, the full original list, and not from pendingItemsIds, which
         * is empty by commit time. Items that were already remote or were ignored are therefore
         * included as well, in the same order.
         */
        private Vector<String> getGuidsFromItems() {
            int itemsCount = itemsIds.size();
            Vector<String> guids = new Vector<String>(itemsCount);
            // The column index is resolved once and reused for every item tuple in the loop.
            int guidIndex = sourcePlugin.getMetadataTable().getColIndexOrThrow(
                    "guid");
            for (Long itemId : itemsIds) {
                Tuple item = MediaMetadata.retrieveItemTuple(itemId,
                        sourcePlugin.getMetadataTable());
                String guid = item.getStringField(guidIndex);
                guids.add(guid);
            }
            return guids;
        }
    }
    private final ExternalServiceHandler serviceHandler;
    /** Whether the post on external service should be retried after an issue
     * that allows for retry (e.g. network issue) */
    private boolean retryShareOnNetworkErrors;

    public UploadAndShareTrigger(Controller controller,
            ExternalServiceHandler serviceHandler) {

        // Defaults to retrying both the uploads and the share on network errors.
        this(controller, serviceHandler, true, true);
    }

    public UploadAndShareTrigger(Controller controller,
            ExternalServiceHandler serviceHandler,
            boolean retryUploadsOnNetworkErrors,
            boolean retryShareOnNetworkErrors) {
        // The upload flag goes to the parent, which gives each upload task a
        // DefaultRescheduleStrategy when true and no strategy when false.
        super(controller, retryUploadsOnNetworkErrors);
        this.serviceHandler = serviceHandler;
        this.retryShareOnNetworkErrors = retryShareOnNetworkErrors;
    }

    public final DelayedDispatchToExternalService start(Vector<Long> itemsIds,
            Service service,
            Album album,
            String description,
            String privacy,
            Vector recipients,
            int retryAttempt,
            SourcePlugin sourcePlugin) {
        // Same as the full overload, but with no SendToServiceListener.
        return start(itemsIds, service, album, description, privacy, recipients, retryAttempt, sourcePlugin, null);
    }

    public final DelayedDispatchToExternalService start(Vector<Long> itemsIds,
            Service service,
            Album album,
            String description,
            String privacy,
            Vector recipients,
            int retryAttempt,
            SourcePlugin sourcePlugin,
            SendToServiceListener listener) {

        DelayedDispatchToExternalService action = createDelayedDispatchToExternalService(
                itemsIds, service, album, description, privacy, recipients,
                retryAttempt, sourcePlugin, listener);
        start(action);
        // Set after start(action), which can already commit inside the call when every item is
        // already remote. In that case sendToService runs before the album is recorded, and the
        // returned action is already committed.
        service.setLastUsedAlbum(album);
        return action;
    }

    /**
     * Protected so subclasses can supply their own action type; the default builds a plain
     * DelayedDispatchToExternalService.
     */
    protected DelayedDispatchToExternalService createDelayedDispatchToExternalService(Vector<Long> itemsIds, 
            Service service,
            Album album,
            String description,
            String privacy,
            Vector recipients,
            int retryAttempt,
            SourcePlugin sourcePlugin,
            SendToServiceListener listener) {

        return new DelayedDispatchToExternalService(itemsIds, service, album,
                description, privacy, recipients, sourcePlugin, listener);
    }
}
