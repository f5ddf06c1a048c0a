/*
 * Observable base for document card items. It fixes the item's type, limited by
 * DocumentCardItemTypeDef, at construction; the type cannot change afterwards.
 */
package tr.com.sysabex.data.ui;

import androidx.databinding.BaseObservable;

import tr.com.sysabex.util.annotations.DocumentCardItemTypeDef;

public class BaseDocumentCardItemVo extends BaseObservable {
    private final int type;

    public BaseDocumentCardItemVo(@DocumentCardItemTypeDef int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
