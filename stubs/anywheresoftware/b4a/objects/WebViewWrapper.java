// Stand-in for the B4A runtime class WebViewWrapper, written from the app's calls (not the maker's code).
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

/**
 * An android.webkit.WebView with JavaScript on. Raises <event>_overrideurl(url) before it follows a
 * link; a true answer keeps it from loading the link.
 */
public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    public void innerInitialize(final BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            WebView webView = new WebView(ba.context);
            webView.getSettings().setJavaScriptEnabled(true);
            setObject(webView);
        }
        super.innerInitialize(ba, eventName, keepOldObject);
        final String event = eventName + "_overrideurl";
        getObject().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (eventName.length() == 0)
                    return false;
                return Boolean.TRUE.equals(ba.raiseEvent(view, event, url));
            }
        });
    }

    public void LoadHtml(String html) {
        getObject().loadDataWithBaseURL("file:///", html, "text/html", "UTF-8", null);
    }

    public void LoadUrl(String url) {
        getObject().loadUrl(url);
    }
}
