/*
 * Holds a number boxed as Double or Float and interpolates between two endpoints through
 * MathUtils2.
 */
package unnamed;

public class NumberEvaluator extends PropertyAccessor2 {

    public Object value;

    public NumberEvaluator(double value) {
        this.value = value;
    }

    public NumberEvaluator(float value) {
        this.value = value;
    }

    @Override
    protected void interpolate(Object start, Object end) {
        // start, end and value must all be the same boxed type, chosen by the type of start.
        if (start instanceof Double) {
            MathUtils2.interpolateDouble((Double) start, (Double) end, (Double) value);
        } else {
            MathUtils2.interpolateFloat((Float) start, (Float) end, (Float) value);
        }
    }


}
