/*
 * Orders invocation contexts by ascending getIndex; a null index throws NullPointerException on
 * unboxing comparison.
 */
package unnamed;

import java.util.Comparator;

public class ValueComparator implements Comparator<InvocationContext>
{
    @Override
    public int compare( InvocationContext e1, InvocationContext e2)
    {
        Integer value1 = e1.getIndex();
        Integer value2 = e2.getIndex();
        return value1.compareTo(value2);
    }
}
