/*
 * Abstract base for the card value objects, holding an id, a type string and the visible, saved
 * and actionable flags. It extends data-binding BaseObservable, so setVisible and setSaved push
 * changes to bound views. Subclasses fix the type through the constructor.
 */
package tr.com.sysabex.data.ui.cards;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import tr.com.sysabex.util.annotations.CardTypeDef;

public abstract class CardVo extends BaseObservable implements Comparable<CardVo> {

    Long id;
    @CardTypeDef String type;
    boolean visible;
    boolean saved;
    boolean actionable;

    /**
     * Puts PREMIUM_BANNER cards first, then SYNC_DOWNLOAD, then SYNC_AND_UPLOAD, and every other
     * pair returns 0, so a stable sort such as Collections.sort keeps their existing order. At
     * each level the receiver's type is tested before the argument's.
     */
    @Override public int compareTo(@NonNull CardVo anotherCard) {
        if (type.equals("PREMIUM_BANNER")) return -1;
        else if (anotherCard.getType().equals("PREMIUM_BANNER")) return 1;
        else if (type.equals("SYNC_DOWNLOAD")) return -1;
        else if (anotherCard.getType().equals("SYNC_DOWNLOAD")) return 1;
        else if (type.equals("SYNC_AND_UPLOAD")) return -1;
        else if (anotherCard.getType().equals("SYNC_AND_UPLOAD")) return 1;
        else return 0;
    }

    public CardVo(@CardTypeDef String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so cards of different subclasses never compare
        // equal, even with the same type and id.
        if (o == null || getClass() != o.getClass()) return false;

        CardVo cardVo = (CardVo) o;

        return type.equals(cardVo.type) && (id != null ? id.equals(cardVo.id) : cardVo.id == null);
    }

    public Long getId() {
        return id;
    }

    @CardTypeDef
    public String getType() {
        return type;
    }

    @Bindable
    public boolean isVisible() {
        return visible;
    }

    @Bindable
    public boolean isSaved() {
        return saved;
    }

    public boolean isActionable() {
        return actionable;
    }

    @Override public int hashCode() {
        int result = type.hashCode();
        result = 31 * result + (id != null ? id.hashCode() : 0);
        return result;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        // Notifies data-binding listeners of this property change so that bound views refresh.
        notifyPropertyChanged(608);
    }

    public void setActionable(boolean actionable) {
        this.actionable = actionable;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
        // Sends the same kind of notification as setVisible, here for the saved property.
        notifyPropertyChanged(321);
    }


}
