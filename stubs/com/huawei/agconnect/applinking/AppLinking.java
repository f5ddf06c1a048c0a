// Stand-in for Huawei AppGallery Connect App Linking (agconnect-applinking; Huawei's repository is not
// served by the registry). Builds a link from its parts. buildAppLinking makes the
// long link locally: the URI prefix with the deep link and each platform's and the social card's
// fields as query parameters. Shortening needs the App Linking server, which does not exist here, so
// buildShortAppLinking fails and callers fall back to the long link.
package com.huawei.agconnect.applinking;

import android.net.Uri;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;

/**
 * buildAppLinking assembles the long link locally. It appends the deep link and every non-null
 * platform and social-card field to the URI prefix as query parameters, and it throws unless both
 * the prefix and the deep link are set.
 */
public class AppLinking {
    static final String DEEP_LINK = "deeplink";

    private final Uri uri;

    private AppLinking(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    private static void put(Uri.Builder uri, String name, String value) {
        if (value != null) {
            uri.appendQueryParameter(name, value);
        }
    }

    public static class Builder {
        private String uriPrefix;
        private Uri deepLink;
        private HarmonyOSLinkInfo harmonyOSLinkInfo;
        private AndroidLinkInfo androidLinkInfo;
        private IOSLinkInfo iosLinkInfo;
        private SocialCardInfo socialCardInfo;

        public Builder setUriPrefix(String uriPrefix) {
            this.uriPrefix = uriPrefix;
            return this;
        }

        public Builder setDeepLink(Uri deepLink) {
            this.deepLink = deepLink;
            return this;
        }

        public Builder setHarmonyOSLinkInfo(HarmonyOSLinkInfo info) {
            harmonyOSLinkInfo = info;
            return this;
        }

        public Builder setAndroidLinkInfo(AndroidLinkInfo info) {
            androidLinkInfo = info;
            return this;
        }

        public Builder setIOSLinkInfo(IOSLinkInfo info) {
            iosLinkInfo = info;
            return this;
        }

        public Builder setSocialCardInfo(SocialCardInfo info) {
            socialCardInfo = info;
            return this;
        }

        public AppLinking buildAppLinking() {
            if (uriPrefix == null || deepLink == null) {
                throw new IllegalArgumentException("uriPrefix and deepLink must be set");
            }
            Uri.Builder uri = Uri.parse(uriPrefix).buildUpon();
            put(uri, DEEP_LINK, deepLink.toString());
            if (harmonyOSLinkInfo != null) {
                put(uri, "harmony_deeplink", harmonyOSLinkInfo.deepLink);
            }
            if (androidLinkInfo != null) {
                put(uri, "android_deeplink", androidLinkInfo.deepLink);
                put(uri, "android_open_type", androidLinkInfo.openType != null ? androidLinkInfo.openType.name() : null);
                put(uri, "android_fallback_url", androidLinkInfo.fallbackUrl);
            }
            if (iosLinkInfo != null) {
                put(uri, "ios_deeplink", iosLinkInfo.deepLink);
                put(uri, "ibi", iosLinkInfo.bundleId);
            }
            if (socialCardInfo != null) {
                put(uri, "st", socialCardInfo.title);
                put(uri, "sd", socialCardInfo.description);
                put(uri, "si", socialCardInfo.imageUrl);
            }
            return new AppLinking(uri.build());
        }

        public Task<ShortAppLinking> buildShortAppLinking() {
            return Tasks.fromException(new IllegalStateException("No App Linking server to shorten the link"));
        }
    }

    public static class HarmonyOSLinkInfo {
        private final String deepLink;

        private HarmonyOSLinkInfo(String deepLink) {
            this.deepLink = deepLink;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            private String deepLink;

            public Builder setHarmonyOSDeepLink(String deepLink) {
                this.deepLink = deepLink;
                return this;
            }

            public HarmonyOSLinkInfo build() {
                return new HarmonyOSLinkInfo(deepLink);
            }
        }
    }

    public static class AndroidLinkInfo {
        public enum AndroidOpenType {
            AppGallery, LocalMarket, CustomUrl
        }

        private final AndroidOpenType openType;
        private final String fallbackUrl;
        private final String deepLink;

        private AndroidLinkInfo(Builder builder) {
            openType = builder.openType;
            fallbackUrl = builder.fallbackUrl;
            deepLink = builder.deepLink;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            private AndroidOpenType openType;
            private String fallbackUrl;
            private String deepLink;

            public Builder setOpenType(AndroidOpenType openType) {
                this.openType = openType;
                return this;
            }

            public Builder setFallbackUrl(String fallbackUrl) {
                this.fallbackUrl = fallbackUrl;
                return this;
            }

            public Builder setAndroidDeepLink(String deepLink) {
                this.deepLink = deepLink;
                return this;
            }

            public AndroidLinkInfo build() {
                return new AndroidLinkInfo(this);
            }
        }
    }

    public static class IOSLinkInfo {
        private final String deepLink;
        private final String bundleId;

        private IOSLinkInfo(String deepLink, String bundleId) {
            this.deepLink = deepLink;
            this.bundleId = bundleId;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            private String deepLink;
            private String bundleId;

            public Builder setIOSDeepLink(String deepLink) {
                this.deepLink = deepLink;
                return this;
            }

            public Builder setBundleId(String bundleId) {
                this.bundleId = bundleId;
                return this;
            }

            public IOSLinkInfo build() {
                return new IOSLinkInfo(deepLink, bundleId);
            }
        }
    }

    public static class SocialCardInfo {
        private final String title;
        private final String description;
        private final String imageUrl;

        private SocialCardInfo(String title, String description, String imageUrl) {
            this.title = title;
            this.description = description;
            this.imageUrl = imageUrl;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            private String title;
            private String description;
            private String imageUrl;

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public Builder setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
                return this;
            }

            public SocialCardInfo build() {
                return new SocialCardInfo(title, description, imageUrl);
            }
        }
    }
}
