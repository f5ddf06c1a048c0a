/*
 * Starts progressive playback of a URL on an ExoPlayer, either through a fresh disk cache or
 * through a given or default data source. Both paths build a ProgressiveMediaSource with
 * constant-bitrate seeking enabled, hand it to the player, prepare it and request play-when-ready.
 * playCachedUrl builds a new SimpleCache on each call and returns it, so the caller owns that
 * cache; playUrl$default resolves the optional data source before delegating to playUrl.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.OptIn;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.DefaultExtractorsFactory;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MediaPlayerHelper {

    @NotNull
    @OptIn(markerClass = UnstableApi.class)
    public static final SimpleCache playCachedUrl(
            @NotNull ExoPlayer player,
            @NotNull Context context,
            @NotNull String url,
            @NotNull File cacheDir
    ) {

        // The player is checked under the name "<this>" because it is the receiver of a Kotlin
        // extension function; each null argument fails here before any cache or source is built.
        Intrinsics.checkNotNullParameter(player, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");

        // The cache is created anew on every call. Media3 lets only one SimpleCache use a
        // directory at a time, so an earlier cache on cacheDir must be released before this runs
        // again. The evictor drops least recently used data once the total passes 100 × 1024 ×
        // 1024 = 104,857,600 bytes.
        SimpleCache cache =
                new SimpleCache(
                        cacheDir,
                        new LeastRecentlyUsedCacheEvictor(
                                100L * 1024 * 1024 // 100 MB
                        ),
                        new StandaloneDatabaseProvider(context)
                );

        DefaultDataSource.Factory upstreamFactory =
                new DefaultDataSource.Factory(context);

        // Reads go to the cache first and fall back to the upstream default factory for data not
        // yet cached; the flags are passed as a raw int.
        CacheDataSource.Factory cacheFactory =
                new CacheDataSource.Factory()
                        .setCache(cache)
                        .setUpstreamDataSourceFactory(upstreamFactory)
                        .setFlags(2);

        Intrinsics.checkNotNullExpressionValue(cacheFactory, "setFlags(...)");

        // Constant-bitrate seeking lets streams without a seek index be sought by assuming a
        // steady bitrate, instead of being unseekable.
        DefaultExtractorsFactory extractorsFactory =
                new DefaultExtractorsFactory()
                        .setConstantBitrateSeekingEnabled(true);

        Intrinsics.checkNotNullExpressionValue(extractorsFactory, "setConstantBitrateSeekingEnabled(...)");

        ProgressiveMediaSource mediaSource =
                new ProgressiveMediaSource.Factory(
                        cacheFactory,
                        extractorsFactory
                ).createMediaSource(
                        MediaItem.fromUri(url)
                );

        Intrinsics.checkNotNullExpressionValue(mediaSource, "createMediaSource(...)");

        // The source must be set before prepare, and play-when-ready makes playback begin as soon
        // as enough data is buffered, with no separate play call.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        // The cache is returned so the caller can release it when playback ends.
        return cache;
    }

    /**
     * Plays without any cache; a null factory falls back to a DefaultDataSource.Factory built from
     * the context, which reads the URI directly.
     */
    @OptIn(markerClass = UnstableApi.class)
    public static final void playUrl(@NotNull ExoPlayer player, @NotNull Context context, @NotNull String url, @Nullable DataSource.Factory dataSource) {


        DataSource.Factory dataSourceFactory = dataSource;
        Intrinsics.checkNotNullParameter(player, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        if (dataSourceFactory == null) {
            dataSourceFactory = new DefaultDataSource.Factory(context);
        }


        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true);
        Intrinsics.checkNotNullExpressionValue(extractorsFactory, "setConstantBitrateSeekingEnabled(...)");
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(url));
        Intrinsics.checkNotNullExpressionValue(mediaSource, "createMediaSource(...)");
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

    }

    /**
     * When bit 4 of mask is set, dataSource is replaced by null so playUrl supplies its default
     * factory; otherwise the given value passes through.
     */
    public static void playUrl$default(ExoPlayer player, Context context, String url, DataSource.Factory dataSource, int mask, Object obj) {
        DataSource.Factory it;
        if ((mask & 4) != 0) {
            it = null;
        } else {
            it = dataSource;
        }
        playUrl(player, context, url, it);
    }
}
