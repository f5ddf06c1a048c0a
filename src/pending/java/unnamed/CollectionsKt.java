package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionsKt extends AbstractUtil{

    /**
     * Private constructor and final class, so it cannot be instantiated or extended.
     */
    private CollectionsKt() {}

}
