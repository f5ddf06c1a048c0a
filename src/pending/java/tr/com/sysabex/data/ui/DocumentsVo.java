package tr.com.sysabex.data.ui;

import org.jetbrains.annotations.Nullable;
import unnamed.OfficeFileType;

/**
 * File tab that also records which office file type it shows; null when unset.
 */
public final class DocumentsVo extends BaseFileContainerTabVo {
    @Nullable
    private OfficeFileType officeType;

    @Nullable
    public final OfficeFileType getOfficeType() {
        return this.officeType;
    }

    public final void setOfficeType(@Nullable OfficeFileType officeFileType) {
        this.officeType = officeFileType;
    }
}
