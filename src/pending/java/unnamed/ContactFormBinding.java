/*
 * Binds a contact form layout to an EmailSupportViewModel, copying its LiveData values (text
 * fields and show-error flags) into views and, through inverse listeners, copying edited text back
 * into the same LiveData. Each LiveData has a local field id from 0 to 14, with id 8 used by the
 * included toolbar binding. A change reaches onFieldChange and sets one bit in dirtyFlags, then
 * executeBindings takes and clears those bits. It re-reads and re-registers only the LiveData
 * whose bit is set, or all of them when bit 15 (new view model) or bit 16 (invalidateAll) is set,
 * and writes only the matching views. The submit button's clicks go to the view model's
 * onSendClicked, and the toolbar binding follows this one for lifecycle owner, invalidation and
 * execution.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import tr.com.sysabex.ui.view.EmailEditText;

/**
 * Implements ClickForwarder.Listener and hands itself to the ClickForwarder built for the submit
 * button; onCallbackClick is the listener method.
 */
public class ContactFormBinding extends FormLayoutBinding implements ClickForwarder.Listener {
    /**
     * Describes the single include: the toolbar sits under the root view at bindings index 0 and
     * is stored at index 15 of the 16-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Null, so no views are collected by id alone; every view used here comes from a fixed index
     * in the bindings array.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Each inverse listener is named after the LiveData it writes, not the view it reads; this one
     * reads firstNameView. All seven are installed once as text watchers in the first binding
     * pass.
     */
    private InverseBindingListener phoneCodeTextListener;
    private InverseBindingListener problemTextListener;
    private InverseBindingListener subjectTextListener;
    private InverseBindingListener nameTextListener;
    private InverseBindingListener surnameTextListener;
    private InverseBindingListener phoneNumberTextListener;
    private InverseBindingListener emailTextListener;
    /**
     * One bit per source of change: bits 0 to 14 match the local field ids in onFieldChange, bit
     * 15 marks a new view model and bit 16 a full invalidation. Every read and write is inside
     * synchronized (this).
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameErrorView;
    @NonNull
    private final TextView subjectErrorView;
    @NonNull
    private final TextView problemErrorView;
    @NonNull
    private final EditText nameInput;
    @NonNull
    private final TextView surnameErrorView;
    @NonNull
    private final EditText surnameInput;
    @NonNull
    private final TextView phoneErrorView;
    @NonNull
    private final EditText phoneNumberInput;
    @NonNull
    private final TextView emailErrorView;
    @NonNull
    private final EmailEditText emailInput;
    @Nullable
    private final View.OnClickListener submitClickListener;

    static {
        // 16 slots: indexes 0 to 14 hold views and index 15 holds the included toolbar binding,
        // matching the count passed to mapBindings.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts = layouts;
        // The include hangs off the root at index 0 and is placed at index 15; the last array
        // holds the included layout's resource id.
        layouts.setIncludes(0, new String[]{"include_toolbar_with_home_button"}, new int[]{15}, new int[]{2131558826});
        viewsWithIds = null;
    }

    /**
     * mapBindings walks the view tree and fills a 16-element array, which the private constructor
     * casts into typed fields.
     */
    public ContactFormBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, includedLayouts, viewsWithIds));
    }

    private ContactFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Indexes 6, 13, 11, 15 and 14 go to the superclass; this class then uses its fields
        // firstNameView, lastNameView, subjectView, toolbarBinding and submitButton. The 15 equals
        // the number of local field ids (0 to 14) handled in onFieldChange.
        super(bindingComponent, view, 15, (AppCompatTextView) bindings[6], (EditText) bindings[13], (AppCompatTextView) bindings[11], (IncludeToolbarBinding2) bindings[15], (TextView) bindings[14]);
        // Stores firstNameView's current text in the phone code LiveData, so firstNameView serves
        // as the phone code field. Nothing is written when the view model or that LiveData is
        // null. setValue is the main-thread LiveData setter, which fits text watchers firing on
        // the UI thread.
        this.phoneCodeTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                MutableLiveData<String> data;
                String textString = TextViewBindingAdapter.getTextString(ContactFormBinding.this.firstNameView);
                EmailSupportViewModel emailSupportViewModel = ContactFormBinding.this.viewModel;
                if (emailSupportViewModel != null && (data = emailSupportViewModel.getPhoneCode()) != null) {
                    data.setValue(textString);
                }
            }
        };
        // Same pattern: lastNameView's text goes into the problem LiveData.
        this.problemTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                MutableLiveData<String> data;
                String textString = TextViewBindingAdapter.getTextString(ContactFormBinding.this.lastNameView);
                EmailSupportViewModel emailSupportViewModel = ContactFormBinding.this.viewModel;
                if (emailSupportViewModel != null && (data = emailSupportViewModel.getProblem()) != null) {
                    data.setValue(textString);
                }
            }
        };
        // The remaining listeners follow the same pattern: the subject view and the name, surname,
        // phone number and email inputs each feed the LiveData of the same name.
        this.subjectTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                MutableLiveData<String> data;
                String textString = TextViewBindingAdapter.getTextString(ContactFormBinding.this.subjectView);
                EmailSupportViewModel emailSupportViewModel = ContactFormBinding.this.viewModel;
                if (emailSupportViewModel != null && (data = emailSupportViewModel.getSubject()) != null) {
                    data.setValue(textString);
                }
            }
        };
        this.nameTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                MutableLiveData<String> data;
                String textString = TextViewBindingAdapter.getTextString(ContactFormBinding.this.nameInput);
                EmailSupportViewModel emailSupportViewModel = ContactFormBinding.this.viewModel;
                if (emailSupportViewModel != null && (data = emailSupportViewModel.getName()) != null) {
                    data.setValue(textString);
                }
            }
        };
        this.surnameTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                MutableLiveData<String> data;
                String textString = TextViewBindingAdapter.getTextString(ContactFormBinding.this.surnameInput);
                EmailSupportViewModel emailSupportViewModel = ContactFormBinding.this.viewModel;
                if (emailSupportViewModel != null && (data = emailSupportViewModel.getSurname()) != null) {
                    data.setValue(textString);
                }
            }
        };
        this.phoneNumberTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                MutableLiveData<String> data;
                String textString = TextViewBindingAdapter.getTextString(ContactFormBinding.this.phoneNumberInput);
                EmailSupportViewModel emailSupportViewModel = ContactFormBinding.this.viewModel;
                if (emailSupportViewModel != null && (data = emailSupportViewModel.getPhoneNumber()) != null) {
                    data.setValue(textString);
                }
            }
        };
        this.emailTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                MutableLiveData<String> data;
                String textString = TextViewBindingAdapter.getTextString(ContactFormBinding.this.emailInput);
                EmailSupportViewModel emailSupportViewModel = ContactFormBinding.this.viewModel;
                if (emailSupportViewModel != null && (data = emailSupportViewModel.getEmail()) != null) {
                    data.setValue(textString);
                }
            }
        };
        // Overwritten by invalidateAll at the end of this constructor, which leaves only bit 16
        // set.
        this.dirtyFlags = -1L;
        // Clears the tag on each captured view; the same is done for every view taken from the
        // bindings array below.
        this.firstNameView.setTag(null);
        this.lastNameView.setTag(null);
        this.subjectView.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbarBinding);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.nameErrorView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[10];
        this.subjectErrorView = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[12];
        this.problemErrorView = textView3;
        textView3.setTag(null);
        EditText editText = (EditText) bindings[2];
        this.nameInput = editText;
        editText.setTag(null);
        TextView textView4 = (TextView) bindings[3];
        this.surnameErrorView = textView4;
        textView4.setTag(null);
        EditText editText2 = (EditText) bindings[4];
        this.surnameInput = editText2;
        editText2.setTag(null);
        TextView textView5 = (TextView) bindings[5];
        this.phoneErrorView = textView5;
        textView5.setTag(null);
        EditText editText3 = (EditText) bindings[7];
        this.phoneNumberInput = editText3;
        editText3.setTag(null);
        TextView textView6 = (TextView) bindings[8];
        this.emailErrorView = textView6;
        textView6.setTag(null);
        EmailEditText emailEditText = (EmailEditText) bindings[9];
        this.emailInput = emailEditText;
        emailEditText.setTag(null);
        this.submitButton.setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(view);
        // Source id 1 is passed, but onCallbackClick ignores the id; the submit button is the one
        // view given this listener.
        this.submitClickListener = new ClickForwarder(this, 1);
        // Sets bit 16 and requests a rebind, so the first executeBindings pass installs watchers
        // and the click listener and fills every view.
        invalidateAll();
    }

    /**
     * Each on*Changed handler below sets one dirty bit when fieldId is 0, the id for a change to
     * the whole LiveData, and returns true to ask for a rebind. Any other fieldId returns false.
     * Email uses local id 6 and bit 6 (64).
     */
    private boolean onEmailChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Email error text: id 10, bit 10 (1024).
     */
    private boolean onEmailErrorChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Name: id 14, bit 14 (16384).
     */
    private boolean onNameChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Phone code: id 0, bit 0 (1).
     */
    private boolean onPhoneCodeChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Phone number: id 4, bit 4 (16).
     */
    private boolean onPhoneNumberChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Problem: id 11, bit 11 (2048).
     */
    private boolean onProblemChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Email error visibility: id 12, bit 12 (4096). It is kept apart from the error text on bit
     * 10.
     */
    private boolean onShowEmailErrorChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Name error visibility: id 1, bit 1 (2).
     */
    private boolean onShowNameErrorChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Phone error visibility: id 2, bit 2 (4).
     */
    private boolean onShowPhoneErrorChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Problem error visibility: id 7, bit 7 (128).
     */
    private boolean onShowProblemErrorChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Subject error visibility: id 13, bit 13 (8192).
     */
    private boolean onShowSubjectErrorChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Surname error visibility: id 9, bit 9 (512).
     */
    private boolean onShowSurnameErrorChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Subject: id 5, bit 5 (32).
     */
    private boolean onSubjectChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Surname: id 3, bit 3 (8).
     */
    private boolean onSurnameChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * The toolbar binding uses id 8 and sets bit 8 (256). No mask in executeBindings includes that
     * bit; the toolbar is brought up to date by executeBindingsOn at the end of that method.
     */
    private boolean onToolbarChanged(IncludeToolbarBinding2 includeToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Also reached through setVariable with id 606. Bit 15 (32768) is in every per-field mask, so
     * the next pass re-reads all fourteen LiveData and moves the observers to the new instances. A
     * null view model leaves every value null or false and drops the registrations.
     */
    @Override
    public void setViewModel(@Nullable EmailSupportViewModel emailSupportViewModel) {
        this.viewModel = emailSupportViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        // Notifies observers of this binding that variable 606 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(606);
        super.requestRebind();
    }

    /**
     * Ignores sourceId and the view; with no view model set, the click does nothing.
     */
    @Override
    public final void onCallbackClick(int sourceId, View view) {
        EmailSupportViewModel emailSupportViewModel = this.viewModel;
        if (emailSupportViewModel != null) {
            emailSupportViewModel.onSendClicked();
        }
    }

    /**
     * Works in two phases: read the LiveData whose bits are dirty, then write only the views whose
     * masks match. Example: a name change sets only bit 14, so flags is 16384. Then 130815 & 16384
     * is non-zero, only mask 114688 (bits 14, 15 and 16) matches, and only nameInput's text is
     * set.
     */
    @Override
    protected void executeBindings() {
        long flags;
        boolean showProblemError;
        boolean showSurnameError;
        String emailErrorText;
        boolean showEmailError;
        String nameText;
        String subjectText;
        String emailText;
        String phoneCodeText;
        String problemText;
        boolean showSubjectError;
        boolean showNameError;
        boolean showPhoneError;
        String surnameText;
        String phoneNumberText;
        // Taking and clearing the bits under the lock means changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every field in this pass uses the same reference.
        EmailSupportViewModel emailSupportViewModel = this.viewModel;
        // 130815 is the union of all field bits (0–7 and 9–14) with bits 15 and 16. Bit 8 is left
        // out because the toolbar binds itself.
        if ((130815 & flags) != 0) {
            // Each field's mask is its own bit plus bits 15 and 16: 98305 is 65536 + 32768 + 1.
            // The others follow the same rule, e.g. 98306 for bit 1 and 114688 for bit 14.
            if ((flags & 98305) != 0) {
                MutableLiveData<String> phoneCodeData = emailSupportViewModel != null ? emailSupportViewModel.getPhoneCode() : null;
                // Moves slot 0's observer to the current LiveData, or drops it when the argument
                // is null. Later changes then come back through onFieldChange with local id 0.
                updateLiveDataRegistration(0, phoneCodeData);
                if (phoneCodeData != null) {
                    phoneCodeText = phoneCodeData.getValue();
                } else {
                    phoneCodeText = null;
                }
            } else {
                phoneCodeText = null;
            }
            if ((flags & 98306) != 0) {
                MutableLiveData<Boolean> showNameErrorData = emailSupportViewModel != null ? emailSupportViewModel.getShowNameError() : null;
                updateLiveDataRegistration(1, showNameErrorData);
                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false.
                showNameError = ViewDataBinding.safeUnbox(showNameErrorData != null ? showNameErrorData.getValue() : null);
            } else {
                showNameError = false;
            }
            if ((flags & 98308) != 0) {
                MutableLiveData<Boolean> showPhoneErrorData = emailSupportViewModel != null ? emailSupportViewModel.getShowPhoneError() : null;
                updateLiveDataRegistration(2, showPhoneErrorData);
                showPhoneError = ViewDataBinding.safeUnbox(showPhoneErrorData != null ? showPhoneErrorData.getValue() : null);
            } else {
                showPhoneError = false;
            }
            if ((flags & 98312) != 0) {
                MutableLiveData<String> surnameData = emailSupportViewModel != null ? emailSupportViewModel.getSurname() : null;
                updateLiveDataRegistration(3, surnameData);
                if (surnameData != null) {
                    surnameText = surnameData.getValue();
                } else {
                    surnameText = null;
                }
            } else {
                surnameText = null;
            }
            if ((flags & 98320) != 0) {
                MutableLiveData<String> phoneNumberData = emailSupportViewModel != null ? emailSupportViewModel.getPhoneNumber() : null;
                updateLiveDataRegistration(4, phoneNumberData);
                if (phoneNumberData != null) {
                    phoneNumberText = phoneNumberData.getValue();
                } else {
                    phoneNumberText = null;
                }
            } else {
                phoneNumberText = null;
            }
            if ((flags & 98336) != 0) {
                MutableLiveData<String> subjectData = emailSupportViewModel != null ? emailSupportViewModel.getSubject() : null;
                updateLiveDataRegistration(5, subjectData);
                if (subjectData != null) {
                    subjectText = subjectData.getValue();
                } else {
                    subjectText = null;
                }
            } else {
                subjectText = null;
            }
            if ((flags & 98368) != 0) {
                MutableLiveData<String> emailData = emailSupportViewModel != null ? emailSupportViewModel.getEmail() : null;
                updateLiveDataRegistration(6, emailData);
                if (emailData != null) {
                    emailText = emailData.getValue();
                } else {
                    emailText = null;
                }
            } else {
                emailText = null;
            }
            if ((flags & 98432) != 0) {
                MutableLiveData<Boolean> showProblemErrorData = emailSupportViewModel != null ? emailSupportViewModel.getShowProblemError() : null;
                updateLiveDataRegistration(7, showProblemErrorData);
                showProblemError = ViewDataBinding.safeUnbox(showProblemErrorData != null ? showProblemErrorData.getValue() : null);
            } else {
                showProblemError = false;
            }
            if ((flags & 98816) != 0) {
                MutableLiveData<Boolean> showSurnameErrorData = emailSupportViewModel != null ? emailSupportViewModel.getShowSurnameError() : null;
                updateLiveDataRegistration(9, showSurnameErrorData);
                showSurnameError = ViewDataBinding.safeUnbox(showSurnameErrorData != null ? showSurnameErrorData.getValue() : null);
            } else {
                showSurnameError = false;
            }
            // Bit 10 supplies emailErrorView's text; its visibility comes from bit 12 below.
            if ((flags & 99328) != 0) {
                MutableLiveData<String> emailErrorData = emailSupportViewModel != null ? emailSupportViewModel.getEmailErrorString() : null;
                updateLiveDataRegistration(10, emailErrorData);
                if (emailErrorData != null) {
                    emailErrorText = emailErrorData.getValue();
                } else {
                    emailErrorText = null;
                }
            } else {
                emailErrorText = null;
            }
            if ((flags & 100352) != 0) {
                MutableLiveData<String> problemData = emailSupportViewModel != null ? emailSupportViewModel.getProblem() : null;
                updateLiveDataRegistration(11, problemData);
                if (problemData != null) {
                    problemText = problemData.getValue();
                } else {
                    problemText = null;
                }
            } else {
                problemText = null;
            }
            if ((flags & 102400) != 0) {
                MutableLiveData<Boolean> showEmailErrorData = emailSupportViewModel != null ? emailSupportViewModel.getShowEmailError() : null;
                updateLiveDataRegistration(12, showEmailErrorData);
                showEmailError = ViewDataBinding.safeUnbox(showEmailErrorData != null ? showEmailErrorData.getValue() : null);
            } else {
                showEmailError = false;
            }
            if ((flags & 106496) != 0) {
                MutableLiveData<Boolean> showSubjectErrorData = emailSupportViewModel != null ? emailSupportViewModel.getShowSubjectError() : null;
                updateLiveDataRegistration(13, showSubjectErrorData);
                showSubjectError = ViewDataBinding.safeUnbox(showSubjectErrorData != null ? showSubjectErrorData.getValue() : null);
            } else {
                showSubjectError = false;
            }
            if ((flags & 114688) != 0) {
                MutableLiveData<String> nameData = emailSupportViewModel != null ? emailSupportViewModel.getName() : null;
                updateLiveDataRegistration(14, nameData);
                if (nameData != null) {
                    nameText = nameData.getValue();
                } else {
                    nameText = null;
                }
            } else {
                nameText = null;
            }
        } else {
            // Reached when flags is 0 or holds only bit 8 (toolbar). These defaults are never
            // written, because every view update below checks a mask this case fails.
            emailErrorText = null;
            nameText = null;
            showSurnameError = false;
            subjectText = null;
            emailText = null;
            phoneCodeText = null;
            problemText = null;
            showProblemError = false;
            showEmailError = false;
            showNameError = false;
            showPhoneError = false;
            showSubjectError = false;
            surnameText = null;
            phoneNumberText = null;
        }
        // First binding pass: static drawables, two-way text watchers, toolbar title and click listener
        if ((65536 & flags) != 0) {
            AppCompatTextView appCompatTextView = this.firstNameView;
            // Runs only on passes after invalidateAll (bit 16). A new view model alone (bit 15)
            // does not reinstall watchers; the inverse listeners read viewModel each time they
            // fire.
            TextViewBindingAdapter.setDrawableEnd(appCompatTextView, AppCompatResources.getDrawable(appCompatTextView.getContext(), 2131231468));
            // Only the after-change callback is supplied; the three nulls leave the before-change
            // and on-change callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.firstNameView, null, null, null, this.phoneCodeTextListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameView, null, null, null, this.problemTextListener);
            AppCompatTextView appCompatTextView2 = this.subjectView;
            TextViewBindingAdapter.setDrawableEnd(appCompatTextView2, AppCompatResources.getDrawable(appCompatTextView2.getContext(), 2131231468));
            TextViewBindingAdapter.setTextWatcher(this.subjectView, null, null, null, this.subjectTextListener);
            // The title set here is applied by the toolbar's own bindings, run at the end of this
            // method.
            this.toolbarBinding.setTitle(getRoot().getResources().getString(2131954406));
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.surnameInput, null, null, null, this.surnameTextListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberInput, null, null, null, this.phoneNumberTextListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailTextListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
        }
        // firstNameView shows the same phone code LiveData its inverse listener writes.
        // TextViewBindingAdapter.setText does not rewrite a view whose text is unchanged, so
        // echoing a typed value back does not disturb the field.
        if ((flags & 98305) != 0) {
            TextViewBindingAdapter.setText(this.firstNameView, phoneCodeText);
        }
        // lastNameView shows the problem LiveData (bit 11), the same one its listener writes.
        if ((100352 & flags) != 0) {
            TextViewBindingAdapter.setText(this.lastNameView, problemText);
        }
        if ((98336 & flags) != 0) {
            TextViewBindingAdapter.setText(this.subjectView, subjectText);
        }
        // Each show-error flag drives one error view's visibility through
        // VisibilityUtils.toVisibility.
        if ((flags & 98306) != 0) {
            this.nameErrorView.setVisibility(VisibilityUtils.toVisibility(showNameError));
        }
        if ((flags & 106496) != 0) {
            this.subjectErrorView.setVisibility(VisibilityUtils.toVisibility(showSubjectError));
        }
        if ((flags & 98432) != 0) {
            this.problemErrorView.setVisibility(VisibilityUtils.toVisibility(showProblemError));
        }
        if ((114688 & flags) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, nameText);
        }
        if ((flags & 98816) != 0) {
            this.surnameErrorView.setVisibility(VisibilityUtils.toVisibility(showSurnameError));
        }
        if ((flags & 98312) != 0) {
            TextViewBindingAdapter.setText(this.surnameInput, surnameText);
        }
        if ((flags & 98308) != 0) {
            this.phoneErrorView.setVisibility(VisibilityUtils.toVisibility(showPhoneError));
        }
        if ((flags & 98320) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumberInput, phoneNumberText);
        }
        // emailErrorView takes its text from bit 10 and, below, its visibility from bit 12; either
        // can change without the other.
        if ((flags & 99328) != 0) {
            TextViewBindingAdapter.setText(this.emailErrorView, emailErrorText);
        }
        if ((flags & 102400) != 0) {
            this.emailErrorView.setVisibility(VisibilityUtils.toVisibility(showEmailError));
        }
        if ((98368 & flags) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, emailText);
        }
        // Runs the included toolbar's pending work, including a title set in the first pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending when any local bit is set or the toolbar has work of its own.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with bit 16 alone. Every update mask includes that bit, so
            // the next pass rewrites every view and reinstalls the watchers.
            this.dirtyFlags = 65536L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Receives the local id given to updateLiveDataRegistration; returning true makes the binding
     * schedule a rebind. Ids 0 to 14 match both the registration slots in executeBindings and the
     * bit each handler sets, e.g. id 11 sets bit 11 (2048).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPhoneCodeChanged((MutableLiveData) object, fieldId);
            case 1:
                return onShowNameErrorChanged((MutableLiveData) object, fieldId);
            case 2:
                return onShowPhoneErrorChanged((MutableLiveData) object, fieldId);
            case 3:
                return onSurnameChanged((MutableLiveData) object, fieldId);
            case 4:
                return onPhoneNumberChanged((MutableLiveData) object, fieldId);
            case 5:
                return onSubjectChanged((MutableLiveData) object, fieldId);
            case 6:
                return onEmailChanged((MutableLiveData) object, fieldId);
            case 7:
                return onShowProblemErrorChanged((MutableLiveData) object, fieldId);
            // Id 8 carries the toolbar binding, not a LiveData.
            case 8:
                return onToolbarChanged((IncludeToolbarBinding2) object, fieldId);
            case 9:
                return onShowSurnameErrorChanged((MutableLiveData) object, fieldId);
            case 10:
                return onEmailErrorChanged((MutableLiveData) object, fieldId);
            case 11:
                return onProblemChanged((MutableLiveData) object, fieldId);
            case 12:
                return onShowEmailErrorChanged((MutableLiveData) object, fieldId);
            case 13:
                return onShowSubjectErrorChanged((MutableLiveData) object, fieldId);
            case 14:
                return onNameChanged((MutableLiveData) object, fieldId);
            // Unknown ids cause no rebind.
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to the toolbar so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 606 is accepted and routed to setViewModel. A value that is not an
        // EmailSupportViewModel fails at the cast with ClassCastException; any other id returns
        // false.
        if (606 != variableId) {
            return false;
        }
        setViewModel((EmailSupportViewModel) variable);
        return true;
    }
}
