/*
 * Contract for handing Runnables off to be executed and for stopping that execution.
 */
package unnamed;

public interface RunnableDispatcher {
    public void execute(Runnable runnable);

    public void stop();

}
