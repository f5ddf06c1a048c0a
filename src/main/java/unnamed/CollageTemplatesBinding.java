/*
 * Exposes the five included layouts of the collage template screen as typed, non-null bindings:
 * one toolbar include and four includes of the same collage layout. A subclass resolves them from
 * the inflated view tree and hands them to the protected constructor, which only stores them for
 * screens to reach.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_collage_templates, as the data binding compiler generates it: the toolbar and the four template sections; no variables.
 */
public abstract class CollageTemplatesBinding extends ViewDataBinding {
    @NonNull
    public final IncludeCollageToolbarBinding toolbar;
    @NonNull
    public final IncludeCollageBinding includeCollage2;
    @NonNull
    public final IncludeCollageBinding includeCollage3;
    @NonNull
    public final IncludeCollageBinding includeCollage4;
    @NonNull
    public final IncludeCollageBinding includeCollageMore;

    /**
     * The local field count goes straight to ViewDataBinding; the subclass below passes 0, as no
     * observable field is tracked.
     */
    protected CollageTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeCollageToolbarBinding toolbar, IncludeCollageBinding includeCollage2, IncludeCollageBinding includeCollage3, IncludeCollageBinding includeCollage4, IncludeCollageBinding includeCollageMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.includeCollage2 = includeCollage2;
        this.includeCollage3 = includeCollage3;
        this.includeCollage4 = includeCollage4;
        this.includeCollageMore = includeCollageMore;
    }
}
