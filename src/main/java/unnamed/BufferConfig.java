/*
 * Immutable holder of one size value, which is 1024 when built without arguments.
 */
package unnamed;

public class BufferConfig {

    private final int size;

    public BufferConfig(int size) {
        this.size = size;
    }

    public BufferConfig() {
        this(1024);
    }

    public int getSize() {
        return size;
    }
}
