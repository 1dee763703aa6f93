package app.webview;

import android.util.Log;
import android.webkit.WebView;

import com.ironsource.sdk.a.f_2;
import com.ironsource.sdk.a.h_2;
import com.ironsource.sdk.c.d_2;

import org.json.JSONObject;

public final class WebViewCleanupTask implements Runnable {

    public final d_2 host;
    public final String callId;
    public final String errorTag;

    public WebViewCleanupTask(d_2 host, String callId, String errorTag){
        this.host = host;
        this.callId = callId;
        this.errorTag = errorTag;
    }

    @Override
    public final void run() {
        d_2 host = this.host;

        try {
            // 1) प्रथम WebView नष्ट करें
            WebView webView = host.c;
            if (webView != null) {
                webView.destroy();
            }

            // 2) webView ID के साथ JSON बनायें
            JSONObject extra = new JSONObject();
            extra.put("", host.b);

            // 3) यदि callback रजिस्टर्ड है तो कॉल करें
            if (host.e != null) {
                host.e.a(callId, extra);

                // 4) पुराने ऑब्जेक्ट से कनेक्शन तोड़ें
                host.e.a = null;
                host.e.b = null;
            }

            // 5) संदर्भ हटाएँ
            host.e = null;
            host.f = null;

        } catch (Exception e) {
            Log.e("", "performCleanup | could not destroy ISNAdView webView ID: " + host.b);

            // एरर ट्रैकिंग और कॉलबैक
            com.ironsource.sdk.a.a_2 eventData = new com.ironsource.sdk.a.a_2().a("callfailreason", e.getMessage());
            f_2.a(h_2.r, eventData.a);

            // एरर कॉलबैक ट्रिगर करें
            host.b(errorTag, e.getMessage());
        }
    }
}
