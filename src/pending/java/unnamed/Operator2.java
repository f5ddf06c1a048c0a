/*
 * Turns a downstream observer into an observer for upstream items.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Operator2<Downstream, Upstream> {
    @NotNull
    Observer3<? super Upstream> apply(@NotNull Observer3<? super Downstream> observer) throws Exception;
}
