/*
 * Card item that shows how many entries remain, passing 1 to the BaseDocumentCardItemVo
 * constructor.
 */
package tr.com.sysabex.data.ui;

import org.jetbrains.annotations.NotNull;

public final class DocumentCardRemainingCountItemVo extends BaseDocumentCardItemVo {
    private final int remainingCount;

    public DocumentCardRemainingCountItemVo(int remainingCount) {
        super(1);
        this.remainingCount = remainingCount;
    }

    @NotNull
    public final String getRemainingCountText() {
        // Prefixes the count with a plus sign, so a count of 5 becomes "+5".
        StringBuilder sb = new StringBuilder();
        sb.append('+');
        sb.append(this.remainingCount);
        return sb.toString();
    }
}
