/*
 * Static factory methods with no state. The first eight, all deprecated, return whatever gv0
 * builds from the argument, and the last two return what r15 builds.
 */
package unnamed;

import java.lang.Deprecated;

public class MatcherBuilders {

	@Deprecated
	public static <T> Bf0.a<T> toFirstMatcher(Matcher<? super T> matcher)
	{
		return gv0.r(matcher);
	}


	@Deprecated
	public static Matcher<String> toStringMatcher(String string)
	{
		return gv0.s(string);
	}


	@Deprecated
	public static <T> Bf0.b<T> toSecondMatcher(Matcher<? super T> matcher)
	{
		return gv0.u(matcher);
	}


	@Deprecated
	public static <T> Matcher<Iterable<T>> iterableOf(final Matcher<T> matcher)
	{
		return gv0.x(matcher);
	}

	/**
	 * Takes a matcher of any supertype of T and yields a matcher over Iterable<? super T>, unlike
	 * iterableOf's Iterable<T>.
	 */
	@Deprecated
	public static <T> Matcher<Iterable<? super T>> iterableOfSuper(final Matcher<? super T> matcher)
	{
		return gv0.y(matcher);
	}

	@Deprecated
	public static <T> Matcher<Iterable<? super T>> iterableOfSingle(final T expected)
	{
		return gv0.z(expected);
	}

	@Deprecated
	public static <T> Matcher<Iterable<T>> iterableOfAll(final Matcher<? super T>... matchers)
	{
		return gv0.A(matchers);
	}

	@Deprecated
	public static <T> Matcher<Iterable<T>> iterableOfArray(final T... expected)
	{
		return gv0.B(expected);
	}

	public static <T extends Exception> Matcher<T> exceptionMatcher(final Matcher<T> exceptionMatcher)
	{
		return r15.j(exceptionMatcher);
	}

	public static <T extends Throwable> Matcher<T> throwableMatcher(final Matcher<T> throwableMatcher)
	{
		return r15.k(throwableMatcher);
	}
}
