/*
 * Binds the include_fun_control_button layout to a StickerViewModel and holds its close and save
 * image views and an EndlessRecyclerView of stickers. Instances come from bind, for a view already
 * inflated from that layout, or from inflate, which builds the tree. The overloads without a
 * component argument delegate to the ones that take one, passing DataBindingUtil's default
 * component. The model lives in a bindable field that getViewModel reads and that only a
 * subclass's setViewModel writes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.ui.view.recycler.EndlessRecyclerView;
import java.lang.Deprecated;
import tr.com.sysabex.akillidepo.R;
import tr.com.sysabex.ui.sticker.StickerViewModel;

public abstract class IncludeFunControlButtonBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ivClose;
	@NonNull
	public final ImageView ivSave;
	@NonNull
	public final EndlessRecyclerView rvStickers;
	/**
	 * Null until setViewModel is called on a concrete subclass.
	 */
	@Bindable
	protected StickerViewModel viewModel;
	
	/**
	 * The three views are stored as final fields once the base class is set up with the component,
	 * root and local field count.
	 */
	protected IncludeFunControlButtonBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivClose, ImageView ivSave, EndlessRecyclerView rvStickers) {
		super(bindingComponent, root, localFieldCount);
		this.ivClose = ivClose;
		this.ivSave = ivSave;
		this.rvStickers = rvStickers;
	}
	
	public static IncludeFunControlButtonBinding bind(@NonNull View view) {
		return IncludeFunControlButtonBinding.bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static IncludeFunControlButtonBinding bind(@NonNull View view, @Nullable Object component) {
		// The result is cast for include_fun_control_button, so the view must come from that
		// layout.
		return (IncludeFunControlButtonBinding) ViewDataBinding.bind(component, view, R.layout.include_fun_control_button);
	}
	
	@NonNull
	public static IncludeFunControlButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return IncludeFunControlButtonBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	public static IncludeFunControlButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
		return IncludeFunControlButtonBinding.inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	@NonNull
	public static IncludeFunControlButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
		// viewGroup is the intended parent, and attachToRoot decides whether the inflated root is
		// actually added to it.
		return (IncludeFunControlButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_fun_control_button, viewGroup, attachToRoot, component);
	}
	
	@Deprecated
	@NonNull
	public static IncludeFunControlButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
		// Same as the four-argument form, with no parent and no attachment.
		return (IncludeFunControlButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.include_fun_control_button, null, false, component);
	}
	
	@Nullable
	public StickerViewModel getViewModel() {
		return this.viewModel;
	}
	
	public abstract void setViewModel(@Nullable StickerViewModel stickerViewModel);
}
