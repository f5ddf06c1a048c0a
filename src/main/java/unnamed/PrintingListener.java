/*
 * Listener that prints each result it receives to standard output as its string form.
 */
package unnamed;

public class PrintingListener implements Listener {
    @Override
    public void onResult(Object data) {
        System.out.println(data);
    }
}
