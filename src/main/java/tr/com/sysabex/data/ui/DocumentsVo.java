/*
 * File container tab that adds one nullable OnlyOfficeFileType, which starts null and can be set
 * without checks.
 */
package tr.com.sysabex.data.ui;

import org.jetbrains.annotations.Nullable;
import unnamed.OnlyOfficeFileType;

public final class DocumentsVo extends BaseFileContainerTabVo {
    @Nullable
    private OnlyOfficeFileType officeType;

    @Nullable
    public final OnlyOfficeFileType getOfficeType() {
        return this.officeType;
    }

    public final void setOfficeType(@Nullable OnlyOfficeFileType officeFileType) {
        this.officeType = officeFileType;
    }
}
