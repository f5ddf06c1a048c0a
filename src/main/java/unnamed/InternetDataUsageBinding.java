package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.InternetDataUsageVo;

/**
 * Binding for the fragment_internet_data_usage layout: one internet package's name, used share and
 * renewal text with its usage bar, bound from an InternetDataUsageVo.
 */
public abstract class InternetDataUsageBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Set only through setUsageVo. It stays null until that is called.
     */
    @Bindable
    protected InternetDataUsageVo usageVo;

    protected InternetDataUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    /**
     * The layout's generated binding implements this; the layout reads the value through usageVo.
     */
    public abstract void setUsageVo(@Nullable InternetDataUsageVo usageVo);

    @Nullable
    public InternetDataUsageVo getUsageVo() {
        return usageVo;
    }
}
