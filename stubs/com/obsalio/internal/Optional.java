// Stand-in for the push/analytics SDK core that the tree's com.obsalio pieces belong to (its core classes
// are not in the first commit, and no registry serves them).
// A value that may be absent (of / fromNullable / orNull), as the user attributes hold them.
package com.obsalio.internal;

public final class Optional<T> {
    private static final Optional<Object> ABSENT = new Optional<>(null);

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    public static <T> Optional<T> of(T value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return new Optional<>(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> fromNullable(T value) {
        return value == null ? (Optional<T>) ABSENT : new Optional<>(value);
    }

    public T orNull() {
        return value;
    }

    @Override
    public String toString() {
        return value == null ? "Optional.absent()" : "Optional.of(" + value + ")";
    }
}
