/*
 * Card that carries no data beyond its fixed type tag.
 */
package tr.com.sysabex.data.ui.cards;

public final class MemoryFreeUpSpaceCardVo extends CardVo {
    public MemoryFreeUpSpaceCardVo() {
        super("MEMORY_FREE_UP_SPACE");
    }
}
