/*
 * Abstract card that holds a FileItemVo for binding, while subclasses supply the type tag.
 */
package tr.com.sysabex.data.ui.cards;

import androidx.databinding.Bindable;

import tr.com.sysabex.data.ui.FileItemVo;

import tr.com.sysabex.util.annotations.CardTypeDef;

public abstract class FileCardVo extends CardVo {
   public FileItemVo fileItemVo;

   public FileCardVo(@CardTypeDef String type) {
      super(type);
   }

   @Bindable
   public FileItemVo getFileItemVo() {
      return this.fileItemVo;
   }

   /**
    * Notifies observers after storing; assigning the public field directly skips that notice.
    */
   public void setFileItemVo(FileItemVo fileItemVo) {
      this.fileItemVo = fileItemVo;
      this.notifyPropertyChanged(219);
   }
}
