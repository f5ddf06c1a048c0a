/*
 * A data-binding class that keeps a consent dialog's views in step with an AiConsentViewModel.
 * Changes to the view model or to its two LiveData values set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and updates only the views tied to
 * them: the HTML content text, plus the action button's background and clickability, which follow
 * the consent flag.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class DialogAiConsentBinding extends AiConsentBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps two view ids to slots 3 and 4 of the array that mapBindings fills; the constructor
     * casts those slots to a CheckBox and a TextView.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131362076, 3);
        VIEWS_WITH_IDS.put(2131363591, 4);
    }
     /**
      * Bits: 1 content changed, 2 consent changed, 4 view model replaced, 8 full rebind; the
      * constructor's invalidateAll replaces the -1 start value with 8.
      */
     private long dirtyFlags = -1L;
      @NonNull
      private final ConstraintLayout rootLayout;

     public DialogAiConsentBinding(@Nullable DataBindingComponent dataBindingComponent,@NonNull View view){
          this(dataBindingComponent,view, ViewDataBinding.mapBindings(dataBindingComponent,view,5,INCLUDES,VIEWS_WITH_IDS));
    }
    private DialogAiConsentBinding(DataBindingComponent dataBindingComponent,View view,Object[] objArr){
        super(dataBindingComponent,view,2,(CheckBox) objArr[3],(TextView) objArr[4],(TextView) objArr[2],(TextView) objArr[1]);
        this.actionButton.setTag((Object) null);
         this.contentText.setTag((Object) null);
        ConstraintLayout constraintLayout =(ConstraintLayout) objArr[0];
         this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
         setRootTag(view);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            if(this.dirtyFlags != 0){
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll(){
        synchronized (this){
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int i, Object obj, int i2){
        // Local field 0 is the content LiveData and 1 the consent LiveData, matching the slots
        // given to updateLiveDataRegistration in executeBindings; any other id is ignored.
        if(i == 0){
            return onChangeViewModelContent((MutableLiveData) obj,i2);
        }
        if(i != 1){
            return false;
        }
        return onChangeViewModelConsentChecked((MutableLiveData) obj,i2);
    }
    private boolean onChangeViewModelContent(MutableLiveData<String> mutableLiveData,int i){
        // Only change id 0 marks the binding dirty; returning true asks the base class to rebind.
        if(i != 0){
            return false;
        }
        synchronized (this){
            this.dirtyFlags |= 1;
        }
        return true;
    }
    private boolean onChangeViewModelConsentChecked(MutableLiveData<Boolean> mutableLiveData,int i){
        if(i != 0){
            return false;
        }
        synchronized (this){
            this.dirtyFlags |= 2;
        }
        return true;
    }
    @Override
    public void setViewModel(@Nullable AiConsentViewModel aiConsentViewModel){
        this.viewModel =aiConsentViewModel;
        synchronized (this){
            // Bit 4 makes the next pass re-read both LiveData objects, since masks 13 and 14 both
            // include 4.
            this.dirtyFlags |=4;
        }
        notifyPropertyChanged(606);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int i,@Nullable Object obj){
        // 606 is the only variable id this binding accepts; for any other id it returns false,
        // signalling that the variable was not handled.
        if(606 !=i){
            return false;
        }
        setViewModel((AiConsentViewModel) obj);
        return true;
    }
    @Override
    protected void executeBindings(){
        long j;
        synchronized (this){
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits for the next one.
            j = this.dirtyFlags;
            this.dirtyFlags =0L;
        }
        AiConsentViewModel aiConsentViewModel = this.viewModel;
        boolean z = false;
        Drawable drawable = null;
        Spanned spanned;
        if((j & 15L) != 0L){
            if((j & 13L) != 0L){
                LiveData<String> kVar;
                if(aiConsentViewModel !=null){
                    kVar = aiConsentViewModel.getContent();
                }else{
                    kVar = null;
                }
                // Re-registers slot 0 on the current LiveData, or on null when there is no view
                // model, so that later content changes reach onFieldChange.
                updateLiveDataRegistration(0,kVar);
                spanned = HtmlTextUtils.fromHtml(kVar !=null ? kVar.getValue() : null);
            }else{
                spanned = null;
            }
            long j2 = j & 14L;
            if(j2 != 0L){
                LiveData<Boolean> jVar;
                if(aiConsentViewModel !=null){
                    jVar = aiConsentViewModel.getConsentChecked();
                }else{
                    jVar = null;
                }
                updateLiveDataRegistration(1,jVar);
                // safeUnbox turns a missing view model or an unset value into false, which leaves
                // the button unclickable and gives it the second drawable.
                z = ViewDataBinding.safeUnbox(jVar !=null ? jVar.getValue() : null);
                if (j2 !=0L){
                    j |= z ? 32L : 16L;
                }
                // the button's background follows the consent state
                drawable = AppCompatResources.getDrawable(this.actionButton.getContext(), z ? 2131231055 : 2131231027);
            }
        }else {
            spanned = null;
        }
        // Mask 14 covers bits 2, 4 and 8: a lone consent change (j = 2) updates the button here
        // but skips the text block, whose mask 13 lacks bit 2.
        if ((14L & j) != 0L){
            ViewBindingAdapter.setBackground(this.actionButton,drawable);
            this.actionButton.setClickable(z);
        }
        if ((13L & j) != 0L){
            TextViewBindingAdapter.setText(this.contentText,spanned);
        }
        // The link movement method is set only on a full rebind (bit 8), not on content or view
        // model changes.
        if ((8L & j) != 0L){
            BindingAdapters.setMovementMethod(this.contentText, LinkMovementMethod.getInstance());
        }

    }

}
