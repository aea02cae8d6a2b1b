/*
 * Passes WebView load progress to the activity; below 100 it shows the value scaled for
 * Activity.setProgress, and at 100 it hides the indicator.
 */
package app.web.client;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.example.hydcdapp.MainActivity;

/**
 * 记录页面加载进度并在标题栏显示，加载完成后隐藏进度条
 */
public class MainWebChromeClient extends WebChromeClient {

    private final MainActivity activity;

    public MainWebChromeClient(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        int progress = MainActivity.setProgressValue(this.activity, newProgress);
        // The branch uses the value that setProgressValue returns, so a report of 40 shows 4000.
        if (progress < 100) {
            // Activity.setProgress 的取值范围是 0 到 10000
            this.activity.showProgress(progress * 100);
        } else {
            this.activity.hideProgress();
        }
    }
}
