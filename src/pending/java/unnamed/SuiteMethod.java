package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Runs the tests returned by the public static <code>suite()</code> method
 * of a class.
 */

public class SuiteMethod extends TestNodeRunner {

	public SuiteMethod(Class<?> testClass) throws Throwable {
		super(createSuite(testClass));
	}

	/**
	 * Calls the static <code>suite()</code> method of the given class and
	 * returns its result; an exception thrown by that method is rethrown.
	 */
	public static TestNode createSuite(Class<?> theClass) throws Throwable {
		try {
			// getMethod finds only public methods, so a non-public suite() throws
			// NoSuchMethodException.
			Method suiteMethod= theClass.getMethod("suite", new Class[0]);
			if (! Modifier.isStatic(suiteMethod.getModifiers())) {
				throw new Exception(theClass.getName() + ".suite() must be static");
			}
			// The receiver is null because the method is static; the empty array passes no
			// arguments.
			return (TestNode) suiteMethod.invoke(null, new Class[0]);
		} catch (InvocationTargetException e) {
			// Unwraps the reflection wrapper so callers see the exception suite() itself threw.
			throw e.getCause();
		}
	}
}
