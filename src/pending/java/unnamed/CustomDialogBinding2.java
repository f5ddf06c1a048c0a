/*
 * Binds a CustomDialogVo to a dialog layout. Setting the dialog, or a change reported by it, sets
 * a dirty bit and requests a rebind. executeBindings then copies the icon, texts, message gravity,
 * button tint and visibilities onto the views. mDirtyFlags is the shared state, guarded by
 * synchronizing on this; bit 1 marks a dialog change and bit 2 a full invalidation. Each optional
 * view is shown only when its value is non-null, and isVerticalButtons chooses between the footer
 * and content layouts.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.CustomDialogVo;

public class CustomDialogBinding2 extends CustomDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 2; zero
     * means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout footerLayout;
    @NonNull
    private final NestedScrollView scrollView;

    /**
     * Collects the 11 tagged views under root into an array whose indexes the private constructor
     * reads; both lookup tables are null, so only tagged views are mapped.
     */
    public CustomDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CustomDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single registration slot 0
        // that setDialogVo uses.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.iconView.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[8];
        this.footerLayout.setTag(null);
        this.negativeButton.setTag(null);
        this.negativeButtonVertical.setTag(null);
        this.positiveButton.setTag(null);
        this.positiveButtonVertical.setTag(null);
        this.messageView.setTag(null);
        this.subTitleView.setTag(null);
        this.titleView.setTag(null);
        // invalidateAll runs last, so the first rebind sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets the dialog bit; any other id returns false, so no rebind follows.
     */
    private boolean onDialogChange(CustomDialogVo dialog, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        CustomDialogVo dialog;
        boolean hasDrawable;
        Drawable iconDrawable;
        int positiveBgTintColor;
        String message;
        String subTitle;
        String positiveText;
        String title;
        String negativeText;
        boolean messageVisible;
        boolean subTitleVisible;
        boolean positiveVisible;
        boolean contentLayoutVisible;
        int messageGravity;
        boolean footerLayoutVisible;
        boolean titleVisible;
        int positiveBgTintColorValue;
        boolean negativeVisible;
        // Flags are read and cleared in one locked step, so a change arriving during the pass sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        dialog = dialogVo;
        // Mask 3 covers the dialog bit (1) and the invalidate bit (2). After setDialogVo, flags is
        // 1; after invalidateAll, it is 2. Both give a nonzero result, so every view is rebound
        // either way.
        if ((flags & 3L) != 0L) {
            if (dialog != null) {
                iconDrawable = dialog.getIconDrawable();
                message = dialog.getMessage();
                positiveBgTintColor = dialog.getPositiveButtonBackgroundTintColorRes();
                subTitle = dialog.getSubTitle();
                messageGravity = dialog.getMessageGravity();
                positiveText = dialog.getPositiveButtonText();
                footerLayoutVisible = dialog.isVerticalButtons();
                title = dialog.getTitle();
                negativeText = dialog.getNegativeButtonText();
            } else {
                // A null dialog hides every optional view, and tint color resource 0 is left
                // unresolved.
                iconDrawable = null;
                message = null;
                positiveBgTintColor = 0;
                subTitle = null;
                messageGravity = 0;
                positiveText = null;
                footerLayoutVisible = false;
                title = null;
                negativeText = null;
            }

            hasDrawable = iconDrawable != null;
            messageVisible = message != null;
            // The VO supplies a color resource id, resolved against the root view's context; id 0
            // skips the lookup and yields color 0.
            positiveBgTintColorValue = positiveBgTintColor != 0 ? ContextCompat.getColor(getRoot().getContext(), positiveBgTintColor
            ) : 0;
            subTitleVisible = subTitle != null;
            positiveVisible = positiveText != null;
            // Vertical buttons show the footer and hide the content layout; otherwise the reverse,
            // so exactly one of the two is visible.
            contentLayoutVisible = !footerLayoutVisible;
            titleVisible = title != null;
            negativeVisible = negativeText != null;
        } else {
            iconDrawable = null;
            message = null;
            positiveBgTintColor = 0;
            subTitle = null;
            messageGravity = 0;
            positiveText = null;
            hasDrawable = false;
            messageVisible = false;
            positiveBgTintColorValue = 0;
            negativeVisible = false;
            subTitleVisible = false;
            positiveVisible = false;
            contentLayoutVisible = false;
            footerLayoutVisible = false;
            titleVisible = false;
            title = null;
            negativeText = null;
        }

        if ((flags & 3L) != 0L) {
            this.iconView.setVisibility(VisibilityUtils.toVisibility(hasDrawable));
            ImageBindingAdapter.bindDrawable(this.iconView, iconDrawable);
            this.contentLayout.setVisibility(VisibilityUtils.toVisibility(contentLayoutVisible));
            this.footerLayout.setVisibility(VisibilityUtils.toVisibility(footerLayoutVisible));
            // The horizontal and vertical copies of each button receive identical text and
            // visibility.
            TextViewBindingAdapter.setText(this.negativeButton, negativeText);
            this.negativeButton.setVisibility(VisibilityUtils.toVisibility(negativeVisible));
            TextViewBindingAdapter.setText(this.negativeButtonVertical, negativeText);
            this.negativeButtonVertical.setVisibility(VisibilityUtils.toVisibility(negativeVisible));
            TextViewBindingAdapter.setText(this.positiveButton, positiveText);
            this.positiveButton.setVisibility(VisibilityUtils.toVisibility(positiveVisible));
            TextViewBindingAdapter.setText(this.positiveButtonVertical, positiveText);
            this.positiveButtonVertical.setVisibility(VisibilityUtils.toVisibility(positiveVisible));
            this.messageView.setGravity(messageGravity);
            TextViewBindingAdapter.setText(this.messageView, message);
            this.messageView.setVisibility(VisibilityUtils.toVisibility(messageVisible));

            TextViewBindingAdapter.setText(this.subTitleView, subTitle);
            this.subTitleView.setVisibility(VisibilityUtils.toVisibility(subTitleVisible));

            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(VisibilityUtils.toVisibility(titleVisible));
            // setBackgroundTintList exists on View only from API 21, so older builds keep their
            // default button background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {

                this.positiveButton.setBackgroundTintList(Converters.convertColorToColorStateList(positiveBgTintColorValue));

                this.positiveButtonVertical.setBackgroundTintList(Converters.convertColorToColorStateList(positiveBgTintColorValue));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, since bit 2 alone already rebinds every view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onDialogChange((CustomDialogVo) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 154 is the id this binding accepts for the dialog; any other id returns false to report
        // it was not handled.
        if (154 == variableId) {
            setDialogVo((CustomDialogVo) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDialogVo(@Nullable CustomDialogVo dialog) {
        // Registers the new dialog in slot 0 so its change notifications reach onFieldChange; the
        // field is assigned before the dirty bit and rebind, so executeBindings reads the new
        // value.
        updateRegistration(0, dialog);
        this.dialogVo = dialog;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
}
