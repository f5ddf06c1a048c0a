/*
 * Immutable card with an optional thumbnail and video address and a fixed type tag passed to
 * CardVo; unlike the sibling value cards it defines no copy, equals or hashCode of its own, so
 * those come from its supertypes.
 */
package tr.com.sysabex.data.ui.cards;

import org.jetbrains.annotations.Nullable;

public final class PrintCardVo extends CardVo {
    @Nullable

    private final String thumbnail;
    @Nullable
    private final String videoUrl;

    public PrintCardVo(@Nullable String thumbnail, @Nullable String videoUrl) {
        super("PHOTOPRINT");
        this.thumbnail = thumbnail;
        this.videoUrl = videoUrl;
    }

    @Nullable
    public final String getThumbnail() {
        return this.thumbnail;
    }

    @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }
}
