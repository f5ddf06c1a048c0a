/*
 * Interface with one method that supplies AiConsentState values as a Flow2.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface EventSource {
    @NotNull
    Flow2<AiConsentState> observeState();
}
