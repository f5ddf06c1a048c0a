/*
 * Matches strings that begin with the stored substring and describes itself as "starting with";
 * startingWith is its factory.
 */
package unnamed;

public class StartingWithMatcher extends StringMatcher  {
	public StartingWithMatcher(String str) {
		super(str);
	}

	@MethodMarker
	public static Matcher<String> startingWith(String str) {
		return new StartingWithMatcher(str);
	}

	@Override
	protected boolean matches(String text) {
		// A null text makes startsWith throw NullPointerException.
		return text.startsWith(substring);
	}

	@Override
	protected String getDescription() {
		return "starting with";
	}
}
