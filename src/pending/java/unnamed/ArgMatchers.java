/*
 * Static helpers whose real effect is a report to the registry's matcher stack: each call fetches
 * MatcherRegistry.instance().matcherStack() and either signals a single check, an equal pair or an
 * unequal pair, or hands over a newly built matcher through dispatch. The values returned are
 * placeholders (false, 0 or null) that only let a call compile where an argument of that type is
 * expected. Because each call reports at once, reports reach the stack in the same order the calls
 * are evaluated.
 */
package unnamed;

public class ArgMatchers {

    // ---------------------- 单个参数校验 ----------------------
    public static boolean singleCheckBoolean(boolean val) { MatcherRegistry.instance().matcherStack().reportSingleCheck(); return false; }
    /**
     * The argument is never read; only the fact of the call is reported through reportSingleCheck,
     * once per call.
     */
    public static byte singleCheckByte(byte val) { MatcherRegistry.instance().matcherStack().reportSingleCheck(); return 0; }
    public static char singleCheckChar(char val) { MatcherRegistry.instance().matcherStack().reportSingleCheck(); return 0; }
    public static double singleCheckDouble(double val) { MatcherRegistry.instance().matcherStack().reportSingleCheck(); return 0; }
    public static float singleCheckFloat(float val) { MatcherRegistry.instance().matcherStack().reportSingleCheck(); return 0; }
    public static int singleCheckInt(int val) { MatcherRegistry.instance().matcherStack().reportSingleCheck(); return 0; }
    public static long singleCheckLong(long val) { MatcherRegistry.instance().matcherStack().reportSingleCheck(); return 0; }
    public static short singleCheckShort(short val) { MatcherRegistry.instance().matcherStack().reportSingleCheck(); return 0; }
    /**
     * For any T the result is null; if a caller unboxes it into a primitive, Java throws
     * NullPointerException, so primitive parameters need the typed variants above.
     */
    public static <T> T singleCheckObject(T val) { MatcherRegistry.instance().matcherStack().reportSingleCheck(); return null; }

    // ---------------------- 双参数校验 ----------------------
    public static boolean pairEqualBoolean(boolean v1, boolean v2) { MatcherRegistry.instance().matcherStack().reportPairEqual(); return false; }
    /**
     * Both arguments are ignored; each call makes exactly one reportPairEqual call whether or not
     * v1 and v2 are equal.
     */
    public static byte pairEqualByte(byte v1, byte v2) { MatcherRegistry.instance().matcherStack().reportPairEqual(); return 0; }
    public static char pairEqualChar(char v1, char v2) { MatcherRegistry.instance().matcherStack().reportPairEqual(); return 0; }
    public static double pairEqualDouble(double v1, double v2) { MatcherRegistry.instance().matcherStack().reportPairEqual(); return 0; }
    public static float pairEqualFloat(float v1, float v2) { MatcherRegistry.instance().matcherStack().reportPairEqual(); return 0; }
    public static int pairEqualInt(int v1, int v2) { MatcherRegistry.instance().matcherStack().reportPairEqual(); return 0; }
    public static long pairEqualLong(long v1, long v2) { MatcherRegistry.instance().matcherStack().reportPairEqual(); return 0; }
    public static short pairEqualShort(short v1, short v2) { MatcherRegistry.instance().matcherStack().reportPairEqual(); return 0; }
    public static <T> T pairEqualObject(T v1, T v2) { MatcherRegistry.instance().matcherStack().reportPairEqual(); return null; }

    // ---------------------- 双参数校验 ----------------------
    public static boolean pairNotEqualBoolean(boolean v1, boolean v2) { MatcherRegistry.instance().matcherStack().reportPairNotEqual(); return false; }
    /**
     * Same shape as the pairEqual group, but reporting through reportPairNotEqual; as there, the
     * two values are never compared here.
     */
    public static byte pairNotEqualByte(byte v1, byte v2) { MatcherRegistry.instance().matcherStack().reportPairNotEqual(); return 0; }
    public static char pairNotEqualChar(char v1, char v2) { MatcherRegistry.instance().matcherStack().reportPairNotEqual(); return 0; }
    public static double pairNotEqualDouble(double v1, double v2) { MatcherRegistry.instance().matcherStack().reportPairNotEqual(); return 0; }
    public static float pairNotEqualFloat(float v1, float v2) { MatcherRegistry.instance().matcherStack().reportPairNotEqual(); return 0; }
    public static int pairNotEqualInt(int v1, int v2) { MatcherRegistry.instance().matcherStack().reportPairNotEqual(); return 0; }
    public static long pairNotEqualLong(long v1, long v2) { MatcherRegistry.instance().matcherStack().reportPairNotEqual(); return 0; }
    public static short pairNotEqualShort(short v1, short v2) { MatcherRegistry.instance().matcherStack().reportPairNotEqual(); return 0; }
    public static <T> T pairNotEqualObject(T v1, T v2) { MatcherRegistry.instance().matcherStack().reportPairNotEqual(); return null; }

    // ---------------------- 单值校验 ----------------------
    public static byte eqByte(byte value) { dispatch(new EqValueMatcher<>(value)); return 0; }
    /**
     * From here on each method wraps its argument in a new matcher and passes it to dispatch;
     * primitives are autoboxed, so eqInt(5) builds an EqValueMatcher holding Integer 5.
     */
    public static double eqDouble(double value) { dispatch(new EqValueMatcher<>(value)); return 0; }
    public static float eqFloat(float value) { dispatch(new EqValueMatcher<>(value)); return 0; }
    public static int eqInt(int value) { dispatch(new EqValueMatcher<>(value)); return 0; }
    public static long eqLong(long value) { dispatch(new EqValueMatcher<>(value)); return 0; }
    /**
     * The Comparable bound only restricts which object types compile; the returned null carries no
     * value.
     */
    public static <T extends Comparable<T>> T eqComparable(T value) { dispatch(new EqValueMatcher<>(value)); return null; }
    public static short eqShort(short value) { dispatch(new EqValueMatcher<>(value)); return 0; }

    /**
     * Same inputs as the eq group, but each value is wrapped in a RefValueMatcher instead.
     */
    public static byte refByte(byte value) { dispatch(new RefValueMatcher<>(value)); return 0; }
    public static double refDouble(double value) { dispatch(new RefValueMatcher<>(value)); return 0; }
    public static float refFloat(float value) { dispatch(new RefValueMatcher<>(value)); return 0; }
    public static int refInt(int value) { dispatch(new RefValueMatcher<>(value)); return 0; }
    public static long refLong(long value) { dispatch(new RefValueMatcher<>(value)); return 0; }
    public static <T extends Comparable<T>> T refComparable(T value) { dispatch(new RefValueMatcher<>(value)); return null; }
    public static short refShort(short value) { dispatch(new RefValueMatcher<>(value)); return 0; }

    /**
     * Each value is wrapped in a RangeValueMatcher built from that single value.
     */
    public static byte rangeByte(byte value) { dispatch(new RangeValueMatcher<>(value)); return 0; }
    public static double rangeDouble(double value) { dispatch(new RangeValueMatcher<>(value)); return 0; }
    public static float rangeFloat(float value) { dispatch(new RangeValueMatcher<>(value)); return 0; }
    public static int rangeInt(int value) { dispatch(new RangeValueMatcher<>(value)); return 0; }
    public static long rangeLong(long value) { dispatch(new RangeValueMatcher<>(value)); return 0; }
    public static <T extends Comparable<T>> T rangeComparable(T value) { dispatch(new RangeValueMatcher<>(value)); return null; }
    public static short rangeShort(short value) { dispatch(new RangeValueMatcher<>(value)); return 0; }

    /**
     * These methods build a LessThanMatcher from the value and pass it to dispatch.
     */
    public static byte nullableByte(byte value) { dispatch(new LessThanMatcher<>(value)); return 0; }
    public static double nullableDouble(double value) { dispatch(new LessThanMatcher<>(value)); return 0; }
    public static float nullableFloat(float value) { dispatch(new LessThanMatcher<>(value)); return 0; }
    public static int nullableInt(int value) { dispatch(new LessThanMatcher<>(value)); return 0; }
    public static long nullableLong(long value) { dispatch(new LessThanMatcher<>(value)); return 0; }
    public static <T extends Comparable<T>> T nullableComparable(T value) { dispatch(new LessThanMatcher<>(value)); return null; }
    public static short nullableShort(short value) { dispatch(new LessThanMatcher<>(value)); return 0; }

    /**
     * Every array overload hands the array reference to the same ArrayMatcher constructor and
     * returns null, whatever the component type; no copy is made in this method.
     */
    public static byte[] arrayByte(byte[] value) { dispatch(new ArrayMatcher(value)); return null; }
    public static char[] arrayChar(char[] value) { dispatch(new ArrayMatcher(value)); return null; }
    public static double[] arrayDouble(double[] value) { dispatch(new ArrayMatcher(value)); return null; }
    public static float[] arrayFloat(float[] value) { dispatch(new ArrayMatcher(value)); return null; }
    public static int[] arrayInt(int[] value) { dispatch(new ArrayMatcher(value)); return null; }
    public static long[] arrayLong(long[] value) { dispatch(new ArrayMatcher(value)); return null; }
    public static <T> T[] arrayObject(T[] value) { dispatch(new ArrayMatcher(value)); return null; }
    public static short[] arrayShort(short[] value) { dispatch(new ArrayMatcher(value)); return null; }
    public static boolean[] arrayBoolean(boolean[] value) {
        dispatch(new ArrayMatcher(value));
        return null;
    }

    // ---------------------- 自定义校验器 ----------------------
    public static <T extends Comparable<T>> T comparableMatch(T value) { dispatch(new ComparableMatcher<>(value)); return null; }
    /**
     * The actual and the expected value go into one PairMatcher2, in that argument order; the
     * method itself returns 0.
     */
    public static double pairDouble(double actual, double expected) { dispatch(new PairMatcher2(actual, expected)); return 0; }
    public static float pairFloat(float actual, float expected) { dispatch(new PairMatcher2(actual, expected)); return 0; }
    /**
     * The pattern string is wrapped in a RegexPredicate; no compilation or validation of it
     * happens in this method.
     */
    public static String stringMatch(String pattern) { dispatch(new RegexPredicate(pattern)); return null; }

    // 核心处理方法：将校验器分发到参数收集器
    private static void dispatch(Matcher2<?> matcher) {
        // Shared sink for every matcher-building method above; the registry and its stack are
        // looked up on each call rather than kept in a field, so whatever instance() returns at
        // call time receives the matcher.
        MatcherRegistry.instance().matcherStack().report(matcher);
    }
}
