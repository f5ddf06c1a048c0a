/*
 * Action describing a web view page, read once from the given object in the constructor. Each of
 * the four keys is read only when k returns true for it. Fields left unread stay null, or false
 * for the full-screen flag, so callers must handle a missing URL, template id or parameter map.
 */
package com.obsalio;

import androidx.annotation.NonNull;

import com.google.gson.l;
import com.google.gson.n;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

class ObsalioActionWebView extends ObsalioAction {

    private static final String WEB_VIEW_IS_FULL_SCREEN = "fsc";
    private static final String WEB_VIEW_TEMPLATE_ID = "tid";
    private static final String WEB_VIEW_TEMPLATE_PARAMS = "tprms";
    private static final String WEB_VIEW_URL = "url";

    private boolean isFullScreen;
    private String webViewTemplateId;
    private Map<String, String> webViewTemplateParams;
    private String webViewUrl;

    ObsalioActionWebView(@NonNull n actionJsonObject) {
        super(actionJsonObject);
        if (actionJsonObject.k(WEB_VIEW_URL)) {
            webViewUrl = actionJsonObject.get(WEB_VIEW_URL).q();
        }
        if (actionJsonObject.k(WEB_VIEW_TEMPLATE_ID)) {
            webViewTemplateId = actionJsonObject.get(WEB_VIEW_TEMPLATE_ID).q();
        }
        if (actionJsonObject.k(WEB_VIEW_TEMPLATE_PARAMS)) {
            // Template parameters are copied into a new map sized to the entry count, with each
            // value stored as the String returned by its q().
            Set<Map.Entry<String, l>> s = actionJsonObject.i(WEB_VIEW_TEMPLATE_PARAMS).v();
            webViewTemplateParams = new HashMap<>(s.size());
            for (Map.Entry<String, l> e : s) {
                webViewTemplateParams.put(e.getKey(), e.getValue().q());
            }
        }
        if (actionJsonObject.k(WEB_VIEW_IS_FULL_SCREEN)) {
            isFullScreen = actionJsonObject.get(WEB_VIEW_IS_FULL_SCREEN).d();
        }
    }

    String getWebViewTemplateId() {
        return webViewTemplateId;
    }

    Map<String, String> getWebViewTemplateParams() {
        return webViewTemplateParams;
    }

    String getWebViewUrl() {
        return webViewUrl;
    }

    boolean isWebViewFullScreen() {
        return isFullScreen;
    }
}
