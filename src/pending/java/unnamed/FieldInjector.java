/*
 * Fills fields of an object, which is held in a given field, with mock objects from a set. inject
 * reads the field's current value, then walks that value's class and each superclass up to Object.
 * At each level it collects the declared fields through a filter on final and static modifiers and
 * runs two matching passes through a resolver chain. A successful match removes both the mock and
 * the field from their collections, so within a class level a mock fills at most one field.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.mockito.exceptions.base.MockitoException;

public class FieldInjector extends InjectionStrategy {

    private final CandidateResolver injectionStrategy = new ResolverChain(new NameCollisionFilter(new BaseCandidateFilter()));
    /**
     * Flags fields that are final or static; getInjectableFields hands it to Filters.filter when
     * building the field list.
     */
    private final Filters.Predicate<Field> nonInjectableFilter = new Filters.Predicate<Field>() {
		@Override
		public boolean test(Field field) {
            return Modifier.isFinal(field.getModifiers()) || Modifier.isStatic(field.getModifiers());
        }
    };

    /**
     * Failures are reported per field. A wrapped InvocationTargetException surfaces its underlying
     * cause through cannotInjectDependency; any other MockitoException becomes cannotInjectField
     * with the field name and message.
     */
    private TypedValue2 readField(Field field, Object fieldOwner) {
        try {
            return new Tf1(fieldOwner, field).g();
        } catch (MockitoException cause) {
            if (cause.getCause() instanceof InvocationTargetException) {
                Throwable actual = cause.getCause().getCause();
                throw Location2.cannotInjectDependency(field, actual);
            }
            throw Location2.cannotInjectField(field.getName(), cause.getMessage());
        }
    }

    private boolean injectIntoClass(Class<?> clazz, Object target, Set<Object> mocks) {
        List<Field> mockDependentFields = getInjectableFields(clazz);
        
        // The second pass starts from the first pass's result, so the method returns true if
        // either pass injected. Fields and mocks used in pass one are already removed, so pass two
        // sees a smaller set of candidates.
        boolean injectionStepSucceed = injectCandidates(mocks, target, false, mockDependentFields);
        // second pass over the fields that are still left
		return injectCandidates(mocks, target, injectionStepSucceed, mockDependentFields) | injectionStepSucceed;
    }

    private boolean injectCandidates(Set<Object> mocks, Object target,
			boolean gotInjected, List<Field> mockDependentFields) {
		Iterator<Field> iterator = mockDependentFields.iterator();
        while(iterator.hasNext()) {
            Field field = iterator.next();
            // The resolver receives the shrinking field list and the target along with the mocks.
            // A null candidate leaves the field in the list for a later pass.
            Object injected = injectionStrategy.resolve(mocks, field, mockDependentFields, target).injectCandidate();
            if (injected != null) {
                // we found a mock to inject
                mocks.remove(injected);
                iterator.remove(); // the field is done
                gotInjected = true;
            }
        }
		return gotInjected;
	}
    
    private List<Field> getInjectableFields(final Class<?> clazz) {
		List<Field> mockDependentFields = FieldLists.toList(
            Filters.filter(Arrays.asList(clazz.getDeclaredFields()), nonInjectableFilter)
        );
		return mockDependentFields;
	}

    @Override
    public boolean inject(Field field, Object owner, Set<Object> mocks) {
        TypedValue2 type = readField(field, owner);
        Class clazz = type.getValueClass();
        Object object = type.getValue();
        boolean injectionOccurred = false;

        //Merely keep injecting until there are no more super classes
        while (clazz != Object.class) {
            // Each level gets its mocks through vH4.a. Results are OR-ed, so one successful level
            // makes inject return true.
            injectionOccurred |= injectIntoClass(clazz, object, vH4.a(mocks));
            clazz = clazz.getSuperclass();
        }

        return injectionOccurred;
    }
}
