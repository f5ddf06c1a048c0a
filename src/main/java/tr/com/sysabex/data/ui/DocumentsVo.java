package tr.com.sysabex.data.ui;

import unnamed.Nullable2;
import unnamed.OfficeFileType;

/**
 * File tab that also records which office file type it shows; null when unset.
 */
public final class DocumentsVo extends BaseFileContainerTabVo {
    @Nullable2
    private OfficeFileType officeType;

    @Nullable2
    public final OfficeFileType getOfficeType() {
        return this.officeType;
    }

    public final void setOfficeType(@Nullable2 OfficeFileType officeFileType) {
        this.officeType = officeFileType;
    }
}
