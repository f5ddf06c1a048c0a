/*
 * Immutable settings holding one enabled flag, built through Builder. DEFAULT is built with
 * nothing set, so its flag is false, and apply forwards to the writer with that DEFAULT.
 */
package unnamed;

public final class Settings2 {

    private static final Settings2 DEFAULT = Settings2.builder().build();
    private final boolean enabled;

    private Settings2(Builder builder) {
        // Copies the flag at build time, so later builder changes do not touch this object.
        enabled = builder.enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * An instance method, but it returns the same shared DEFAULT whichever instance it is called
     * on.
     */
    public Settings2 getDefault() {
        return DEFAULT;
    }

    public <T> void apply(EntityWriter<T> entityWriter, JsonWriterContext mapping, T object) {
        entityWriter.writeValue(mapping, object, DEFAULT);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private boolean enabled;

        private Builder() {
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Settings2 build() {
            return new Settings2(this);
        }
    }
}
