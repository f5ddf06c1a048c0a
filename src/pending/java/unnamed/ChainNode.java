/*
 * Builds an immutable chain of nodes where each node keeps a link back to the one before it.
 * pushCopy and pushRef add a new node on top of the current one and return it, and writeTo is left
 * to each subclass.
 */
package unnamed;

abstract class ChainNode {
    /**
     * Shared root node, built with no predecessor and with zero offset and length.
     */
    static final ChainNode EMPTY = new ChildChainNode(null, 0, 0);

    private final ChainNode previous;

    ChainNode(ChainNode previous) {
        this.previous = previous;
    }

    final ChainNode pushCopy(int offset, int length) {
        return new ChildChainNode(this, offset, length);
    }

    final ChainNode pushRef(int distance, int length) {
        return new BinaryShiftSegment(this, distance, length);
    }

    abstract void writeTo(BitRow bitRow, byte[] output);

    final ChainNode getPrevious() {
        return previous;
    }
}
