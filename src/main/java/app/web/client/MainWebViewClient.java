/*
 * Keeps clicked links inside the app's WebView by loading each URL there and returning true, so no
 * other app opens it.
 */
package app.web.client;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.hydcdapp.MainActivity;

/**
 * 用户点击的链接在应用自己的 WebView 中打开，以便返回键能回到上一页
 */
public class MainWebViewClient extends WebViewClient {

    public MainWebViewClient(MainActivity activity) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
