/*
 * Observable passcode-screen state that Parceler can carry: the new passcode, start and current
 * action codes, a failed-entry count and a filled-digit count. setCountFillDigit and
 * setCurrentAction notify binding observers, while the other setters only store. getTitleByAction
 * maps an action code to a title string.
 */
package tr.com.sysabex.data.ui;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import org.parceler.Parcel;
import tr.com.sysabex.akillidepo.R;

@Parcel
public class PasscodeVo extends BaseObservable {
   /**
    * Fields are package-private, so PasscodeVo$$Parcelable in the same package reads and writes
    * them directly.
    */
   String newPasscode;
   @Bindable
   int currentAction;
   int startAction;
   int countIncorrectEnterPasscode;
   int countFillDigit;


   @Bindable
   public int getCountFillDigit() {
      return this.countFillDigit;
   }

   public void setCountFillDigit(int input) {
      this.countFillDigit = input;
      // Notifies observers with field id 120, so bound views refresh when the count changes.
      this.notifyPropertyChanged(120);
   }

   public String getTitleByAction(Context context, int action) {
      // Codes 0, 3, 4 and 5 give the same string, 1 gives a second one and 2 gives null; any other
      // code throws UnsupportedOperationException.
      switch(action) {
      case 0:
         return context.getString(R.string.passcode_vo_text);
      case 1:
         return context.getString(R.string.passcode_vo_text_2);
      case 2:
         return null;
      case 3:
      case 4:
         return context.getString(R.string.passcode_vo_text);
      case 5:
         return context.getString(R.string.passcode_vo_text);
      default:
         throw new UnsupportedOperationException("wrong action: " + "titlePasscodeAction");
      }
   }

   public String getNewPasscode() {
      return this.newPasscode;
   }

   public void setNewPasscode(String newPasscode) {
      this.newPasscode = newPasscode;
   }

   public int getCurrentAction() {
      return this.currentAction;
   }

   public void setCurrentAction(int currentAction) {
      this.currentAction = currentAction;
      // Notifies with field id 127; setStartAction sends no notification.
      this.notifyPropertyChanged(127);
   }

   public int getStartAction() {
      return this.startAction;
   }

   public void setStartAction(int startAction) {
      this.startAction = startAction;
   }

   public int getCountIncorrectEnterPasscode() {
      return this.countIncorrectEnterPasscode;
   }

   public void setCountIncorrectEnterPasscode(int countIncorrectEnterPasscode) {
      this.countIncorrectEnterPasscode = countIncorrectEnterPasscode;
   }

   public void addCountIncorrectEnterPasscode() {
      // No upper bound is applied; the count grows until setCountIncorrectEnterPasscode sets it
      // again.
      ++this.countIncorrectEnterPasscode;
   }
}
