/*
 * Runnable base that carries one T value, null until set; subclasses implement run.
 */
package unnamed;

public abstract class ValueHolder2 <T>implements Runnable {
    private T value = null;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
