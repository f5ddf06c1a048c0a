/*
 * Mutable holder of a record's descriptive values, filled through setters and read back through
 * getters with no checks or side effects. Numeric position fields start at -1 rather than zero, so
 * a reader can tell an unset offset, length, start or end from a real zero.
 */
package unnamed;

import java.lang.Deprecated;

public final class RecordInfo {
   
    private String hash ;
    
    private String name;

    /**
     * -1 stays until setOffset is called, telling an unset offset apart from one set to zero.
     */
    private int offset = -1;
    
    private int length = -1;
    
    private String path;
    
    private long start = -1;
    
    private long end = -1;
  
    private int[] indices;
    
    /**
     * Unlike the position fields, index has no sentinel and reads as 0 until set, just as enabled
     * reads as false.
     */
    private int index;

    private boolean enabled;

    private String label;

    public RecordInfo() {

    }

    /**
     * Get path.
     *
     * @return path as String.
     */
    public String getPath() {
        return path;
    }

    public int getLength() {
        return this.length;
    }

    public String getLabel() {
        return this.label;
    }

    public String getName() {
        return this.name;
    }

    public long getStart() {
        return this.start;
    }

    @Deprecated
    public int[] getIndices() {
        // Hands back the very array passed to setIndices, not a copy, so edits through either
        // reference are seen by both.
        return this.indices;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getIndex() {
        return this.index;
    }

    public String getHash() {
        return hash;
    }

    public long getEnd() {
        return end;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Set path.
     *
     * @param path the value to set.
     */
    public void setPath(final String path) {
        this.path = path;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Deprecated
    public void setIndices(final int[] indices) {
        this.indices = indices;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setEnd(long end) {
        this.end = end;
    }
}
