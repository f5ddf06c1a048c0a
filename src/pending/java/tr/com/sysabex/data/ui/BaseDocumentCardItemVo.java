package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;

import unnamed.DocumentCardType;

/**
 * The card type is fixed at construction and never changes afterwards.
 */
public class BaseDocumentCardItemVo extends BaseObservable {
    private final int type;

    public BaseDocumentCardItemVo(@DocumentCardType int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
