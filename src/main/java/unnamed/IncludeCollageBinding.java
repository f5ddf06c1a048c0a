package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout include_collage, as the data binding compiler generates it: one template section: its "see all" link and the row of previews; no variables.
 */
public abstract class IncludeCollageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView txtViewSeeAll;
    /**
     * Holds the row of previews. No adapter is set here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Views come as the link, then the list, matching slots 1 and 2.
     */
    protected IncludeCollageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView txtViewSeeAll, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtViewSeeAll = txtViewSeeAll;
        this.recyclerView = recyclerView;
    }
}
