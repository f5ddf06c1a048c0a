/*
 * An assertion error holding an expected and an actual string, whose message is rebuilt on each
 * getMessage call. A nested compactor finds the common prefix and suffix of the two strings, trims
 * each to at most 20 characters with an ellipsis, and brackets the differing middle. The trimmed
 * pair and the base message then go to MathUtils2.format.
 */
package unnamed;

public class ComparisonFailure extends AssertionError {

    private static final int MAX_CONTEXT_LENGTH = 20;
    private static final long serialVersionUID = 1L;

    private String expected;
    private String actual;

    public ComparisonFailure(String message, String expected, String actual) {
        super(message);
        this.expected = expected;
        this.actual = actual;
    }

    @Override
    public String getMessage() {
        // Computed on every call and not cached; a fresh compactor reads the current expected and
        // actual fields each time.
        return new ComparisonCompactor(MAX_CONTEXT_LENGTH, expected, actual).compact(super.getMessage());
    }

    public String getActual() {
        return actual;
    }

    public String getExpected() {
        return expected;
    }

    private static class ComparisonCompactor {

        private static final String ELLIPSIS = "...";
        private static final String DELTA_END = "]";
        private static final String DELTA_START = "[";

        private final int contextLength;

        private final String expected;
        private final String actual;

        public ComparisonCompactor(int contextLength, String expected, String actual) {
            this.contextLength = contextLength;
            this.expected = expected;
            this.actual = actual;
        }

        public String compact(String message) {
            // A null side or identical strings skip diffing, so DiffExtractor never calls
            // substring on null.
            if (expected == null || actual == null || expected.equals(actual)) {
                return MathUtils2.format(message, expected, actual);
            } else {
                DiffExtractor extractor = new DiffExtractor();
                String compactPrefix = extractor.compactPrefix();
                String compactSuffix = extractor.compactSuffix();
                return MathUtils2.format(message,
                        compactPrefix + extractor.compactExpected() + compactSuffix,
                        compactPrefix + extractor.compactActual() + compactSuffix);
            }
        }

        private String findCommonPrefix() {
            int end = Math.min(expected.length(), actual.length());
            for (int i = 0; i < end; i++) {
                if (expected.charAt(i) != actual.charAt(i)) {
                    return expected.substring(0, i);
                }
            }
            // With no mismatch inside the shorter length, all of it is common, e.g. "ab" against
            // "abc" gives "ab".
            return expected.substring(0, end);
        }

        private String findCommonSuffix(String commonPrefix) {
            // The bound stops the suffix from overlapping the prefix: for expected "aa" and actual
            // "aaa" the prefix is "aa", end is min(0,1)-1 = -1, the loop never runs, and the diffs
            // become "[]" and "[a]".
            int end = Math.min(expected.length() - commonPrefix.length(),
                    actual.length() - commonPrefix.length()) - 1;
            int suffixLength = 0;
            for (; suffixLength <= end; suffixLength++) {
                if (expected.charAt(expected.length() - 1 - suffixLength) !=
                        actual.charAt(actual.length() - 1 - suffixLength)) {
                    break;
                }
            }
            // Example: "abcde" against "abXde" with prefix "ab" gives end 2; 'e' and 'd' match
            // from the right, 'c' against 'X' breaks, so suffixLength is 2 and the suffix is "de".
            return expected.substring(expected.length() - suffixLength);
        }

        private class DiffExtractor {

            private final String commonPrefix;
            private final String commonSuffix;

            DiffExtractor() {
                commonPrefix = findCommonPrefix();
                commonSuffix = findCommonSuffix(commonPrefix);
            }

            public String compactPrefix() {
                if (commonPrefix.length() <= contextLength) {
                    return commonPrefix;
                } else {
                    // Keeps the characters nearest the difference, e.g. a 25-character prefix
                    // becomes "..." followed by its last 20.
                    return ELLIPSIS + commonPrefix.substring(commonPrefix.length() - contextLength);
                }
            }

            public String compactSuffix() {
                if (commonSuffix.length() <= contextLength) {
                    return commonSuffix;
                } else {
                    return commonSuffix.substring(0, contextLength) + ELLIPSIS;
                }
            }

            public String compactExpected() {
                return compactString(expected);
            }

            public String compactActual() {
                return compactString(actual);
            }

            private String compactString(String source) {
                // The middle between prefix and suffix, e.g. "[c]" for "abcde" and "[X]" for
                // "abXde"; an empty middle gives "[]".
                String result = DELTA_START + source.substring(commonPrefix.length(),
                        source.length() - commonSuffix.length()) + DELTA_END;
                return result;
            }
        }
    }
}
