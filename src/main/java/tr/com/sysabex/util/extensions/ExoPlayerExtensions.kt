/*
 * Sets up an ExoPlayer to stream a URL and start playback once it is ready. The steps run in
 * order: build a data source, configure the extractors, create a media source, prepare the player,
 * and set it to play.
 */
package tr.com.sysabex.util.extensions

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import tr.com.sysabex.akillidepo.BuildConfig

fun ExoPlayer.prepareDataSource(context: Context, url: String) {
    // The user agent sent with HTTP requests is built from the app's application id.
    val userAgent = Util.getUserAgent(context, BuildConfig.APPLICATION_ID)

    val dataSourceFactory = DefaultDataSourceFactory(context, userAgent, DefaultBandwidthMeter.Builder(context).build())

    // Constant bitrate seeking lets the player seek in streams that lack a seek index by
    // estimating the position from the bitrate.
    val extractorsFactory = DefaultExtractorsFactory()
            .setConstantBitrateSeekingEnabled(true)

    val mediaSource = ExtractorMediaSource.Factory(dataSourceFactory)
            .setExtractorsFactory(extractorsFactory)
            .createMediaSource(Uri.parse(url))

    prepare(mediaSource)

    // Setting this after prepare makes playback start on its own as soon as enough media has
    // buffered.
    playWhenReady = true
}
