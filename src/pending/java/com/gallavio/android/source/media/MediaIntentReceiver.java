/*
 * Responds to a media-mounted broadcast for a file URI by passing the mount root path to the
 * storage handler of each working media source, once it has checked that the path can be read and
 * written. Other actions and schemes are ignored.
 */
package com.gallavio.android.source.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.gallavio.android.AppInitializer;
import com.gallavio.client.source.SourcePlugin;
import com.gallavio.client.source.SourcePluginManager;
import com.gallavio.platform.FileSystemInfo;
import com.gallavio.util.Log;

import java.util.Enumeration;

/**
 * Receiver on media events 
 */
public class MediaIntentReceiver extends BroadcastReceiver {

    private static final String TAG_LOG = MediaIntentReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();

        // The intent must carry a data URI with a scheme; only file URIs that come with the
        // mounted action are handled.
        if(data.getScheme().equals("file") && action.equals(Intent.ACTION_MEDIA_MOUNTED)) {
            String mediaRootPath = data.getPath();

            if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Received MEDIA_MOUNTED Intent for path: " + mediaRootPath);
            }

            // The media may be reported as mounted while it is not actually usable yet
            if (FileSystemInfo.canReadWrite(mediaRootPath)) {

                SourcePluginManager sourcePluginManager =
                        AppInitializer.i(context).getSourcePluginManager();

                // Notify the storage handler of every working media source
                for(Enumeration sources = sourcePluginManager.getWorkingSources(); sources.hasMoreElements();) {
                    SourcePlugin source = (SourcePlugin) sources.nextElement();
                    // Sources of other types are skipped, as are media sources without a storage
                    // handler.
                    if(source instanceof MediaSourcePlugin) {
                        MediaSourcePlugin mediaSource = (MediaSourcePlugin)source;
                        MediaStorageHandler mediaStorageHandler = mediaSource.getMediaStorageHandler();
                        if(mediaStorageHandler != null) {
                            mediaStorageHandler.mediaMounted(mediaRootPath);
                        }
                    }
                }
            } else if (Log.isLoggable(Log.INFO)) {
                Log.info(TAG_LOG, "Path is actually not mounted: " + mediaRootPath);
            }
        }
    }
}
