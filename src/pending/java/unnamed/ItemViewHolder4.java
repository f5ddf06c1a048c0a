/*
 * Abstract view holder whose package-private constructor keeps subclasses inside this package.
 * create returns a SimpleViewHolder built from the parent and item view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

@ExperimentalApi2
public abstract class ItemViewHolder4 extends BaseViewHolder2 {

    ItemViewHolder4() {

    }

    @NonNull
    @CheckResult
    public static ItemViewHolder4 create(@NonNull ViewGroup parent, @NonNull View itemView) {
        return new SimpleViewHolder(parent, itemView);
    }
}
