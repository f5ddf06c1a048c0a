/*
 * Descriptor for a nested test class. Its enclosing classes are rebuilt from the parent chain
 * through collectEnclosingClasses, and the public constructor derives the display name from them
 * with tS0.l. b() merges this descriptor's entries with every entry from its parent. Lock
 * resources come from co4.H applied to e() and resolveClassSelectors. N0 gets its instance from
 * the parent execution context's l().a(...).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import org.apiguardian.api.API;

/**
 * Descriptor for a nested test class.
 */
@API(since = "5.0", status = API.Status.INTERNAL)
public class NestedClassTestDescriptor extends z70 {

	public static final String SEGMENT_TYPE = "nested-class";

	public NestedClassTestDescriptor(LF5 uniqueId, Class<?> testClass,
			Supplier<List<Class<?>>> enclosingInstanceTypes, Ak2 configuration) {

		super(uniqueId, testClass,
			tS0.l(enclosingInstanceTypes, testClass, configuration), configuration);
	}

	/**
	 * Takes the display name directly, so j0 can copy a descriptor without recomputing the name.
	 */
	private NestedClassTestDescriptor(LF5 uniqueId, Class<?> testClass,
			String displayName, Ak2 configuration) {

		super(uniqueId, testClass, displayName, configuration);
	}

	/**
	 * @since 5.12
	 */
	@API(since = "5.12", status = API.Status.INTERNAL)
	public static List<Class<?>> collectEnclosingClasses(gr5 parent) {
		// If the parent's e() is [Outer] and its a() is Middle, the result is [Outer, Middle]. Any
		// other parent, including null, gives an empty list.
		if (parent instanceof tq5) {
			var enclosingClassTestDescriptor = (tq5) parent;
			var result = new ArrayList<Class<?>>(enclosingClassTestDescriptor.e());
			result.add(enclosingClassTestDescriptor.a());
			return ab1.a(result);
		}
		return Collections.emptyList();
	}

	private Set resolveClassSelectors(fo4 lockProvider, List list) {
		return lockProvider.b(list, this.a());
	}

	@Override
	protected NestedClassTestDescriptor j0(UnaryOperator<LF5> uniqueIdTransformer) {
		return new NestedClassTestDescriptor(uniqueIdTransformer.apply(getUniqueId()),
			this.a(), getDisplayName(), this.g);
	}

	@Override
	protected Pr5 N0(
			Ck2 parentExecutionContext, fb1 extensionContext,
			kb1 registry, Ck2 context) {
		final w73 extensions = parentExecutionContext.j();
		// Optional.of throws if l().a(...) returns null, so that call must yield an instance.
		return O0(Optional.of(parentExecutionContext.l().a(extensions, context)), registry, extensionContext);
	}

	@Override
	public final Set<ct5> b() {
		// The LinkedHashSet keeps this descriptor's i.c entries first, then the parent's b()
		// entries, with each duplicate kept once.
		Set set = new LinkedHashSet(this.i.c);
		this.getParent().ifPresent(parent -> set.addAll(parent.b()));
		return set;
	}

	@Override
	public List<Class<?>> e() {
		// With no parent, orElse(null) leads to an empty list.
		return collectEnclosingClasses(this.getParent().orElse(null));
	}

	@Override
	public Function<fo4, Set<fo4.a>> u() {
		return co4.H(this::e, (lockProvider, list) -> this.resolveClassSelectors(lockProvider, list));
	}
}
