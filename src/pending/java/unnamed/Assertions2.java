package unnamed;

import java.util.function.Supplier;

/**
 * Static equality assertions. Every failure goes through fail, which builds the assertion error
 * and throws it.
 */
class Assertions2 {

    /**
     * Private constructor, so the class is never instantiated.
     */
    private Assertions2() {}

    /**
     * Asserts that two objects are equal; on failure the message is taken
     * from the given supplier.
     *
     * @param expected the expected value
     * @param actual   the actual value
     */
    static void assertEquals(Object expected, Object actual, Supplier<String> messageSupplier) {
        if (!AssertionUtils.objectsAreEqual(expected, actual))
            fail(expected, actual, messageSupplier);
    }

    /**
     * Asserts that two {@code short} values are equal.
     */
    static void assertEquals(short expected, short actual) {
        // The String cast picks the String-message overload. A bare null would be ambiguous
        // between the String and Supplier overloads.
        assertEquals(expected, actual, (String) null);
    }

    /**
     * Asserts that two {@code short} values are equal; on failure the given
     * message is used.
     */
    static void assertEquals(short expected, short actual, String message) {
        // The primitives are boxed when passed to fail, so the report carries them as Short
        // objects.
        if (expected != actual)
            fail(expected, actual, message);
    }

    /**
     * Asserts that two {@code short} values are equal; on failure the message
     * is taken from the given supplier.
     */
    static void assertEquals(short expected, short actual, Supplier<String> messageSupplier) {
        if (expected != actual)
            fail(expected, actual, messageSupplier);
    }

    /**
     * The message parameter is Object so that the String and Supplier overloads share this path.
     * The builder receives whichever one was passed.
     */
    private static void fail(final Object expected, final Object actual, final Object messageOrSupplier) {
        AssertionFailureBuilder.assertionFailure().message(messageOrSupplier).expected(expected).actual(actual).buildAndThrow();
    }

    /**
     * Asserts that two {@code byte} values are equal.
     */
    static void assertEquals(byte expected, byte actual) {
        // The cast selects the String overload here too, for the same ambiguity reason.
        assertEquals(expected, actual, (String) null);
    }

    /**
     * Asserts that two {@code byte} values are equal; on failure the given
     * message is used.
     */
    static void assertEquals(byte expected, byte actual, String message) {
        if (expected != actual)
            fail(expected, actual, message);
    }

    /**
     * Asserts that two {@code byte} values are equal; on failure the message
     * is taken from the given supplier.
     */
    static void assertEquals(byte expected, byte actual, Supplier<String> messageSupplier) {
        if (expected != actual)
            fail(expected, actual, messageSupplier);
    }

    /**
     * Asserts that two {@code char} values are equal.
     */
    static void assertEquals(char expected, char actual) {
        // The cast selects the String overload. On failure the values are reported as Character
        // objects.
        assertEquals(expected, actual, (String) null);
    }

    /**
     * Asserts that two {@code char} values are equal; on failure the given
     * message is used.
     */
    static void assertEquals(char expected, char actual, String message) {
        if (expected != actual)
            fail(expected, actual, message);
    }

    /**
     * Asserts that two {@code char} values are equal; on failure the message
     * is taken from the given supplier.
     */
    static void assertEquals(char expected, char actual, Supplier<String> messageSupplier) {
        if (expected != actual)
            fail(expected, actual, messageSupplier);
    }

    /**
     * Asserts that two {@code double} values are equal.
     */
    static void assertEquals(double expected, double actual) {
        // Equality is decided by doublesAreEqual rather than ==, so the rule for doubles lives
        // there.
        assertEquals(expected, actual, (String) null);
    }

    /**
     * Asserts that two {@code double} values are equal within the given delta.
     */
    static void assertEquals(double expected, double actual, double delta) {
        // The String cast routes to the four-argument delta overload, not the plain double
        // comparison.
        assertEquals(expected, actual, delta, (String) null);
    }

    /**
     * Asserts that two {@code double} values are equal; on failure the given
     * message is used.
     */
    static void assertEquals(double expected, double actual, String message) {
        if (!AssertionUtils.doublesAreEqual(expected, actual))
            fail(expected, actual, message);
    }

    /**
     * Asserts that two {@code double} values are equal within the given delta;
     * on failure the given message is used.
     */
    static void assertEquals(double expected, double actual, double delta, String message) {
        if (!AssertionUtils.doublesAreEqual(expected, actual, delta))
            fail(expected, actual, message);
    }

    /**
     * Asserts that two {@code double} values are equal; on failure the message
     * is taken from the given supplier.
     */
    static void assertEquals(double expected, double actual, Supplier<String> messageSupplier) {
        if (!AssertionUtils.doublesAreEqual(expected, actual))
            fail(expected, actual, messageSupplier);
    }

    /**
     * Asserts that two {@code double} values are equal within the given delta;
     * on failure the message is taken from the given supplier.
     */
    static void assertEquals(double expected, double actual, double delta, Supplier<String> messageSupplier) {
        if (!AssertionUtils.doublesAreEqual(expected, actual, delta))
            fail(expected, actual, messageSupplier);
    }

    /**
     * Asserts that two {@code float} values are equal.
     */
    static void assertEquals(float expected, float actual) {
        assertEquals(expected, actual, (String) null);
    }

    /**
     * Asserts that two {@code float} values are equal within the given delta.
     */
    static void assertEquals(float expected, float actual, float delta) {
        // The float delta overload stays in float and goes through floatsAreEqual, not the double
        // variant.
        assertEquals(expected, actual, delta, (String) null);
    }

    /**
     * Asserts that two {@code float} values are equal; on failure the given
     * message is used.
     */
    static void assertEquals(float expected, float actual, String message) {
        // Floats use their own comparison helper and are never widened to double here.
        if (!AssertionUtils.floatsAreEqual(expected, actual))
            fail(expected, actual, message);
    }

    /**
     * Asserts that two {@code float} values are equal within the given delta;
     * on failure the given message is used.
     */
    static void assertEquals(float expected, float actual, float delta, String message) {
        if (!AssertionUtils.floatsAreEqual(expected, actual, delta))
            fail(expected, actual, message);
    }

    /**
     * Asserts that two {@code float} values are equal; on failure the message
     * is taken from the given supplier.
     */
    static void assertEquals(float expected, float actual, Supplier<String> messageSupplier) {
        if (!AssertionUtils.floatsAreEqual(expected, actual))
            fail(expected, actual, messageSupplier);
    }

    /**
     * Asserts that two {@code float} values are equal within the given delta;
     * on failure the message is taken from the given supplier.
     */
    static void assertEquals(float expected, float actual, float delta, Supplier<String> messageSupplier) {
        if (!AssertionUtils.floatsAreEqual(expected, actual, delta))
            fail(expected, actual, messageSupplier);
    }

    /**
     * Asserts that two {@code int} values are equal.
     */
    static void assertEquals(int expected, int actual) {
        assertEquals(expected, actual, (String) null);
    }

    /**
     * Asserts that two {@code int} values are equal; on failure the given
     * message is used.
     */
    static void assertEquals(int expected, int actual, String message) {
        if (expected != actual)
            fail(expected, actual, message);
    }

    /**
     * Asserts that two {@code int} values are equal; on failure the message
     * is taken from the given supplier.
     */
    static void assertEquals(int expected, int actual, Supplier<String> messageSupplier) {
        if (expected != actual)
            fail(expected, actual, messageSupplier);
    }

    /**
     * Asserts that two {@code long} values are equal.
     */
    static void assertEquals(long expected, long actual) {
        // A long and an int argument widen to this long overload before any boxing. For example,
        // 1L and 1 compare as equal longs.
        assertEquals(expected, actual, (String) null);
    }

    /**
     * Asserts that two {@code long} values are equal; on failure the given
     * message is used.
     */
    static void assertEquals(long expected, long actual, String message) {
        if (expected != actual)
            fail(expected, actual, message);
    }

    /**
     * Asserts that two {@code long} values are equal; on failure the message
     * is taken from the given supplier.
     */
    static void assertEquals(long expected, long actual, Supplier<String> messageSupplier) {
        if (expected != actual)
            fail(expected, actual, messageSupplier);
    }

    /**
     * Asserts that two objects are equal.
     *
     * @param expected expected object
     * @param actual   actual object
     */
    static void assertEquals(Object expected, Object actual) {
        // Only reached when no primitive overload applies, for example with boxed values or mixed
        // object types.
        assertEquals(expected, actual, (String) null);
    }

    /**
     * Asserts that two objects are equal; on failure the given message is used.
     *
     * @param expected the expected value
     * @param actual   the actual value
     * @param message  the message to use if equality cannot be asserted
     */
    static void assertEquals(Object expected, Object actual, String message) {
        if (!AssertionUtils.objectsAreEqual(expected, actual))
            fail(expected, actual, message);
    }

}
