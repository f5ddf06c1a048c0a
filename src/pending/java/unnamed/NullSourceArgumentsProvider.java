/*
 * Supplies a single argument set holding one null value, after checking that the test method
 * declares at least one parameter.
 */
package unnamed;

import java.util.stream.Stream;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.api.extension.ExtensionContext;

class NullSourceArgumentsProvider implements ArgumentsProvider {

    /**
     * Passing an explicit one-element array makes the single argument null, instead of making the
     * varargs array itself null.
     */
    private static final Arguments nullArguments = Arguments.of(new Object[] { null });

    @Override
    public Stream<? extends Arguments> provideArguments(ParameterDeclarations parameters,
            ExtensionContext context) {
        ArgChecks.checkCondition(parameters.getFirst().isPresent(),
                () -> "@NullSource cannot provide a null argument to %s: no formal parameters declared.".formatted(
                        parameters.describeSource()));

        return Stream.of(nullArguments);
    }

}
