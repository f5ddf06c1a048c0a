/*
 * Interface with two callbacks: setPaused passes a boolean flag, and cancel2 takes no arguments.
 */
package unnamed;

public interface ChangeListener {
	void setPaused(boolean isPaused);

	void cancel2();
}
