/*
 * Marker card with type ALBUM_PREPARATION and no data beyond CardVo's fields.
 */
package tr.com.sysabex.data.ui.cards;

@SuppressWarnings("ConstantConditions")
public final class AlbumPreparationCardVo extends CardVo {

    public AlbumPreparationCardVo() {
        super("ALBUM_PREPARATION");
    }

}
