package tr.com.sysabex.data.ui;

import unnamed.Jd3;
import unnamed.Yd2;

public abstract class BasePhotoItem extends SelectableItemVo implements FastScrollTitleProvider {

    public String headerName;

    /**
     * Reading before any header name has been set goes to Yd2.S instead of returning null.
     */
    @Jd3
    public final String getHeaderName() {
        String headerName = this.headerName;
        if (headerName != null) {
            return headerName;
        }
        Yd2.S("headerName");
        return null;
    }

    public final void setHeaderName(@Jd3 String headerName) {
        Yd2.p(headerName, "<set-?>");
        this.headerName = headerName;
    }

}
