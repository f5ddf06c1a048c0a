/*
 * Binds a phone-verification view model to the screen's views through a bit set of dirty flags.
 * Property changes on the model, and on its code object, arrive through onFieldChange and set
 * bits; setVerifyVo and invalidateAll also set bits and request a rebind. executeBindings takes
 * and clears the flags under the lock. It reads from the model only the values whose bit groups
 * are dirty and writes just those results to the views. Bit 256 is part of every group mask, so
 * invalidateAll refreshes everything.
 */
package unnamed;

import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tr.com.sysabex.data.ui.VerifyPhoneVo;
import tr.com.sysabex.ui.view.TimerView;
import tr.com.sysabex.ui.view.VerifyNumberView;
import tr.com.sysabex.util.android.databinding.BindableString;
import tr.com.sysabex.akillidepo.R;

public class VerifyPhoneBinding extends VerifyPhoneBindingBase {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray sparseIntArray;
	private long dirtyFlags;
	@NonNull
	private final TextView descriptionText;
	@NonNull
	private final TextView errorText;
	@NonNull
	private final NestedScrollView scrollContainer;

	static {
		includedLayouts = null;
		sparseIntArray = new SparseIntArray();
		// Maps the skip view to binding slot 7, which the constructor passes to the base class as
		// the TimerView.
		sparseIntArray.put(R.id.skip, 7);
	}
	public VerifyPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Eight slots, holding the views at indexes 0 to 7 that the constructor below unpacks.
		this(bindingComponent,root,mapBindings(bindingComponent,root,8,includedLayouts,sparseIntArray));
	}
	private VerifyPhoneBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
		// 2 is the number of observed local fields: slot 0 for the code object and slot 1 for the
		// model, matching onFieldChange.
		super(bindingComponent,root,2,(VerifyNumberView)bindings[4],(TextView)bindings[2],(TextView)bindings[6],(TextView)bindings[3],(TimerView)bindings[7]);
		dirtyFlags = -1;
		verifyNumberView.setTag(null);
		scrollContainer = (NestedScrollView)bindings[0];
		scrollContainer.setTag(null);
		descriptionText = (TextView)bindings[1];
		descriptionText.setTag(null);
		errorText = (TextView)bindings[5];
		errorText.setTag(null);
		infoText.setTag(null);
		submitView.setTag(null);
		resendView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	/**
	 * Each watched model property sets its own bit. Field 184 feeds the error group (mask 322),
	 * 330 the description and info groups, 396 the info text, 127 the action-state group and 373
	 * the submit button, while field 0 marks the whole model. Unknown ids return false, so nothing
	 * is rebound.
	 */
	private boolean onChangeVerifyVo(VerifyPhoneVo verifyPhoneVo,int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 2;
				return true;
			}
		} else if(fieldId == 330) {
			synchronized(this) {
				dirtyFlags |= 8;
				return true;
			}
		} else if(fieldId == 396) {
			synchronized(this) {
				dirtyFlags |= 16;
				return true;
			}
		} else if(fieldId == 127) {
			synchronized(this) {
				dirtyFlags |= 32;
				return true;
			}
		} else if(fieldId == 184) {
			synchronized(this) {
				dirtyFlags |= 64;
				return true;
			}
		} else if(fieldId == 373) {
			synchronized(this) {
				dirtyFlags |= 128;
				return true;
			}
		} else {
			return false;
		}
	}
	/**
	 * Only a whole-object change (field 0) of the code counts; it sets bit 1, which appears only
	 * in the code mask 259.
	 */
	private boolean onChangeVerifyVoCode(BindableString bindableString,int fieldId) {
		if(fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 1;
				return true;
			}
		}
		return false;
	}
	@Override
	protected void executeBindings() {
		String descriptionString;
		boolean otpComplete;
		boolean mailOtp;
		boolean actionIdle = false;
		long flags;
		// Flags are copied and cleared under the same lock the change handlers use, so a change
		// that lands during a binding pass sets fresh bits for the next pass.
		synchronized(this) {
			flags = dirtyFlags;
			dirtyFlags = 0;
		}
		VerifyPhoneVo verifyPhoneVo = verifyVo;
		int expectedInputLength;
		int resendVisibility;
		int errorVisibility;
		String error;
		BindableString code;
		String smsInfo;
		String mailInfo;
		String infoString;
		// 507 is the union of every group that reads the model; when none of those bits is set,
		// every value falls back to its default in the else branch.
		if((507 & flags) != 0) {
			if((322 & flags) != 0) {
				if(verifyPhoneVo != null) {
					error = verifyPhoneVo.getError();
				} else {
					error = null;
				}
				// errorEmpty picks GONE (8) for the error text, otherwise VISIBLE (0).
				boolean errorEmpty = error == "";
				if((322 & flags) != 0) {
					if(errorEmpty) {
						flags |= 4096;
					} else {
						flags |= 2048;
					}
				}
				if(errorEmpty) {
					errorVisibility = 8;
				} else {
					errorVisibility = 0;
				}
			} else {
				errorVisibility = 0;
				error = null;
			}
			// mailOtp decides both the description and which info string is built; the bits 32768
			// and 65536 set here choose the sms or mail message further down.
			if((282 & flags) != 0) {
				if(verifyPhoneVo != null) {
					mailOtp = verifyPhoneVo.isMailOtp();
				} else {
					mailOtp = false;
				}
				if((266 & flags) != 0) {
					if(mailOtp) {
						flags |= 16384;
					} else {
						flags |= 8192;
					}
				}
				if((282 & flags) != 0) {
					if(mailOtp) {
						flags |= 65536;
					} else {
						flags |= 32768;
					}
				}
				if((266 & flags) != 0) {
					if(mailOtp) {
						descriptionString = descriptionText.getResources().getString(R.string.verify_phone_mail_description);
					} else {
						descriptionString = descriptionText.getResources().getString(R.string.verify_phone_sms_description);
					}
				} else {
					descriptionString = null;
				}
			} else {
				descriptionString = null;
				mailOtp = false;
			}
			if((259 & flags) != 0) {
				if(verifyPhoneVo != null) {
					code = verifyPhoneVo.getCode();
				} else {
					code = null;
				}
				// Moves the observer in slot 0 to the current code object, so edits to that object
				// set bit 1.
				updateRegistration(0,code);
			} else {
				code = null;
			}
			if((386 & flags) != 0 && verifyPhoneVo != null) {
				otpComplete = verifyPhoneVo.isOtpComplete();
			} else {
				otpComplete = false;
			}
			if((258 & flags) != 0) {
				if(verifyPhoneVo != null) {
					expectedInputLength = verifyPhoneVo.getExpectedInputLength();
				} else {
					expectedInputLength = 0;
				}
			} else {
				expectedInputLength = 0;
			}
			if((290 & flags) != 0) {
				// A null model counts as action 0. Action 0 hides the resend view and leaves the
				// number view focusable and active.
				actionIdle = (verifyPhoneVo != null ? verifyPhoneVo.getCurrentAction() : 0) == 0;
				if((290 & flags) != 0) {
					if(actionIdle) {
						flags |= 263168;
					} else {
						flags |= 131584;
					}
				}
				if(actionIdle) {
					resendVisibility = 8;
				} else {
					resendVisibility = 0;
				}
			} else {
				resendVisibility = 0;
			}
		} else {
			expectedInputLength = 0;
			errorVisibility = 0;
			descriptionString = null;
			error = null;
			otpComplete = false;
			resendVisibility = 0;
			mailOtp = false;
			code = null;
		}
		// 98304 is 32768 plus 65536, so this block runs only when one of the bits chosen from
		// mailOtp above is set.
		if((98304 & flags) != 0) {
			String phoneNumber;
			if(verifyPhoneVo != null) {
				phoneNumber = verifyPhoneVo.getPhoneNumber();
			} else {
				phoneNumber = null;
			}
			if((32768 & flags) != 0) {
				// The sms message uses verify_succeed_message and the mail message uses
				// verify_succeed, both formatted with the phone number.
				smsInfo = String.format(infoText.getResources().getString(R.string.verify_succeed_message),phoneNumber);
			} else {
				smsInfo = null;
			}
			if((65536 & flags) != 0) {
				mailInfo = String.format(infoText.getResources().getString(R.string.verify_succeed),new Object[]{phoneNumber});
			} else {
				mailInfo = null;
			}
		} else {
			mailInfo = null;
			smsInfo = null;
		}
		if((282 & flags) != 0) {
			infoString = mailOtp ? mailInfo : smsInfo;
		} else {
			infoString = null;
		}
		// Only the action state controls focus and the check-code adapter, so typing is allowed
		// only while the action is 0.
		if((290 & flags) != 0) {
			verifyNumberView.setFocusable(actionIdle);
			verifyNumberView.setFocusableInTouchMode(actionIdle);
			BindingAdapters.setCheckCodeActive(verifyNumberView,actionIdle);
			resendView.setVisibility(resendVisibility);
		}
		if((flags & 258) != 0) {
			verifyNumberView.setMaxLength(expectedInputLength);
		}
		if((259 & flags) != 0) {
			BindingAdapters.bindEditText(verifyNumberView,code);
		}
		if((flags & 266) != 0) {
			TextViewBindingAdapter.setText(descriptionText,descriptionString);
		}
		if((322 & flags) != 0) {
			TextViewBindingAdapter.setText(errorText,error);
			errorText.setVisibility(errorVisibility);
		}
		if((flags & 282) != 0) {
			TextViewBindingAdapter.setText(infoText,infoString);
		}
		// Bit 256, set by invalidateAll, installs the link movement method on a full rebind, not
		// on model changes.
		if((256 & flags) != 0) {
			BindingAdapters.setMovementMethod(infoText,LinkMovementMethod.getInstance());
		}
		// Submit is enabled only when the model reports a complete code; with no model it stays
		// disabled.
		if((386 & flags) != 0) {
			submitView.setEnabled(otpComplete);
		}
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Replaces the flags rather than adding to them; 256 alone is enough because every
			// group mask contains it.
			dirtyFlags = 256;
		}
		requestRebind();
	}
	@Override
	protected boolean onFieldChange(int localFieldId,Object object,int fieldId) {
		// Local field ids match the updateRegistration slots: 0 is the code and 1 is the model.
		switch(localFieldId) {
			case 0: {
				return onChangeVerifyVoCode((BindableString)object,fieldId);
			}
			case 1: {
				return onChangeVerifyVo((VerifyPhoneVo)object,fieldId);
			}
			default:
				return false;
		}
	}
	@Override
	public boolean setVariable(int variableId,@Nullable Object variable) {
		// Variable ids 421 and 602 are the presenter and the model; any other id returns false,
		// telling the caller the variable was not taken.
		if(421 == variableId) {
			setPresenter((VerifyPhonePresenter)variable);
			return true;
		} else if(602 == variableId) {
			setVerifyVo((VerifyPhoneVo)variable);
			return true;
		}
		return false;
	}
	@Override
	public void setPresenter(@Nullable VerifyPhonePresenter verifyPhonePresenter) {
		presenter = verifyPhonePresenter;
	}
	@Override
	public void setVerifyVo(@Nullable VerifyPhoneVo verifyPhoneVo) {
		// Registers the new model in slot 1 before storing it, so its property changes reach
		// onChangeVerifyVo. Bit 2 then refreshes every group that reads the model.
		updateRegistration(1,verifyPhoneVo);
		verifyVo = verifyPhoneVo;
		synchronized(this) {
			dirtyFlags |= 2;
		}
		notifyPropertyChanged(602);
		super.requestRebind();
	}
}
