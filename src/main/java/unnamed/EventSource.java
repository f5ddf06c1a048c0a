package unnamed;

/**
 * Source of consent state updates as a flow.
 */
public interface EventSource {
    @NotNull
    Flow2<AiConsentState> observeState();
}
