/*
 * Document card item that only passes 2 to the BaseDocumentCardItemVo constructor.
 */
package tr.com.sysabex.data.ui;

public final class DocumentCardEmptyItemVo extends BaseDocumentCardItemVo {
    public DocumentCardEmptyItemVo() {
        super(2);
    }
}
