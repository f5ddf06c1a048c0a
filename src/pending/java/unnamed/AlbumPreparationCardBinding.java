/*
 * Binds the album preparation card layout to an AlbumPreparationCardVo. Setting the card, or a
 * whole-object change on it, raises dirty bit 0x1 and requests a rebind, while executeBindings
 * only clears the flags. The static id table and mapBindings locate the layout's views for the
 * base class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tr.com.sysabex.data.ui.cards.AlbumPreparationCardVo;

public class AlbumPreparationCardBinding extends AlbumPreparationCardBindingBase {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	/**
	 * Maps each child view id to its slot in the bindings array; slot 0 holds the root.
	 */
	@Nullable
	private static final SparseIntArray sparseIntArray = new SparseIntArray();

	static {
		sparseIntArray.put(R.id.album_preparing_material_card, 1);
		sparseIntArray.put(R.id.progress_album_preparing_card, 2);
		sparseIntArray.put(R.id.preparing_album_photo_card_image_view, 3);
	}

	/**
	 * Starts with every bit set, so the binding counts as pending until the constructor's
	 * invalidateAll narrows it to 0x2.
	 */
	private long dirtyFlags = -1;

	public AlbumPreparationCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: the root plus the three mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray));
	}

	private AlbumPreparationCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
				(android.widget.ImageView) bindings[1], (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3], (android.widget.TextView) bindings[2]);
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only bit 0x2 marks a full rebind; 0x1 is set when the card is set or changes.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setCardVo(@Nullable AlbumPreparationCardVo CardVo) {
		// Registers the card under local field id 0, which sends its change events to case 0 of
		// onFieldChange.
		updateRegistration(0, CardVo);
		this.cardVo = CardVo;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		// 80 is the same variable id that setVariable accepts for the card.
		notifyPropertyChanged(80);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onCardChanged((tr.com.sysabex.data.ui.cards.AlbumPreparationCardVo) object, fieldId);
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Any other id returns false, telling the caller this layout has no such variable.
		if (80 == variableId) {
			setCardVo((tr.com.sysabex.data.ui.cards.AlbumPreparationCardVo) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	private boolean onCardChanged(tr.com.sysabex.data.ui.cards.AlbumPreparationCardVo CardVo, int fieldId) {
		// Only field id 0 marks the card dirty and reports the change as handled; any other field
		// id returns false and leaves the flags unchanged.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
}
