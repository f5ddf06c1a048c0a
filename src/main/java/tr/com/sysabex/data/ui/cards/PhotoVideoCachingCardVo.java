/*
 * Defines a card value object whose only setting is the fixed PHOTO_VIDEO_CACHING key, passed to
 * CardVo.
 */
package tr.com.sysabex.data.ui.cards;

public final class PhotoVideoCachingCardVo extends CardVo {
    public PhotoVideoCachingCardVo() {
        super("PHOTO_VIDEO_CACHING");
    }
}
