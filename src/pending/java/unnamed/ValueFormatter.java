/*
 * Fluent formatter contract. Each with-method takes a name, a value, an entry or a delimited
 * collection and returns a ValueFormatter so calls can be chained. EMPTY is a shared NoOp that
 * ignores every argument, returns itself from every call and renders as an empty string. Callers
 * can therefore keep chaining on it without null checks.
 */
package unnamed;

public interface ValueFormatter {

    ValueFormatter EMPTY = new NoOp();

    ValueFormatter withList(String startDelimiter, String itemDelimiter, String endDelimiter,
                            Iterable<? extends FormattableElement> items
    );

    ValueFormatter withName(String name);

    ValueFormatter withValue(Object value);

    <T> ValueFormatter withArray(String startDelimiter, String itemDelimiter, String endDelimiter, T... items);

    <T> ValueFormatter withIterable(
        String startDelimiter, String itemDelimiter, String endDelimiter,
        Iterable<T> items
    );

    ValueFormatter withEntry(FormattableElement formattableElement);

    /**
     * Holds no state, so one instance can be shared safely between callers. None of its methods
     * read their arguments, so null arguments cause no error.
     */
    final class NoOp implements ValueFormatter {

        @Override
        public ValueFormatter withList(
            final String startDelimiter,
            final String itemDelimiter,
            final String endDelimiter,
            final Iterable<? extends FormattableElement> items
        ) {
            return this;
        }

        @Override
        public ValueFormatter withName(final String name) {
            return this;
        }

        @Override
        public ValueFormatter withValue(final Object value) {
            return this;
        }

        @Override
        public <T> ValueFormatter withArray(
            final String startDelimiter,
            final String itemDelimiter,
            final String endDelimiter,
            final T... items
        ) {
            return this;
        }

        @Override
        public <T> ValueFormatter withIterable(
            final String startDelimiter,
            final String itemDelimiter,
            final String endDelimiter,
            final Iterable<T> items
        ) {
            return this;
        }

        @Override
        public ValueFormatter withEntry(final FormattableElement formattableElement) {
            return this;
        }

        /**
         * Returning an empty string lets this formatter be joined into other text without adding
         * anything.
         */
        @Override
        public String toString() {
            return "";
        }
    }
}
