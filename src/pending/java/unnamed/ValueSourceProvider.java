/*
 * Test argument provider that turns a MultiTypeSource annotation into one argument per element of
 * its single non-empty array. collectValues gathers all ten typed arrays, keeps those with a
 * length above zero, requires exactly one to remain, and reads each element reflectively.
 * createStream wraps each value in TestArguments.
 */
package unnamed;

import j$.util.stream.Stream$_EL;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

class ValueSourceProvider extends AnnotationArgumentsProvider<MultiTypeSource> {

    private Object[] collectValues(MultiTypeSource valueSource) {
        // Primitive arrays are Serializable as well, so all ten fit in one array, and
        // java.lang.reflect.Array can take the length of any of them.
        List<Serializable> inputValues = Stream$_EL.toList(Stream.of(new Serializable[]{
                valueSource.shorts(),
                valueSource.bytes(),
                valueSource.ints(),
                valueSource.longs(),
                valueSource.floats(),
                valueSource.doubles(),
                valueSource.chars(),
                valueSource.booleans(),
                valueSource.strings(),
                valueSource.classes()
        }).filter(arrayDescr -> Array.getLength(arrayDescr) > 0));

        // Fails with zero as well as with several: all arrays empty gives a size of 0, while
        // ints={1} together with strings={"a"} gives 2.
        ArgChecks.condition(inputValues.size() == 1, () -> "Exactly one type of input must be provided in the @" + MultiTypeSource.class.getSimpleName() + " annotation, but there were " + inputValues.size());

        final Object inputType = inputValues.get(0);
        // Array.get boxes primitive elements; for example, ints={3,5} yields Integer 3 and Integer
        // 5.
        return IntStream.range(0, Array.getLength(inputType))
                .mapToObj(i -> Array.get(inputType, i))
                .toArray();
    }

    @Override
    protected Stream<? extends TestArguments> createStream(ParameterSet parameterDeclarations, ExtensionScope extensionContext, MultiTypeSource multiTypeSource) {
        // Each value becomes its own single-value TestArguments, in array order.
        return Arrays.stream(collectValues(multiTypeSource)).map(o -> TestArguments.of(o));
    }
}
