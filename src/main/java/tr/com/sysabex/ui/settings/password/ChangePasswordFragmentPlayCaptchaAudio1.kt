/*
 * Reads and writes the player property of one ChangePasswordFragment given as owner. get returns
 * the field, and set casts the value to ExoPlayer, so a null or a non-player value throws.
 */
package tr.com.sysabex.ui.settings.password

import com.google.android.exoplayer2.ExoPlayer
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class ChangePasswordFragmentPlayCaptchaAudio1(owner: ChangePasswordFragment) :
    MutablePropertyReference0Impl(owner, ChangePasswordFragment::class.java, "player",
        "getPlayer()Lcom/google/android/exoplayer2/ExoPlayer;", 0) {

    override fun get(): Any? {
        return (receiver as ChangePasswordFragment).player
    }

    override fun set(value: Any?) {
        (receiver as ChangePasswordFragment).player = value as ExoPlayer
    }
}
