/*
 * Card with no fields of its own; it passes "STYLIZED_PHOTO" to the FileCardVo constructor.
 */
package tr.com.sysabex.data.ui.cards;

public final class StylizedPhotoCardVo extends FileCardVo {

    public StylizedPhotoCardVo() {
        super("STYLIZED_PHOTO");
    }

}
