/*
 * Request sent to the usage/links endpoint named by the @Url constant. The four @Field members
 * carry expireTime, linkInfo, longUrl and suffixLength. The constructor stamps every instance with
 * the SDK service name and version through BaseRequest setters; the remaining methods are plain
 * accessors.
 */
package com.huawei.agconnect.applinking.a.c;

import com.huawei.agconnect.common.api.BaseRequest;
import com.huawei.agconnect.https.annotation.Field;
import com.huawei.agconnect.https.annotation.Url;

public class f extends BaseRequest {
    @Url
    public static final String URL = "http://localhost/agc/apigw/dlm/dlm-service/v2/usage/links";
    @Field("expireTime")
    private Long expireTime;
    @Field("linkInfo")
    private l linkInfoData;
    @Field("longUrl")
    private String longUrl;
    @Field("suffixLength")
    private String suffixLength;

    public f() {
        setSdkServiceName("agconnect-applinking");
        setSdkVersion("1.9.1.304");
    }

    public Long getExpireTime() {
        return this.expireTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public String getLongUrl() {
        return this.longUrl;
    }

    public void setLongUrl(String longUrl) {
        this.longUrl = longUrl;
    }

    public String getSuffixLength() {
        return this.suffixLength;
    }

    public void setSuffixLength(String suffixLength) {
        this.suffixLength = suffixLength;
    }

    public l getLinkInfoData() {
        return this.linkInfoData;
    }

    public void setLinkInfoData(l linkInfoData) {
        this.linkInfoData = linkInfoData;
    }
}
