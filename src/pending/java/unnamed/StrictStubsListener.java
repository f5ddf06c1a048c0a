/*
 * Adds a single StrictnessListener built with Option.STRICT_STUBS to the test state's listeners
 * before each test runs.
 */
package unnamed;

public class StrictStubsListener implements  TestResource {
    private final StrictnessListener mockitoSession = new StrictnessListener(Option.STRICT_STUBS);

    @Override
    public void onBeforeTest(Object testInstance, PagingState state) {
        state.getListeners().add(this.mockitoSession);
    }

    @Override
    public void onTestFinished(TestResult result) {
    }
}
