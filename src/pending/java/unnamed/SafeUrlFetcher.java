package unnamed;

import android.util.Log;
import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SafeUrlFetcher {

    private static final String TAG = "SafeGetUrl";
    private static final long TIMEOUT_MS = 200L;
    private String url;
    private WebView webView;

    public SafeUrlFetcher() {
    }

    public SafeUrlFetcher(WebView webView) {
        this.webView = webView;
    }

    /**
     * Returns "" with no WebView; on the main thread it reads directly, otherwise it blocks up to
     * TIMEOUT_MS for the posted read to complete.
     */
    public String getUrl() {

        if (webView == null) {
            return "";
        }

        if (ThreadUtils.isMainThread()) {
            return webView.getUrl();
        }

        CountDownLatch latch = new CountDownLatch(1);

        // WebView must be read on the main thread; wait for the posted read to finish
        MainThreadRunner.post(new Runnable() {
            @Override
            public void run() {
                setUrl(webView.getUrl());
                latch.countDown();
            }
        });

        try {
            // Waits at most TIMEOUT_MS; on timeout or interrupt, the previously stored url is
            // returned.
            latch.await(TIMEOUT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Log.e(TAG, "getUrlMethod: InterruptedException " + e.getMessage(), e);
        }

        // The url field is shared across calls, so concurrent callers from background threads can
        // see each other's result.
        return this.url;
    }


    public WebView getWebView() {
        return webView;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }
}
