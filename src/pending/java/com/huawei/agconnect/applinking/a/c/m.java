/*
 * Request that reports a link being opened. The constructor flag chooses the first-open or
 * repeat-open endpoint, and isFirst later recovers that choice by comparing url with the
 * first-open address. clickId and shortOrLongUrl are sent as fields, and firstOpenSource is sent
 * as a header.
 */
package com.huawei.agconnect.applinking.a.c;

import com.huawei.agconnect.common.api.BaseRequest;
import com.huawei.agconnect.https.annotation.Field;
import com.huawei.agconnect.https.annotation.Header;
import com.huawei.agconnect.https.annotation.Url;

public class m extends BaseRequest {
    private static final String FIRST_OPEN_URL = "http://localhost/agc/apigw/dlm/dlm-service/v2/usage/first-open-link";
    private static final String REPEAT_OPEN_URL = "http://localhost/agc/apigw/dlm/dlm-service/v2/usage/repeat-open-link";
    @Field("clickId")
    private String clickId;
    @Header("firstOpenSource")
    private String firstOpenSource;
    @Field("shortOrLongUrl")
    private String shortOrLongUrl;
    @Url
    public String url;

    public m(boolean isFirst) {
        this.url = isFirst ? FIRST_OPEN_URL : REPEAT_OPEN_URL;
        setSdkServiceName("agconnect-applinking");
        setSdkVersion("1.9.1.304");
    }

    public String getClickId() {
        return this.clickId;
    }

    public void setClickId(String clickId) {
        this.clickId = clickId;
    }

    public String getShortOrLongUrl() {
        return this.shortOrLongUrl;
    }

    public void setShortOrLongUrl(String shortOrLongUrl) {
        this.shortOrLongUrl = shortOrLongUrl;
    }

    public void setFirstOpenSource(String firstOpenSource) {
        this.firstOpenSource = firstOpenSource;
    }

    public boolean isFirst() {
        // Calling equals on the constant means a null url yields false instead of throwing.
        return FIRST_OPEN_URL.equals(this.url);
    }
}
