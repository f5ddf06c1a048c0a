/*
 * Plain mutable record describing one media item: its title, MIME type, path, raw bytes, pixel
 * width and height, and a cached flag, each with a getter and a setter.
 */
package unnamed;

public class MediaRecord {
    private String title;
    private String mimeType;
    private String path;
    private byte[] data;
    private int width;
    private int height;
    private boolean cached;

    /**
     * Stores every argument as given, with no checks, so null strings, a null data array or zero
     * or negative dimensions are all accepted.
     */
    public MediaRecord(String title,String mimeType,String path,byte[] data,int width,int height,boolean cached){
        this.title=title;
        this.mimeType=mimeType;
        this.path=path;
        this.data=data;
        this.width=width;
        this.height=height;
        this.cached=cached;
    }

    public int getHeight() {
        return height;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Returns the record's own array reference rather than a copy, so a caller that changes the
     * bytes changes the record too.
     */
    public byte[] getData() {
        return data;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getPath() {
        return path;
    }

    public boolean isCached() {
        return cached;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
