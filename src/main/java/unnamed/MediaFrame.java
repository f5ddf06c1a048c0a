/*
 * Holds one media item's bytes, name, parts and MIME type, plus a bit length, optional width and
 * height, a free user-data slot and a row and column count. Bytes, name, parts, type, rows and
 * columns are fixed at construction. Bit length, width, height and user data can be changed
 * afterwards through setters.
 */
package unnamed;

import java.util.List;

public final class MediaFrame {
    private final byte[] data;
    private int bitLength;
    private final String name;
    private final List<byte[]> parts;
    private final String mimeType;
    private Integer height;
    private Integer width;
    private Object userData;
    private final int rows;
    private final int cols;

    public MediaFrame(byte[] bytes, String name, List<byte[]> parts, String mimeType) {
        // Passes -1 for both cols and rows, so frames built this way report hasDimensions() as
        // false.
        this(bytes, name, parts, mimeType, -1, -1);
    }

    public MediaFrame(byte[] bytes, String name, List<byte[]> parts, String mimeType, int cols, int rows) {
        // The array and list are stored as passed, not copied, so the caller's later edits show
        // through getData and getParts.
        this.data = bytes;
        // Bit length starts at eight per byte, e.g. 10 bytes give 80, and at 0 for null bytes;
        // setBitLength may later replace it.
        this.bitLength = bytes == null ? 0 : bytes.length * 8;
        this.name = name;
        this.parts = parts;
        this.mimeType = mimeType;
        this.rows = rows;
        this.cols = cols;
    }

    public Integer getHeight() {
        return this.height;
    }

    public Integer getWidth() {
        return this.width;
    }

    public int getBitLength() {
        return this.bitLength;
    }

    public List<byte[]> getParts() {
        return this.parts;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public Object getUserData() {
        return this.userData;
    }

    public byte[] getData() {
        return this.data;
    }

    public int getRows() { return this.rows; }

    public int getCols() { return this.cols; }

    public String getName() { return this.name; }

    public boolean hasDimensions() { return rows >= 0 && cols >= 0; }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public void setBitLength(int bitLength) {
        this.bitLength = bitLength;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

}
