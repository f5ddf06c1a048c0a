package unnamed;

import j$.util.stream.Stream$_EL;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apiguardian.api.API;

@API(status = API.Status.INTERNAL, since = "1.7")
public class ClassNameFilter {

	public static final String WILDCARD = "*";
	public static final String EMPTY_PATTERN = "";

	private ClassNameFilter() {
	}

	private static List<Pattern> toPatterns(String patternString) {
		// The pattern string is comma-separated. Blank entries are dropped and the rest stripped.
		// For example, "com.a.*, ,Foo" yields two patterns.
		return Stream$_EL.toList(Arrays.stream(patternString.split(",")) //
				.filter(ProviderValidator::isNotBlank) //
				.map(String::strip) //
				.map(ClassNameFilter::toRegex) //
				.map(Pattern::compile));
	}

	/**
	 * Create a predicate that filters out names that match the
	 * supplied {@code excludePatterns}.
	 *
	 * @param excludePatterns the exclude patterns as a String
	 * @return a filtering predicate
	 */
	public static Predicate<String> excludeNames(String excludePatterns) {
		Function<String, String> nameExtractor = Function.identity();
		return buildFilter(excludePatterns, nameExtractor, FilterType.EXCLUDE);
	}

	/**
	 * Create a predicate that filters out classes whose name match the
	 * supplied {@code excludePatterns}.
	 *
	 * @param excludePatterns the exclude patterns as a String
	 * @param <T>             the type being tested by the predicate
	 * @return a filtering predicate
	 */
	public static <T> Predicate<T> excludeClasses(String excludePatterns) {
		Function<T, String> nameExtractor = object -> object.getClass().getName();
		return buildFilter(excludePatterns, nameExtractor, FilterType.EXCLUDE);
	}

	/**
	 * Create a predicate that filters in names that match the supplied
	 * {@code includePatterns}.
	 *
	 * @param includePatterns the include patterns as a String
	 * @return a filtering predicate
	 */
	public static Predicate<String> includeNames(String includePatterns) {
		Function<String, String> nameExtractor = Function.identity();
		return buildFilter(includePatterns, nameExtractor, FilterType.INCLUDE);
	}

	/**
	 * Create a predicate that filters in classes whose name match the supplied
	 * {@code includePatterns}.
	 *
	 * @param includePatterns the include patterns as a String
	 * @param <T>             the type being tested by the predicate
	 * @return a filtering predicate
	 */
	public static <T> Predicate<T> includeClasses(String includePatterns) {
		Function<T, String> nameExtractor = object -> object.getClass().getName();
		return buildFilter(includePatterns, nameExtractor, FilterType.INCLUDE);
	}

	private static <T> Predicate<T> buildFilter(String rawPatterns, Function<T, String> nameExtractor,
			FilterType filterType) {
		// With null or blank patterns, an exclude filter keeps everything and an include filter
		// keeps nothing.
		Predicate<String> fallbackConstructor = filterType == FilterType.EXCLUDE ? string -> true : string -> false;
		return Optional.ofNullable(rawPatterns) //
				.filter(ProviderValidator::isNotBlank) //
				.map(String::strip) //
				.map(patterns -> buildPredicate(patterns, nameExtractor, filterType))
				.map(Predicate.class::cast) //
				.orElse((Predicate<T>) fallbackConstructor);
	}

	private static <T> Predicate<T> buildPredicate(String patternString, Function<T, String> nameExtractor,
			FilterType filterType) {
		// A lone "*" short-circuits without a regex: include everything, or exclude everything.
		if (WILDCARD.equals(patternString)) {
			return filterType == FilterType.INCLUDE ? o -> true : o -> false;
		}
		List<Pattern> patterns = toPatterns(patternString);
		// Uses matches, so the whole class name must fit a pattern; a partial hit is not enough.
		Predicate<T> predicate = o -> patterns.stream() //
				.anyMatch(pattern -> pattern.matcher(nameExtractor.apply(o)).matches());
		if (filterType == FilterType.INCLUDE) {
			return predicate;
		}
		return predicate.negate();
	}

	/**
	 * Convert supplied string that may contain simple wildcards into a proper
	 * regular expression.
	 */
	private static String toRegex(String pattern) {
		// quoteReplacement escapes only backslashes and dollar signs. Each "." then becomes
		// "[.$]", so it also matches the "$" in nested class names. "*" becomes ".+", which needs
		// at least one character. Dots are replaced before stars so the dot inside ".+" is not
		// rewritten. For example, "com.Foo*" becomes "com[.$]Foo.+", which matches "com.FooBar"
		// and "com$FooBar" but not "com.Foo".
		return Matcher.quoteReplacement(pattern) //
				.replace(".", "[.$]") //
				.replace(WILDCARD, ".+");
	}

	private enum FilterType {
		INCLUDE, EXCLUDE;
	}

}
