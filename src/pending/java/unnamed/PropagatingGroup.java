/*
 * Sets one scale value on each child that is a ScalableItem and leaves other children untouched.
 */
package unnamed;

public class PropagatingGroup extends ParentGroup {
    public void applyScale(float scale) {
        for (Scalable child : getChildren()) {
            if (child instanceof ScalableItem) {
                ((ScalableItem) child).setScale(scale);
            }
        }
    }
}
