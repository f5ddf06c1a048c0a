package unnamed;

import java.lang.reflect.Method;
import java.lang.Deprecated;

/**
 * A superclass for typesafe matchers.
 *
 * <p>Simply implement the {@link #matchesSafely} method with a correctly typed
 * version of the {@link #matches(Object)} method.
 *
 * @param <T> The type of the value to be matched.
 */
@Deprecated
public abstract class TypedMatcher<T> extends AbstractMatcher<T> {

	private Class<?> matchedType;


	/**
	 * Automatically determine the type of the value to be matched from the
	 * matchesSafely() method.
	 */
	protected TypedMatcher() {
		this.matchedType = findMatchedType(getClass());
	}


	/**
	 * Constructor that allows the constructing class to specify the matched
	 * type.
	 * <p>
	 * For example:
	 * 
	 * <pre>
	 * public class ContainsWildcard extends TypedMatcher&lt;String&gt; {
	 * 	public ContainsWildcard() {
	 * 		super(String.class);
	 *  }
	 *  
	 *  public boolean matchesSafely(String string) {
	 * 		return string.contains(&quot;*&quot;);
	 *  }
	 * }
	 * </pre>
	 * <p>
	 * This constructor is provided so that the matched type can be explicitly
	 * declared at design time.
	 * 
	 * @param matchedType The class of objects that are to be tested by the test case.
	 */
	protected TypedMatcher(final Class<T> matchedType) {
		this.matchedType = matchedType;
	}


	/**
	 * Walks from the runtime class up toward Object and takes the first matching method found. The
	 * search happens once for each instance built with the no-argument constructor.
	 */
	private static Class<?> findMatchedType(Class<?> klass) {
		while (klass != Object.class) {
			for (Method method : ReflectionHelper.methodsOf(klass)) {
				if (isMatchesSafelyMethod(method)) {
					return method.getParameterTypes()[0];
				}
			}
			klass = klass.getSuperclass();
		}
		// Throws an Error, not an exception, when no single-argument matchesSafely exists.
		throw new Error("Cannot determine correct type for matchesSafely() method.");
	}


	private static boolean isMatchesSafelyMethod(Method method) {
		return "matchesSafely".equals(method.getName())
				&& method.getParameterTypes().length == 1
				&& !method.isSynthetic();
	}


	/**
	 * Subclasses should implement this.
	 * 
	 * @param item The item to be compared
	 * @see #matches(Object)
	 */
	public abstract boolean matchesSafely(T item);


	@Override
	public final boolean matches(Object item) {
		// Null never matches. The isInstance check comes before the unchecked cast, so
		// matchesSafely only receives values of matchedType.
		return item != null && matchedType.isInstance(item)
				&& matchesSafely((T) item);
	}

}
