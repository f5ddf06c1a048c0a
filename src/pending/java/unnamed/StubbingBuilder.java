/*
 * Collects answers in order for stubbing a mock. Values, throwables, exception classes, no-op and
 * custom answers are appended to steps, and each builder method returns this for chaining.
 * transform then checks that the target is a non-null mock and hands the whole list, with the
 * reporter, to its handler.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public class StubbingBuilder implements Transformer3 {
	private final List<Answer<?>> steps = new LinkedList<>();
	private final Option reporter;
	public StubbingBuilder(Option reporter) {
		this.reporter = reporter;
	}

	private StubbingBuilder addValues(Object... values) {
		// A null varargs array, such as a single null cast to Object[], records one null value
		// rather than nothing.
		if (values == null) {
			steps.add(new ValueAnswer(null));
		}
		else {
			for (Object value : values) {
				steps.add(new ValueAnswer(value));
			}
		}

		return this;
	}

	@Override
	public <T> T transform(T value) {
		if (value == null) {
			throw ExceptionFactory.unfinishedStubbing();
		}

		if (!ManagedChecker.isMock(value)) {
			throw ExceptionFactory.notAMock();
		}

		ManagedChecker.getMockHandler(value).stub(steps, reporter);
		return value;
	}

	@Override
	public Transformer3 thenThrowThrowables(Throwable... throwables) {
		if (throwables == null) {
			steps.add(new ThrowableAnswer(null));
		}
		else {
			for (Throwable throwable : throwables) {
				steps.add(new ThrowableAnswer(throwable));
			}
		}

		return this;
	}

	@Override
	public Transformer3 withExceptionType(Class<? extends Throwable> type) {
		if (type == null) {
			// Every failure path here resets the matcher registry before throwing, so the
			// exception leaves it cleared.
			MatcherRegistry.getInstance().reset();
			throw ExceptionFactory.nullArgument();
		}
		Throwable throwable;
		try {
			throwable = Instantiator.newInstance(type);
		}
		catch (Throwable e1) {
			MatcherRegistry.getInstance().reset();
			throw e1;
		}
		if (throwable == null) MatcherRegistry.getInstance().reset();
		return thenThrowThrowables(throwable);
	}

	@Override
	public Transformer3 withAnyException() {
		steps.add(new AnyExceptionAnswer());
		return this;
	}

	@Override
	public Transformer3 withValue(Object value) {
		return addValues(value);
	}

	@Override
	public Transformer3 thenReturnValues(Object firstValue, Object... values) {
		// Adds the first value on its own, then the rest. A null rest array adds one null, so
		// thenReturnValues(a, (Object[]) null) records a and then null.
		return addValues(firstValue).addValues(values);
	}

	@Override
	public Transformer3 withMatcher(Answer answer) {
		steps.add(answer);
		return this;
	}

	@Override
	public Transformer3 thenThrowClasses(Class<? extends Throwable> exceptionType, Class<? extends Throwable>... exceptionTypes) {
		// The first class is instantiated and queued before the rest array is checked, so a null
		// rest still leaves that answer in steps.
		Transformer3 transformer = withExceptionType(exceptionType);

		if (exceptionTypes == null) {
			MatcherRegistry.getInstance().reset();
			throw ExceptionFactory.nullArgument();
		}

		for (Class<? extends Throwable> et : exceptionTypes) {
			transformer = transformer.withExceptionType(et);
		}

		return transformer;
	}

	@Override
	public Transformer3 withNoException() {
		steps.add(VoidAnswers.doNothing());
		return this;
	}
}
