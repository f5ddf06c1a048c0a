package unnamed;

import org.apiguardian.api.API;

/**
 * Listener for engine results and issues.
 */
@API(status = API.Status.STABLE, since = "1.10")
public interface EngineListener {

    /**
     * No-Op implementation of {@link EngineListener}.
     */
    EngineListener NO_OP = new EngineListener() {
    };

    /**
     * Invoked with the result for a selector of an engine.
     *
     * @param engineId the ID of the engine
     * @param selector the selector that was handled
     * @param result   the result for the selector
     */
    default void onEngineResult(EngineId engineId, ModuleDescriptor selector, SelectorResult result) {
    }

    /**
     * Invoked when an engine reports an issue. The default does nothing, so existing
     * implementations and NO_OP need not override it.
     */
    @API(status = API.Status.EXPERIMENTAL, since = "6.0")
    default void onEngineIssue(EngineId engineId, EngineIssue issue) {
    }
}
