/*
 * Callback contract for an operation that ends in success with a result, cancellation, or a
 * FacebookException.
 */
package unnamed;

import com.facebook.FacebookException;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback3<RESULT> {
    public void onSuccess(RESULT result);
    public void onCancel();
    public void onError(@NotNull FacebookException exception);
}
