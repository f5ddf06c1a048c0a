/*
 * Card with no fields of its own; it passes "MOVIE" to the FileCardVo constructor.
 */
package tr.com.sysabex.data.ui.cards;

public final class MovieCardVo extends FileCardVo {

    public MovieCardVo() {
        super("MOVIE");
    }

}
