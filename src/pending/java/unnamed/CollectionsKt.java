/*
 * Non-instantiable: a private constructor and no members beyond those of AbstractUtil.
 */
package unnamed;

public final class CollectionsKt extends AbstractUtil{

    private CollectionsKt() {}

}
