/*
 * Checks MainActivity under Robolectric after launching it through the manifest's launcher intent.
 * The tests cover the first-start consent dialog and its links, later starts, the options menu,
 * downloads, cookie clearing on destroy, the back key, the offline warning and page progress.
 * launchAgreed stores consent before launching, so startup skips the dialog. Each click is
 * followed by idling the main looper so that posted work runs before the assertions. WebView state
 * is read through its shadow.
 */
package com.example.hydcdapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The page the tests expect after consent has been given; the first-start page adds an isfirst
     * parameter.
     */
    private static final String HOME = "http://m.dictionary.example/?app=31";

    /**
     * Kept from the last launch so a test can drive later lifecycle steps such as destroy.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.hydcdapp");
        controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        return controller.get();
    }

    private MainActivity launchAgreed() {
        // Writing false under this preference file and key marks consent as given. commit writes
        // synchronously, so the value is in place before the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("NB_FIRST_START", Context.MODE_PRIVATE)
                .edit().putBoolean("FIRST_START3.1", false).commit();
        return launch();
    }

    private static ShadowWebView web(MainActivity activity) {
        return shadowOf(activity.webView);
    }

    /** Clicks the view in the dialog that shows the text, as a person would. */
    private static void click(Dialog dialog, String text) {
        // Searches the whole decor view, so buttons in custom dialog layouts are found by their
        // visible text rather than by id.
        View view = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        assertTrue(view.performClick());
        // Idling runs the work the click posted to the main looper, such as showing the next
        // dialog, before the caller asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // contentEquals compares against any CharSequence, including styled text, without
        // converting it first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The search is depth-first, so when several views show the same text, the first one in
        // child order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Works only on the buttons of the most recent dialog, which must be an AlertDialog; which is
     * a DialogInterface.BUTTON_ constant.
     */
    private static void clickButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Dialog dialog, int id) {
        // Throws if the id is missing from the dialog or is not a TextView, so a wrong layout
        // fails loudly.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void firstStartAsksForConsentAndLoadsNothing() {
        MainActivity activity = launch();
        // Before consent the action bar stays hidden and the WebView loads no URL at all.
        assertFalse(activity.getSupportActionBar().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("隐私政策", text(dialog, R.id.title));
        assertTrue(text(dialog, R.id.content).contains("如您同意，请点击“同意”"));
        assertNull(web(activity).getLastLoadedUrl());
    }

    @Test
    public void agreeSavesConsentAndLoadsFirstStartPage() {
        MainActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, "同意");
        assertFalse(dialog.isShowing());
        // The default of true makes a missing key fail this check, so the activity must actually
        // write false.
        assertFalse(activity.getSharedPreferences("NB_FIRST_START", Context.MODE_PRIVATE)
                .getBoolean("FIRST_START3.1", true));
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals("http://m.dictionary.example/?isfirst=true?app=31", web(activity).getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void disagreeFinishes() {
        MainActivity activity = launch();
        click(ShadowDialog.getLatestDialog(), "不同意");
        // isFinishing turns true as soon as finish is called, without running the lifecycle
        // through to destroy.
        assertTrue(activity.isFinishing());
    }

    /** A link in the consent dialog opens its text in place of it; 确定 brings the consent back. */
    private void linkShowsTextThenReturnsToConsent(String link, int contentId, String heading) {
        launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        click(privacy, link);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertFalse(privacy.isShowing());
        // Each heading includes its trailing newline or colon, so the check pins the first line
        // exactly.
        assertTrue(text(shown, contentId).startsWith(heading));
        click(shown, "确定");
        assertFalse(shown.isShowing());
        // The same consent dialog instance must be showing again after 确定 closes the linked text.
        assertTrue(privacy.isShowing());
    }

    @Test
    public void agreementLinkShowsAgreementThenReturnsToConsent() {
        linkShowsTextThenReturnsToConsent("《用户服务协议》", R.id.agreementContent, "用户服务协议\n");
    }

    @Test
    public void policyLinkShowsPolicyThenReturnsToConsent() {
        linkShowsTextThenReturnsToConsent("《隐私政策》", R.id.policyContent, "隐私政策：\n");
    }

    @Test
    public void laterStartLoadsHomeWithoutDialog() {
        MainActivity activity = launchAgreed();
        // Null proves that no dialog was created during this launch at all.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(activity.getSupportActionBar().isShowing());
        assertEquals(HOME, web(activity).getLastLoadedUrl());
    }

    @Test
    public void optionsMenuItemsDoTheirJobs() {
        MainActivity activity = launchAgreed();
        // Loading another page first makes the home check meaningful, because launch has already
        // loaded HOME.
        activity.webView.loadUrl("http://m.dictionary.example/other");
        shadowOf(activity).clickMenuItem(R.id.action_home);
        assertEquals(HOME, web(activity).getLastLoadedUrl());

        shadowOf(activity).clickMenuItem(R.id.action_agreement);
        // These fields are read directly from the same package, so they cannot be private.
        assertTrue(activity.userAgreementDialog.isShowing());
        shadowOf(activity).clickMenuItem(R.id.action_privacy);
        assertTrue(activity.privacyPolicyDialog.isShowing());

        assertFalse(activity.isFinishing());
        shadowOf(activity).clickMenuItem(R.id.action_exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadOpensTheUrlInAViewIntent() {
        MainActivity activity = launchAgreed();
        // The listener is called directly with sample arguments; only the URL is expected to reach
        // the started view intent.
        web(activity).getDownloadListener().onDownloadStart(
                "http://m.dictionary.example/file.pdf", "agent", "attachment", "application/pdf", 10);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://m.dictionary.example/file.pdf", started.getDataString());
    }

    @Test
    public void destroyClearsCookies() {
        launchAgreed();
        CookieManager.getInstance().setCookie("http://m.dictionary.example/", "user=1");
        assertTrue(CookieManager.getInstance().hasCookies());
        // Runs pause, stop and destroy in order, as a real teardown would, and expects no cookies
        // afterwards.
        controller.pause().stop().destroy();
        assertFalse(CookieManager.getInstance().hasCookies());
    }

    @Test
    public void backKeyGoesBackOrConfirmsExit() {
        MainActivity activity = launchAgreed();
        // Two history entries give the WebView a page to go back to, so the first back press
        // navigates instead of asking to exit.
        web(activity).pushEntryToHistory(HOME);
        web(activity).pushEntryToHistory("http://m.dictionary.example/word");
        // Hiding the bar first shows that going back makes it visible again.
        activity.getSupportActionBar().hide();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.dispatchKeyEvent(back));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, web(activity).getGoBackInvocations());
        assertTrue(activity.getSupportActionBar().isShowing());

        // The test expects this press to open the exit confirmation rather than go back a second
        // time.
        activity.dispatchKeyEvent(back);
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要退出吗", shadowOf(exit).getMessage().toString());
        // The negative button only dismisses the dialog; the activity must keep running.
        clickButton(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.dispatchKeyEvent(back);
        clickButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineStartWarnsAndOffersSettings() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Marks the default network as inactive before launch, so startup shows the no-network
        // warning.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        MainActivity activity = launchAgreed();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertEquals("当前没有可用网络！请打开网络\n是否跳转到设置界面？", shadowOf(warning).getMessage().toString());
        clickButton(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(warning.isShowing());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Calling loadPage again brings the warning back so its positive button can be tested.
        activity.loadPage(HOME);
        clickButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void pageProgressIsShownUntilLoadedAndLinksStayInApp() {
        MainActivity activity = launchAgreed();
        // The progress indicator is the framework's progress_circular view in the window, found by
        // its name in the android package.
        View spinner = activity.getWindow().findViewById(
                activity.getResources().getIdentifier("progress_circular", "id", "android"));
        web(activity).getWebChromeClient().onProgressChanged(activity.webView, 40);
        // progressValue holds the raw percentage, not the value scaled for display.
        assertEquals(40, activity.progressValue);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        web(activity).getWebChromeClient().onProgressChanged(activity.webView, 100);
        assertEquals(100, activity.progressValue);
        // At 100 the indicator is hidden rather than shown at full scale.
        assertTrue(spinner.getVisibility() != View.VISIBLE);

        // The returned true, the recorded load and the absence of any started activity together
        // confirm that the link stayed inside this WebView.
        assertTrue(web(activity).getWebViewClient().shouldOverrideUrlLoading(activity.webView, "http://m.dictionary.example/word"));
        assertEquals("http://m.dictionary.example/word", web(activity).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
