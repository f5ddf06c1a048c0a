/*
 * Descriptor for one invocation of a class template, run as a container. Its class, enclosing
 * classes, engine descriptor from E() and lock resources all come from the parent. The display
 * name comes from invocationContext.a(index). j(...) builds an executor whose task passes the new
 * extension context to the invocation context's c. Q, O and m then call b() on the executor they
 * get back from context.m(). After h(...) clears invocationContext, any call that reaches
 * getInvocationContext throws, including j(...) and j0(...).
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import org.apiguardian.api.API;

/**
 * Descriptor for a single invocation of a class template.
 */
@API(since = "5.13", status = API.Status.INTERNAL)
public class ClassTemplateTestDescriptor extends Lk2 implements tq5, co4 {

	public static final String SEGMENT_TYPE = "class-template-invocation";

	private final da0 parent;

	// not final as it is set to null in h(...)
	private B90 invocationContext;
	private final int index;

	public ClassTemplateTestDescriptor(LF5 uniqueId, da0 parent,
			B90 invocationContext, int index, Ws5 source, Ak2 configuration) {

		// invocationContext is used before it is stored, so a null argument throws here.
		super(uniqueId, invocationContext.a(index), source, configuration);
		this.parent = parent;
		this.invocationContext = invocationContext;
		this.index = index;
	}

	private void applyTemplateExtension(final w73 extensions, final Za1 extension) {
		extensions.b(extension, this.getInvocationContext());
	}

	private void invokeTemplate(bb1 extensionContext) throws Throwable {
		this.getInvocationContext().c(extensionContext);
	}

	private B90 getInvocationContext() {
		var invocationContext = this.invocationContext;
		// Throws NullPointerException once h(...) has cleared the field.
		Objects.requireNonNull(invocationContext);
		return invocationContext;
	}

	@Override
	public l81 E() {
		return this.parent.E();
	}

	@Override
	public void h(Ck2 context) throws Exception {
		// Cleared before super.h(context), so the reference is already gone even if that call
		// throws.
		this.invocationContext = null;
		super.h(context);
	}

	@Override
	public Class<?> a() {
		return this.parent.a();
	}

	@Override
	public List<Class<?>> e() {
		return this.parent.e();
	}

	@Override
	public String f() {
		// For a class named com.example.FooTest at index 2 this gives com.example.FooTest[2].
		return this.a().getName() + "[" + this.index + "]";
	}

	@Override
	public Ck2 j(final Ck2 context) {
		w73 extensions = context.j();

		var templateExtensions = this.getInvocationContext().b();

		// Only when the template contributes extensions is a new w73 made from the inherited one.
		// Each extension is then applied to it together with the invocation context. Otherwise the
		// context's own w73 is passed on unchanged.
		if (!templateExtensions.isEmpty()) {
			extensions =
					w73.s(extensions, Stream.empty());
			// A separate local is needed because extensions is reassigned, and a lambda can only
			// capture effectively final variables.
			w73 extendedExtensions = extensions;
			templateExtensions.forEach((Consumer<Za1>) extension -> this.applyTemplateExtension(extendedExtensions, extension));
		}

		bb1 extensionContext = new G90(context.i(),
				context.h(), this, context.g(), extensions,
				context.k());

		xv5 dynamicTestExecutor = Ok2.a();
		// The task only runs when the executor is asked to run it. It then calls the invocation
		// context's c with the extension context built above.
		dynamicTestExecutor.c(() -> this.invokeTemplate(extensionContext));

		// The returned context carries the possibly extended w73, the new extension context and
		// the executor, and the later methods read them back from there.
		return context.f().d(extensions).c(extensionContext).f(
				dynamicTestExecutor).a();
	}

	@Override
	public wc3.d Q(Ck2 context) {
		xv5 actualDynamicTestExecutor = context.m();

		actualDynamicTestExecutor.b();

		return wc3.d.a();
	}

	@Override
	public gr5.a getType() {
		return gr5.a.CONTAINER;
	}

	@Override
	public void m(Ck2 context) throws Exception {

		var actualDynamicTestExecutor = context.m();
		var exception = actualDynamicTestExecutor.d();

		IX.d(Og.class, context,
				Og::N);

		// b() is called a second time only if the executor's d() result changed while the Og::N
		// callbacks ran.
		if (exception != actualDynamicTestExecutor.d()) {
			actualDynamicTestExecutor.b();
		}
	}

	@Override
	public Set<k81> o() {
		return Collections.emptySet();
	}

	@Override
	public Ck2 O(Ck2 context) throws Exception {

		IX.e(oJ.class, context, oJ::t);

		// The oJ::t callbacks run before the executor's b().
		context.m().b();

		return context;
	}

	@Override
	public Ck2 k(Ck2 context,
			wc3.a dynamicTestExecutor) throws Exception {
		// Each child gets a listener that forwards to e on context.h().
		gr5.b listener = context.h()::e;

		this.getChildren().forEach(child -> child.M(listener));
		return context;
	}

	/**
	 * Get the index of this invocation.
	 */
	public int getIndex() {
		return this.index;
	}

	@Override
	public Function<fo4, Set<fo4.a>> u() {
		return this.parent.u();
	}

	@Override
	protected ClassTemplateTestDescriptor j0(UnaryOperator<LF5> uniqueIdTransformer) {
		// The copy keeps the parent, invocation context, index, source (null if absent) and
		// configuration, and only the unique id is transformed. It throws if h(...) has already
		// run.
		return new ClassTemplateTestDescriptor(uniqueIdTransformer.apply(getUniqueId()),
			this.parent, getInvocationContext(), getIndex(), (Ws5) getSource().orElse(null), this.g);
	}

}
