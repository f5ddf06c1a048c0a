/*
 * Contract for a node with a settable, nullable parent and an integer index.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

@jd2
public interface TreeNode {

    @Nullable
    lv5<?> getParent();

    void setParent(@Nullable lv5<?> parent);

    int getIndex();

    void setIndex(int index);

}
