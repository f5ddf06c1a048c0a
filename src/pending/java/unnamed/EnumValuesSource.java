/*
 * Theory parameter supplier that offers every constant of the given enum class, in declaration
 * order, as a PotentialAssignment named by the constant's toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.experimental.theories.PotentialAssignment;

public class EnumValuesSource extends ValueSupplier {

    private Class<?> enumClass;

    public EnumValuesSource(Class<?> enumClass) {
        this.enumClass = enumClass;
    }

    @Override
    public List<PotentialAssignment> getAssignments(SupplierContext context) {
        // Returns null for a non-enum class, so the loop then throws NullPointerException.
        Object[] enumValues = enumClass.getEnumConstants();
        List<PotentialAssignment> list = new ArrayList<PotentialAssignment>();
        for (Object value : enumValues) {
            list.add(PotentialAssignment.forValue(value.toString(), value));
        }
        return list;
    }
}
