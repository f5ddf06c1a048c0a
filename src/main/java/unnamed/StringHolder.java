/*
 * Immutable wrapper that stores one string and returns it unchanged.
 */
package unnamed;

class StringHolder {
    private final String value;

    public StringHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
