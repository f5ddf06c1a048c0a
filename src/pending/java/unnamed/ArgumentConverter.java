/*
 * Defines a converter with two convert overloads: implementations must supply the ParameterContext
 * one, while the FieldContext one is optional and by default fails.
 */
package unnamed;

import org.apiguardian.api.API;
import org.junit.jupiter.params.converter.ArgumentConversionException;
import org.junit.platform.commons.JUnitException;
import org.junit.jupiter.api.extension.ParameterContext;

@API(status = API.Status.STABLE, since = "5.7")
public interface ArgumentConverter {
    @API(status = API.Status.EXPERIMENTAL, since = "6.0")
    default Object convert(Object source, FieldContext context) throws ArgumentConversionException {
        // Fails with a JUnitException rather than an ArgumentConversionException, and names the
        // concrete class through getClass.
        throw new JUnitException("ArgumentConverter does not override the convert(Object, FieldContext) method. Please report this issue to the maintainers of %s.".formatted(getClass().getName()));
    }

    Object convert(Object source, ParameterContext context) throws ArgumentConversionException;
}
