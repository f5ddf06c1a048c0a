/*
 * Picks a test runner by looking for a UseRunner annotation on a class or on the classes that
 * enclose it. It then builds the chosen runner by reflection, and can hand over a fallback
 * provider.
 */
package unnamed;

import java.lang.reflect.Modifier;

import org.junit.runners.model.InitializationError;

public class NestedRunnerBuilder extends RunnerProvider {

	private static final String INVALID_CONSTRUCTOR_MESSAGE = "Custom runner class %s should have a public constructor with signature %s(Class testClass)";

	private final RunnerProvider delegate;

	public NestedRunnerBuilder(RunnerProvider delegate) {
		this.delegate = delegate;
	}

	/**
	 * Only non-static member classes step outward. Static nested and top-level classes return
	 * null, which ends the walk.
	 */
	private Class<?> getOuterClass(Class<?> fqcn) {
		if (fqcn.isMemberClass() && !Modifier.isStatic(fqcn.getModifiers())) {
			return fqcn.getEnclosingClass();
		}
		return null;
	}

	@Override
	public DelegateRunner getRunner(Class<?> fqcn) throws Exception {
		// Walks from the class out through its enclosing classes, so the innermost annotation
		// wins. Returns null when no class in the chain has the annotation.
		for (Class<?> current = fqcn; current != null; current = getOuterClass(current)) {
			UseRunner annotation = current.getAnnotation(UseRunner.class);
			if (annotation != null) {
				return createCustomRunner(annotation.value(), fqcn);
			}
		}
		return null;
	}

	public DelegateRunner createCustomRunner(Class<? extends DelegateRunner> customRunnerClass, Class<?> fqcn)
			throws Exception {
		// Tries a (Class) constructor first and then a (Class, RunnerProvider) constructor that
		// receives the delegate. Exceptions thrown by the constructors themselves propagate
		// unchanged.
		try {
			return customRunnerClass.getConstructor(Class.class).newInstance(fqcn);
		}
		catch (NoSuchMethodException e) {
			try {
				return customRunnerClass.getConstructor(Class.class, RunnerProvider.class).newInstance(fqcn, delegate);
			}
			catch (NoSuchMethodException ignored) {
			}
		}
		// This point is reached only when neither constructor exists.
		String simpleName = customRunnerClass.getSimpleName();
		throw new InitializationError(String.format(INVALID_CONSTRUCTOR_MESSAGE, simpleName, simpleName));
	}
}
