/*
 * Single-method callback that receives an ActionEvent through dispatch.
 */
package unnamed;

public interface Callback {
    void dispatch(ActionEvent actionEvent);
}
