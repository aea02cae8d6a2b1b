/*
 * Hosts a WebView dictionary front end that sits behind a first-run consent step. onCreate calls
 * isFirstStart, which reads a per-version flag from SharedPreferences. On first run the action bar
 * is hidden and the consent dialog is shown, and only onClickAgree stores the flag and loads the
 * start page; on later runs the page loads at once. The consent, agreement and policy dialogs
 * share the pageLoaded field: while it is false, closing either text dialog brings consent back.
 * loadPage is the single route into the WebView, while the back key walks page history before it
 * asks to quit.
 */
package com.example.hydcdapp;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.text.helper.KeyBuilder;
import app.web.client.CancelNetworkListener;
import app.web.client.DialogClickListener;
import app.web.client.MainWebChromeClient;
import app.web.client.MainWebViewClient;
import app.web.client.OpenSettingsListener;

import java.lang.reflect.Field;

public class MainActivity extends AppCompatActivity{

  
    /**
     * Assigned in onCreate from the layout. Every method that touches it assumes onCreate has
     * already run.
     */
    public WebView webView;
    public String appName="《汉语大辞典》App";
    /**
     * Both the read in isFirstStart and the write in onClickAgree build their key from this value.
     * They stay matched only while both build it the same way.
     */
    public String versionName="3.1";
    /**
     * Appended to every start-page address passed to loadPage.
     */
    public String urlParams="?app=31";
    public Dialog privacyDialog;          // 隐私政策对话框
    public Dialog userAgreementDialog;    // 服务协议对话框
    public Dialog privacyPolicyDialog;    // 隐私政策详情对话框
    /**
     * Set to true before the first page load. onClickOK2 and onClickOK3 read it to decide whether
     * the consent dialog must be shown again.
     */
    public boolean pageLoaded = false;    // 页面是否已加载
    public int progressValue = 0;         // 进度条值
    /**
     * Assigned inside isFirstStart, so onClickAgree relies on isFirstStart having run during
     * onCreate.
     */
    public SharedPreferences preferences; // 用于存储首次启动标志
    /**
     * One instance is shared by both buttons of the quit dialog built in dispatchKeyEvent.
     */
    public DialogInterface.OnClickListener listener=new DialogClickListener(this); // 对话框点击监听器

    /**
     * These static readers take the activity explicitly and return its field unchanged. They add
     * no checks, so a null activity throws NullPointerException.
     */
    public static String getAppName(MainActivity activity) {
        return activity.appName;
    }

    public static String getVersionName(MainActivity activity) {
        return activity.versionName;
    }

    public static int getProgressValue(MainActivity activity) {
        return activity.progressValue;
    }

    public static String getUrlParams(MainActivity activity) {
        return activity.urlParams;
    }

    /**
     * Stores the value and returns the same argument, so a caller can assign it and use it in one
     * expression.
     */
    public static int setProgressValue(MainActivity activity, int progressValue) {
        activity.progressValue = progressValue;
        return progressValue;
    }

    // 仅返回传入的值，不修改页面状态
    public static boolean passFlag(MainActivity activity, boolean flag) {
        return flag;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // The back key returns true for both ACTION_DOWN and ACTION_UP, so the default back
        // handling, which would finish the activity, never runs. Only the down event acts.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
        {
            if (event.getAction() == KeyEvent.ACTION_DOWN)
            {
                // When there is history, the WebView goes back one step and the action bar is
                // shown, undoing the hide done on first start.
                if (this.webView.canGoBack())
                {
                    getSupportActionBar().show();
                    this.webView.goBack();
                    return true;
                }
                // With no history left, a confirm dialog is shown instead of leaving. Both of its
                // buttons report to the same listener.
                AlertDialog localAlertDialog = new AlertDialog.Builder(this).create();
                localAlertDialog.setTitle("系统提示");
                localAlertDialog.setMessage("确定要退出吗");
                localAlertDialog.setButton("确定", this.listener);
                localAlertDialog.setButton2("取消", this.listener);
                localAlertDialog.show();
            }
            return true;
        }
        // All other keys keep the platform's handling.
        return super.dispatchKeyEvent(event);
    }

    /**
     * 处理隐私政策对话框中"同意"按钮的点击事件
     * @param view 触发点击事件的视图对象
     */
    public void onClickAgree(View view){
        privacyDialog.dismiss();
        // commit() writes synchronously, so the false flag is stored before the page starts
        // loading. The key is built the same way isFirstStart builds it.
        preferences.edit().putBoolean(KeyBuilder.begin("FIRST_START").append(versionName).toString(), false).commit();
        getSupportActionBar().show();
        // pageLoaded must become true here. Otherwise, closing the agreement or policy dialog
        // later from the menu would show the consent dialog again.
        pageLoaded = true;
        // This first load adds a first-run query flag ahead of urlParams, unlike the plain start
        // address used in onCreate and the home menu item.
        loadPage(KeyBuilder.begin("http://m.dictionary.example/?isfirst=true").append(urlParams).toString());
    }

    /**
     * 处理隐私政策对话框中"不同意"按钮的点击事件
     * @param view 触发点击事件的视图对象
     */
    public void onClickDisagree(View view){
        // Declining ends the activity without writing the flag, so the next launch asks again.
        finish();
    }

    /**
     * 处理服务协议对话框中"确定"按钮的点击事件
     * @param view 触发点击事件的视图对象
     */
    public void onClickOK2(View view) {
        userAgreementDialog.dismiss();
        // While pageLoaded is false, closing the agreement returns the user to consent. The same
        // Dialog object that onClickxieyi dismissed is shown again, not rebuilt.
        if (!pageLoaded) {
            privacyDialog.show();
        }
    }

    /**
     * 处理隐私政策详情对话框中"确定"按钮的点击事件
     * @param view 触发点击事件的视图对象
     */
    public void onClickOK3(View view) {
        // Same rule as onClickOK2, applied to the policy dialog opened by onClickyinsi.
        privacyPolicyDialog.dismiss();
        if (!pageLoaded) {
            privacyDialog.show();
        }
    }
    /**
     * 处理隐私政策对话框中"《用户服务协议》"文本的点击事件
     * @param view 触发点击事件的视图对象
     */
    public void onClickxieyi(View view)
    {
        // Shows the agreement first and then dismisses consent. onClickOK2 reshows privacyDialog
        // while pageLoaded is false.
        showUserAgreement();
        this.privacyDialog.dismiss();
    }

    /**
     * Counterpart of onClickxieyi for the privacy policy; onClickOK3 brings consent back.
     */
    public void onClickyinsi(View view)
    {
        showPrivacyPolicy();
        this.privacyDialog.dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Any failure here, such as the field not existing, is swallowed, so startup carries on
        // with the platform's own menu-key setting.
        try
        {
            // 通过反射关闭实体菜单键标志，使操作栏显示溢出菜单
            ViewConfiguration localViewConfiguration = ViewConfiguration.get(this);
            Field localField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if (localField != null)
            {
                localField.setAccessible(true);
                localField.setBoolean(localViewConfiguration, false);
            }
        }
        catch (Exception localException)
        {
        }
        // Window features must be requested before setContentView, so this line sits between the
        // reflection step and the layout. showProgress and hideProgress depend on this feature.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.activity_main);
        setProgressBarIndeterminate(true);
        // webView must be assigned before either branch below, because loadPage and the download
        // listener both use it.
        this.webView = findViewById(R.id.mainWebView);
        // Downloads are handed to another app through an ACTION_VIEW intent instead of being
        // fetched by the WebView.
        this.webView.setDownloadListener(new DownloadStarter());
        
        // The first-start check also assigns preferences, which onClickAgree writes to later.
        if (isFirstStart(this))
        {
            // On this path no page loads until onClickAgree runs.
            getSupportActionBar().hide();
            showPrivacyDialog();
        }
        else
        {
            this.pageLoaded = true;
            loadPage(KeyBuilder.begin("http://m.dictionary.example/").append(this.urlParams).toString());
        }
    }

    /**
     * Inflates the menu whose item ids onOptionsItemSelected handles. Returning true lets the menu
     * be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onDestroy()
    {
        // Cookies and the WebView cache, disk files included because of the true argument, are
        // cleared every time the activity is destroyed. CookieSyncManager.createInstance must run
        // before getInstance, which throws otherwise.
        super.onDestroy();
        // 清除 Cookie 和缓存
        CookieSyncManager.createInstance(this.webView.getContext());
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        this.webView.clearCache(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int itemId = item.getItemId();
        // Home reloads the plain start address, without the first-run flag.
        if (itemId == R.id.action_home)
        {
            loadPage(KeyBuilder.begin("http://m.dictionary.example/").append(this.urlParams).toString());
        }
        else if (itemId == R.id.action_agreement)
        {
            showUserAgreement();
        }
        else if (itemId == R.id.action_privacy)
        {
            showPrivacyPolicy();
        }
        else if (itemId == R.id.action_exit)
        {
            finish();
        }
        // Items handled above still fall through to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
    * 显示隐私政策对话框
    */
    public void showPrivacyDialog(){
        // The view is inflated without a parent, so its size comes from the window attributes set
        // below rather than from layout parameters.
        final View localView = LayoutInflater.from(this).inflate(R.layout.privacy_dialog, null);
        ((TextView)localView.findViewById(R.id.title)).setText("隐私政策");
        ((TextView)localView.findViewById(R.id.content)).setText("    本APP尊重并保护所有用户的个人隐私。为了给您提供更准确、更优化的服务，本APP会按照《用户服务协议》及《隐私政策》的规定使用和保护您的个人性息。请仔细阅读下方协仪的各项条款。如您同意，请点击“同意”并开始接受我们的服务；如您不同意，我们将无法继续为您提供服务。谢谢！");
        // show() builds and displays the dialog in one step. The returned instance is stored so
        // the click handlers can dismiss it and show it again.
        privacyDialog= new AlertDialog.Builder(this).setView(localView).show();
        WindowManager windowManager = this.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        WindowManager.LayoutParams p = this.privacyDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Multiplying before dividing keeps integer math from truncating early. On a 1080 by 2340
        // pixel screen this gives 1080*4/5 = 864 wide and 2340*4/7 = 1337 high, whereas 4/5 alone
        // would be 0.
        p.width = dm.widthPixels * 4 / 5; // 宽度为屏幕宽度的五分之四
        p.height = dm.heightPixels * 4 / 7; // 高度为屏幕高度的七分之四
        this.privacyDialog.getWindow().setAttributes(p);
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame behind it.
        this.privacyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
   }
    /**
     * 显示用户服务协议对话框
     */
    public void showUserAgreement(){
        final View localView = LayoutInflater.from(this).inflate(R.layout.agreement_dialog, null);
        ((TextView)localView.findViewById(R.id.agreementContent)).setText("用户服务协议\n更新日期：2023年10月08日\n汉语大辞典手机版，由示例开发工作室开发，严格遵守法律法规，遵循以下服务协议，为您提供更加安全、可靠的服务：\n1　接受条款\n　　汉语大辞典手机版（以下简称“本辞典”）根据以下服务条款为您提供服务。这些条款可由本辞典随时更新，且毋须另行通知。本辞典使用协议（以下简称“使用协议”）一旦发生变动，本辞典将在相应页面上公布修改内容。修改后的使用协议一旦在页面上公布即有效代替原来的使用协议。此外，当您使用本辞典提供的服务时，您应遵守本辞典随时公布的与该服务相关的指引和规则。前述所有的指引和规则，均构成本使用协议的一部分。\n　　您在使用本辞典提供的各项服务之前，应仔细阅读本使用协议。如您不同意本使用协议及/或随时对其的修改，请您立即停止使用本辞典所提供的全部服务；您一旦使用本辞典服务，即视为您已了解并完全同意本使用协议各项内容，包括本辞典对使用协议随时所做的任何修改，并成为本辞典用户（以下简称“用户”）。\n2　服务说明\n　　本辞典目前向用户提供如下服务：查询字典、词典等相关服务。除非本使用协议另有其它明示规定，增加或强化目前本服务的任何新功能，包括所推出的新产品，均受到本使用协议之规范。您了解并同意，本服务仅依其当前所呈现的状况提供，对于任何用户信息或个人化设定之时效、删除、传递错误、未予储存或其它任何问题，本辞典均不承担任何责任。本辞典保留不经事先通知为维修保养、升级或其它目的暂停本服务任何部分的权利。\n3　遵守法律\n　　您同意遵守中华人民共和国相关法律法规的所有规定，并对以任何方式使用本服务的任何行为及其结果承担全部责任。如您的行为违反国家法律和法规的任何规定，有可能构成犯罪的，将被追究刑事责任，并由您承担全部法律责任。\n　　同时如果本辞典有理由认为您的任何行为，包括但不限于您的任何言论和其它行为违反或可能违反国家法律和法规的任何规定，本辞典可在任何时候不经任何事先通知终止向您提供服务。\n\n4　本辞典隐私权政策\n　　您提供的登记资料及本辞典保留的有关您的若干其它资料将受到中国有关隐私的法律和本站《隐私政策》之规范。\n5　提供者之责任\n　　根据有关法律法规，本辞典在此郑重提请您注意，任何经由本服务而发布、上传的文字、资讯、资料、音乐、照片、图形、视讯、信息或其它资料（以下简称“内容 ”），无论系公开还是私下传送，均由内容提供者承担责任。汉语大辞典手机版仅为用户提供内容存储空间，无法控制经由本服务传送之内容，因此不保证内容的正确性、完整性或品质。您已预知使用本服务时，可能会接触到令人不快、不适当或令人厌恶之内容。在任何情况下，本辞典均不为任何内容负责，但汉语大辞典手机版有权依法停止传输任何前述内容并采取相应行动，包括但不限于暂停用户使用本服务的全部或部分，保存有关记录，并向有关机关报告。\n6　用户行为\n　　用户同意将不会利用本服务进行任何违法或不正当的活动，包括但不限于下列行为∶\n　　1）发布或以其它方式传送含有下列内容之一的信息：\n　　　• 反对宪法所确定的基本原则的；\n　　　• 危害国家安全，泄露国家秘密，颠覆国家政权，破坏国家统一的；\n　　　• 损害国家荣誉和利益的；\n　　　• 煽动民族仇恨、民族歧视、破坏民族团结的；\n　　　• 破坏国家宗教政策，宣扬邪教和封建迷信的；\n　　　• 散布谣言，扰乱社会秩序，破坏社会稳定的；\n　　　• 散布淫秽、色情、赌博、暴力、凶杀、恐怖或者教唆犯罪的；\n　　　• 侮辱或者诽谤他人，侵害他人合法权利的；\n　　　• 含有虚假、诈骗、有害、胁迫、侵害他人隐私、骚扰、侵害、中伤、粗俗、猥亵、或其它道德上令人反感的内容；\n　　　• 含有中国法律、法规、规章、条例以及任何具有法律效力之规范所限制或禁止的其它内容的；\n　　　• 含有本辞典认为不适合在本辞典展示的内容；\n　　2）以任何方式危害他人的合法权益；\n　　3）冒充其他任何人或机构，或以虚伪不实的方式陈述或谎称与任何人或机构有关；\n　　4）将依据任何法律或合约或法定关系（例如由于雇佣关系和依据保密合约所得知或揭露之内部资料、专属及机密资料）知悉但无权传送之任何内容加以发布、发送电子邮件或以其它方式传送；\n　　5）将侵害他人著作权、专利权、商标权、商业秘密、或其它专属权利（以下简称“专属权利”）之内容加以发布或以其它方式传送；\n　　6）将设计目的在于干扰、破坏或限制任何计算机软件、硬件或通讯设备功能之计算机病毒：（包括但不限于）木马程序（trojan horses）、蠕虫（worms）（以下简称“病毒”）或其它计算机代码、档案和程序之任何资料，加以发布、发送或以其它方式传送；\n　　7）干扰或破坏本服务或与本服务相连线之服务器和网络，或违反任何关于本服务连线网络之规定、程序、政策或规范；\n　　8）跟踪、人肉搜索或以其它方式骚扰他人；\n　　9）故意或非故意地违反任何适用的当地、国家法律，以及任何具有法律效力的规则；\n　　10）未经合法授权而截获、篡改、收集、储存或删除他人个人信息、站内邮件或其它数据资料，或将获知的此类资料用于任何非法或不正当目的。\n　　您已认可本辞典未对用户的使用行为进行全面控制，您使用任何内容时，包括依赖前述内容之正确性、完整性或实用性时，您同意将自行加以判断并承担所有风险，而不依赖于本辞典。但本辞典依其自行之考虑，拒绝和删除可经由本服务提供之违反本条款的或其它引起本辞典反感的任何内容。\n　　您了解并同意，本辞典依据法律法规的要求，或基于诚信为了以下目的或在合理必要范围内，认定必须将内容加以保存或揭露时，得加以保存或揭露：\n　　a）遵守法律程序；\n　　b）执行本使用协议；\n　　c）回应任何第三人提出的权利主张；\n　　d）保护本辞典、其用户及公众之权利、财产或个人安全；\n　　e）其它本辞典认为有必要的情况。\n7　国际使用之特别警告\n　　您已了解国际互联网的无国界性，同意遵守当地所有关于网上行为及内容之法律法规。您特别同意遵守有关从中国或您所在国家或地区输出信息之传输的所有适用法律法规。\n8　在本辞典发布的公开信息\n　　1）在本使用协议中，“本服务公开使用区域”系指一般公众可以使用的区域；\n　　2）用户在本辞典上传或发布的内容，用户应保证其为著作权人或已取得合法授权，并且该内容不会侵犯任何第三方的合法权益，用户同意授予本辞典所有上述内容在全球范围内的免费、不可撤销的、无期限限制的、可再许可或转让的独家使用权许可，据该许可本辞典将有权以展示、推广及其他不为我法律所禁止的方式使用前述内容。\n9　赔偿\n　　由于您通过本服务提供、发布或传送之内容、您与本服务连线、您违反本使用协议、或您侵害他人任何权利因而衍生或导致任何第三人提出任何索赔或请求，包括合理的律师费，您同意赔偿本辞典及关联企业、高级职员、代理人、品牌共有人或其它合作伙伴及员工，并使其免受损害，并承担由此引发的全部法律责任。\n10　关于使用及储存之一般措施\n　　您同意不对本服务任何部分或本服务之使用或获得，进行复制、拷贝、出售、转售或用于任何其它商业目的。\n　　您承认关于本服务的使用本辞典有权制订一般措施及限制，包含但不限于本服务将保留所发布内容或其它发布内容之最长期间，以及一定期间内您使用本服务之次数上限（及每次使用时间之上限）。通过本服务发布或传送之任何信息、通讯资料和其它内容，如被删除或未予储存，您同意本辞典毋须承担任何责任。您也同意，本辞典有权依其自行之考虑，不论通知与否，随时变更这些一般措施及限制。\n11　服务之修改\n　　本辞典有权于任何时间暂时或永久修改或终止本服务（或其任何部分），且无论通知与否。您同意对于本服务所作的任何修改、暂停或终止，本辞典对您和任何第三人均无需承担任何责任。\n12　终止服务\n　　您同意本辞典基于其自行之考虑，因任何理由，包含但不限于缺乏使用，或本辞典认为您已经违反本使用协议的文字及精神，终止您的帐号或本服务之使用（或服务之任何部分），并将您在本服务内任何内容加以移除并删除。您同意依本使用协议任何规定提供之本服务，无需进行事先通知即可中断或终止，您承认并同意，本辞典可立即关闭或删除您的帐号及您帐号中所有相关信息及文件，及/或禁止继续使用前述文件或本服务。此外，您同意若本服务之使用被中断或终止或您的帐号及相关信息和文件被关闭或删除，本辞典对您或任何第三人均不承担任何责任。\n13　担保与保证\n　　您明确了解并同意∶\n　　1）本使用协议的任何规定不会免除本辞典对造成您人身伤害的、或因故意或重大过失造成您财产损失的任何责任；\n　　2）您使用本服务之风险由您个人负担。本服务系依“现状”及“现有”基础提供。本辞典对本服务不提供任何明示或默示的担保或保证，包含但不限于商业适售性、特定目的之适用性及未侵害他人权利等担保或保证；\n　　3）本辞典不保证以下事项∶\n　　　• 本服务将符合您的要求；\n　　　• 本服务将不受干扰、及时提供、安全可靠或不会出错；\n　　　• 使用本服务取得之结果正确可靠；\n　　　• 您经由本服务购买或取得之任何产品、服务、资讯或其它信息将符合您的期望；\n　　4）是否使用本服务下载或取得任何资料应由您自行考虑且自负风险，因任何资料之下载而导致的您电脑系统之任何损坏或数据流失等后果，由您自行承担；\n　　5）您自本辞典或经由本服务取得的任何建议或信息，无论是书面或口头形式，除非本使用协议有明确规定，将不构成本使用协议以外之任何保证。\n14　责任限制\n　　您明确了解并同意，基于以下原因而造成的，包括但不限于利润、信誉、应用、数据损失或其它无形损失，汉语大辞典手机版不承担任何直接、间接、附带、特别、衍生性或惩罚性赔偿责任：\n　　1）本服务之使用或无法使用；\n　　2）通过本服务购买或取得之任何商品、数据、信息、服务，收到的讯息，或缔结之交易而发生的成本；\n　　3）您的传输或数据遭到未获授权的存取或变造；\n　　4）任何第三方在本服务中所作之声明或行为；\n　　5）与本服务相关的其它事宜，但本使用协议有明确规定的除外；\n　　6）第三方以任何方式发布或投递欺诈性信息，或诱导用户受到经济损失，本辞典不承担任何责任。\n15　商标信息\n　　未经本辞典事先书面同意，您同意不将本辞典标记以任何方式展示或使用或作其它处理，或表示您有权展示、使用或另行处理本辞典标记。\n16　用户专属权利\n　　本辞典尊重他人知识产权，呼吁用户也要同样尊重知识产权。\n　　本辞典之服务与资料是基于“现状”提供，而且本辞典明确地表示拒绝对于“服务”、“资料”或“产品”给予任何明示或暗示之保证，包括但不限于，得为商业使用或适合于特定目的之保证。本辞典对于因“服务”、“资料”或“产品”所生之任何直接、间接、附带的或因此而导致之衍生性损失概不负责。\n　　如果您对他人的知识产权造成了侵害，本辞典将依国家法律法规的规定，或在适当的情形下，将依其服务条款或其相关规范性规定，删除特定内容或以至终止您对账户的使用。\n　　本辞典尊重他人的任何权利（包括知识产权），同时也要求我们的使用者也尊重他人之权利。本辞典在适当情况下，得自行决定终止侵害或违反他人权利之使用者的帐号。\n　　若您认为您的作品的著作权遭到侵害或您的知识产权被侵犯，根据《信息网络传播权保护条例》的规定，您需及时向汉语大辞典手机版联系并提供详实的举证材料。或请到中华人民共和国国家版权局下载《要求删除或断开链接侵权网络内容的通知》（下称“删除通知”）的示范格式，如果您不明白“删除通知”的内容，请登录中华人民共和国国家版权局查看《要求删除或断开链接侵权网络内容的通知》填写说明。\n17　一般条款\n　　1）本使用协议、指导原则和免责声明构成您与本辞典之全部协议，并规范您对于本服务之使用行为。在您使用相关服务、使用第三方提供的内容或软件时，亦应遵从所适用之附加条款及条件；\n　　2）本使用协议及您与本辞典之关系，均受到中华人民共和国法律管辖。您与本辞典就本服务、本使用协议或其它有关事项发生的争议，应首先友好协商解决，协商不成时应提请中国国际经济贸易仲裁委员会仲裁，仲裁裁决是终局性的，对双方均有约束力；\n　　3）本辞典未行使或执行本使用协议任何权利或规定，不构成对前述权利或权利之放弃；\n　　4）倘本使用协议之任何规定因与中华人民共和国法律抵触而无效，您依然同意应依照法律，努力使该规定所反映之当事人意向具备效力，且本使用协议其它规定仍应具有完整的效力及效果；\n　　5）本使用协议之标题仅供方便而设，不具任何法律或契约效果；\n　　6）本辞典对本使用协议享有最终解释权。\n    \n汉语大辞典手机版 - 示例开发工作室 ");
        // Each call builds a new dialog and replaces the field, so onClickOK2 always dismisses the
        // latest one.
        userAgreementDialog = new AlertDialog.Builder(this).setView(localView).show();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = userAgreementDialog.getWindow().getAttributes();
        // Nine tenths of each side: a 1080 by 2340 pixel screen gives 972 by 2106.
        p.width = dm.widthPixels * 9 / 10;
        p.height = dm.heightPixels * 9 / 10;
        userAgreementDialog.getWindow().setAttributes(p);
        userAgreementDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
    
    /**
     * 显示隐私政策对话框的方法
     */
    public void showPrivacyPolicy() {
        // 从布局文件中获取隐私政策的视图
        final View localView = LayoutInflater.from(this).inflate(R.layout.privacypolicy_dialog, null);
        // 设置隐私政策的内容
        ((TextView)localView.findViewById(R.id.policyContent)).setText("隐私政策：\n    更新日期：2023年10月08日\n    汉语大辞典手机版，由示例开发工作室开发，严格遵守法律法规，遵循以下隐私保护原则，为您提供更加安全、可靠的服务：\n    1、安全可靠：\n    我们竭尽全力通过合理有效的信息安全技术及管理流程，防止您的信息泄露、损毁、丢失。\n    2、自主选择：\n    我们为您提供便利的信息管理选项，以便您做出合适的选择，管理您的个人信息 。\n    3、保护通信秘密：\n    我们严格遵照法律法规，保护您的通信秘密，为您提供安全的通信服务。\n    4、合理必要：\n    为了向您和其他用户提供更好的服务，我们仅收集必要的信息。\n    5、清晰透明：\n    我们努力使用简明易懂的表述，向您介绍隐私政策，以便您清晰地了解我们的信息处理方式。\n    6、将隐私保护融入产品设计：\n    我们在产品和服务研发、运营的各个环节，融入隐私保护的理念。\n    本《隐私政策》主要向您说明：\n    我们收集哪些信息\n    我们收集信息的用途\n    您所享有的权利\n    希望您仔细阅读《隐私政策》（以下简称“本政策”），详细了解我们对信息的收集、使用方式，以便您更好地了解我们的服务并作出适当的选择。\n    若您使用汉语大辞典手机版服务，即表示您认同我们在本政策中所述内容。\n    如您有问题，请联系我们。\n    我们收集的信息\n    我们根据合法、正当、必要的原则，仅收集实现产品功能所必要的信息。\n    •日志信息。当您使用我们的服务时，我们可能会自动收集相关信息并存储为服务日志信息。\n    1)设备信息\n    例如， 设备 型号、操作系统版本、 唯一设备标识符 、电池、信号强度等信息。\n    2)软件信息\n    例如，软件的版本号、浏览器类型。为确保操作环境的安全或提供服务所需，我们会收集有关您使用的移动应用和其他软件的信息。\n    3) IP地址\n    4)服务日志信息\n    例如，您在使用我们服务时搜索、查看的信息、服务故障信息、引荐网址等信息。\n    5)通讯日志信息\n    例如，您在使用我们服务时曾经通讯的账户、通讯时间和时长。\n    •位置信息\n    当您使用与位置有关的服务时，我们可能会记录您设备所在的位置信息，以便为您提供相关服务。\n    在您使用服务时，我们可能会通过 IP地址 、GPS 、WLAN（如 WiFi )或 基站 等途径获取您的地理位置信息;\n    您或其他用户在使用服务时提供的信息中可能包含您所在地理位置信息，例如您提供的帐号信息中可能包含的您所在地区信息，您或其他人共享的照片包含的地理标记信息。\n    •其他相关信息\n    为了帮助您更好地使用我们的产品或服务，我们会收集相关信息。例如，我们收集的好友列表、群列表信息、声纹特征值信息。为确保您使用我们服务时能与您认识的人进行联系，如您选择开启导入通讯录功能，我们可能对您联系人的姓名和电话号码进行加密，并仅收集加密后的信息。\n    其他用户分享的信息中含有您的信息\n    例如，其他用户发布的照片或分享的视频中可能包含您的信息。\n    从第三方合作伙伴获取的信息\n    我们可能会获得您在使用第三方合作伙伴服务时所产生或分享的信息。请您仔细阅读第三方合作伙伴服务的用户协议或隐私政策。\n    我们如何使用收集的信息\n    我们严格遵守法律法规的规定及与用户的约定，将收集的信息用于以下用途。若我们超出以下用途使用您的信息，我们将再次向您进行说明，并征得您的同意。\n    向您提供服务\n    满足您的更优化的需求\n    例如，语言设定、位置设定、更优化的帮助服务。\n    安全保障\n    例如，我们会将您的信息用于身份验证、安全防范、反诈骗监测、存档备份、客户的安全服务等用途。例如，您下载或安装的安全软件会对恶意程序或病毒进行检测，或为您识别诈骗信息。\n    管理软件\n    例如，进行软件认证、软件升级等。\n    为了确保服务的安全，帮助我们更好地了解我们应用程序的运行情况，我们可能记录相关信息，例如，您使用应用程序的频率、故障信息、总体使用情况、性能数据以及应用程序的来源。我们不会将我们存储在分析软件中的信息与您在应用程序中提供的个人身份信息相结合。\n    我们如何使用Cookie、标识符及相关技术\n    我们或我们的第三方合作伙伴，可能通过放置安全的Cookie、标识符及相关技术收集您的信息，以便为您提供更优化的用户体验和服务。我们会严格要求第三方合作伙伴遵守本政策的相关规定。\n    您也可以通过浏览器设置管理Cookie。但请注意，如果停用Cookie，您可能无法享受最佳的服务体验，某些服务也可能无法正常使用。若您希望了解更多Cookie的安全性等信息，可参见《Cookie政策说明》。\n    您分享的信息\n    您可以通过我们的服务与您的好友、家人及其他用户分享您的相关信息。例如，您在微信朋友圈中公开分享的文字和照片。\n    请注意，这其中可能包含您的个人身份信息、个人财产信息等敏感信息。请您谨慎考虑披露您的相关个人敏感信息。\n    您可通过我们服务中的隐私设置来控制您分享信息的范围，也可通过服务中的设置或我们提供的指引删除您公开分享的信息。但请您注意，这些信息仍可能由其他用户或不受我们控制的非关联第三方独立地保存。\n    您如何管理自己的信息\n    您可以在使用我们服务的过程中，访问、修改和删除您提供的注册信息和其他个人信息，也可按照通知指引与我们联系。您访问、修改和删除个人信息的范围和方式将取决于您使用的具体服务。\n    例如，若您在使用地理位置相关服务时，希望停止分享您的地理位置信息，您可通过手机定位关闭功能、软硬件服务商及通讯服务提供商的关闭方式停止分享，建议您仔细阅读相关指引。\n    我们将按照本政策所述，仅为实现我们产品或服务的功能，收集、使用您的信息。\n    如您发现我们违反法律、行政法规的规定或者双方的约定收集、使用您的个人信息，您可以要求我们删除。 \n    如您发现我们收集、存储的您的个人信息有错误的，您也可以要求我们更正。 \n    请通过本政策列明的联系方式 与我们联系 。\n    在您访问、修改和删除相关信息时，我们可能会要求您进行身份验证，以保障帐号的安全。\n    请您理解，由于技术所限、法律或监管要求，我们可能无法满足您的所有要求，我们会在合理的期限内答复您的请求。\n    我们分享的信息\n    我们遵照法律法规的规定，对信息的分享进行严格的限制，例如：\n    经您事先同意，我们可能与第三方分享您的个人信息\n    我们需要向第三方合作伙伴等，分享已经匿名化或去标识化处理后的信息，要求其严格遵守我们关于数据隐私保护的措施与要求，包括但不限于根据数据保护协议、承诺书及相关数据处理政策进行处理，避免识别出个人身份，保障隐私安全。该等分享将主要用于以下用途：\n    •向您提供我们的服务；\n    •实现“我们如何使用收集的信息”部分所述目的；\n    • 履行我们在本政策中的义务和行使我们的权利；\n    •理解、维护和改善我们的服务。\n    我们不会向合作伙伴分享可用于识别您个人身份的信息（例如您的姓名或电子邮件地址），除非您明确授权。\n    随着我们业务的持续发展，当发生合并、收购、资产转让等交易导致向第三方分享您的个人信息时，我们将通过发送通知、公告等形式告知您相关情形，按照法律法规及不低于本政策所要求的标准继续保护或要求新的管理者继续保护您的个人信息。\n    我们会将所收集到的信息用于大数据分析。\n    例如，我们将收集到的信息用于分析形成不包含任何个人信息的城市热力图或行业洞察报告。\n    我们可能对外公开并与我们的合作伙伴分享经统计加工后不含身份识别内容的信息，用于了解用户如何使用我们服务或让公众了解我们服务的总体使用趋势。\n    我们可能基于以下目的披露您的个人信息\n    •遵守适用的法律法规等有关规定；\n    •遵守法院判决、裁定或其他法律程序的规定；\n    •遵守相关政府机关或其他法定授权组织的要求；\n    •我们有理由确信需要遵守法律法规等有关规定；\n    •为执行相关服务协议或本政策、维护社会公共利益，为保护我们的客户、我们或我们的关联公司、其他用户或雇员的人身财产安全或其他合法权益合理且必要的用途。\n    我们可能向您发送公告通知。\n    与服务有关的公告\n    我们可能在必要时（例如，因系统维护而暂停某一项服务时）向您发出与服务有关的公告。\n    存储信息的地点和期限\n    存储信息的地点\n    我们遵守法律法规的规定，将境内收集的用户个人信息存储于境内。\n    存储信息的期限\n    一般而言，我们仅为实现目的所必需的最短时间保留您的个人信息。但在下列情况下，我们有可能因需符合法律要求，更改个人信息的存储时间：\n    •为遵守适用的法律法规等有关规定；\n    •为遵守法院判决、裁定或其他法律程序的规定；\n    •为遵守相关政府机关或法定授权组织的要求；\n    •我们有理由确信需要遵守法律法规等有关规定；\n    •为执行相关服务协议或本政策、维护社会公共利益，为保护们的客户、我们或我们的关联公司、其他用户或雇员的人身财产安全或其他合法权益所合理必需的用途。\n    当我们的产品或服务发生停止运营的情形时，我们将采取例如，发送通知、公告等形式通知您，并在合理的期限内删除或匿名化处理您的个人信息。\n    \n    我们非常重视未成年人个人信息的保护，不收集隐私信息。\n    我们的所有服务均适用本政策。\n    如本政策与特定服务的隐私指引/声明有不一致之处，请以该特定隐私指引声明为准。\n    请您注意，本政策不适用由其他公司或个人提供的服务。\n    例如，您通过使用微信帐号登录其他公司或个人提供的服务。\n    您使用该等第三方服务须受其隐私政策（而非本政策）约束，您需要仔细阅读其政策内容。\n    联系我们\n    如您对本政策或其他相关事宜有疑问，\n    请通过 qq 1234567 与我们联系。\n    您也可根据我们 提供的指引 ，填写相关资料，\n    将您的问题发送至 service@mail.example\n    我们将尽快审核所涉问题，并在验证您的用户身份后的十五天内予以回复。\n    变更\n    我们可能适时修订本政策内容。\n    如该等变更会导致您在本政策项下权利的实质减损，我们将在变更生效前，通过在页面显著位置提示。\n    在该种情况下，若您继续使用我们的服务，即表示同意受经修订的服务协议与政策约束。\n    \n汉语大辞典手机版-示例开发工作室");
        // As with the agreement, each call creates and stores a new dialog for onClickOK3 to
        // dismiss.
        this.privacyPolicyDialog = new AlertDialog.Builder(this).setView(localView).show();
        // 获取Display对象，以便获取显示尺寸
        Display localDisplay = getWindowManager().getDefaultDisplay();
        // 获取DisplayMetrics对象，以便获取显示分辨率
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        // 获取显示分辨率
        localDisplay.getMetrics(localDisplayMetrics);
        // 获取隐私政策对话框的布局参数
        WindowManager.LayoutParams localLayoutParams = this.privacyPolicyDialog.getWindow().getAttributes();
        // 设置隐私政策对话框的宽度和高度，使其占屏幕宽度和高度的9/10
        localLayoutParams.width = (localDisplayMetrics.widthPixels * 9 / 10);
        localLayoutParams.height = (localDisplayMetrics.heightPixels * 9 / 10);
        // 将隐私政策对话框的布局参数设置为新的值
        this.privacyPolicyDialog.getWindow().setAttributes(localLayoutParams);
        // 设置隐私政策对话框的背景为透明
        this.privacyPolicyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Receives download requests from the WebView and passes the address to any app that can view
     * it.
     */
    class DownloadStarter
            implements DownloadListener
    {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
        {
            Uri localUri = Uri.parse(url);
            Intent localIntent = new Intent(Intent.ACTION_VIEW, localUri);
            // If no installed app handles the intent, ActivityNotFoundException is caught and the
            // download request ends with no message.
            try
            {
                MainActivity.this.startActivity(localIntent);
            }
            catch (ActivityNotFoundException localActivityNotFoundException)
            {
            }
        }
    }

    /**
     * 检查是否是应用的首次启动
     * @param context 上下文
     * @return 如果是首次启动，返回 true；否则返回 false
     */
    public boolean isFirstStart(Context context)
    {
        // Opens a private preference file. A missing key counts as a first start because of the
        // true default: a fresh install returns true, and after onClickAgree has written false it
        // returns false.
        this.preferences = context.getSharedPreferences("NB_FIRST_START", Context.MODE_PRIVATE);
        return this.preferences.getBoolean(KeyBuilder.begin("FIRST_START").append(this.versionName).toString(), true);
    }


    /**
     * 加载指定 URL 的页面
     * @param url 页面的 URL
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void loadPage(String url)
    {
        // Loading starts before the clients and settings below are applied. Every call replaces
        // both clients with new instances that receive this activity, and applies the same
        // settings again.
        this.webView.loadUrl(url);
        this.webView.setWebChromeClient(new MainWebChromeClient(this));
        this.webView.setWebViewClient(new MainWebViewClient(this));
        WebSettings localWebSettings = this.webView.getSettings();

        // 启用 JavaScript
        localWebSettings.setJavaScriptEnabled(true);

        // 允许 JavaScript 打开新窗口
        localWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 启用 DOM 存储
        localWebSettings.setDomStorageEnabled(true);

        // 设置缓存模式
        localWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 设置 WebView 的加载模式
        localWebSettings.setLoadWithOverviewMode(true);

        // 禁止文件访问
        localWebSettings.setAllowFileAccess(false);

        // 设置插件状态
        localWebSettings.setPluginState(WebSettings.PluginState.ON);

        // 启用缩放
        localWebSettings.setSupportZoom(true);

        // 启用内置缩放控件
        localWebSettings.setBuiltInZoomControls(true);

        // 禁用缩放控件
        localWebSettings.setDisplayZoomControls(false);

        // 获取连接管理器
        ConnectivityManager localConnectivityManager = (ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // 是否连接标志
        boolean isConnected = false;
        // 如果连接管理器不为空
        if (localConnectivityManager != null) {
            // 获取所有网络信息
            NetworkInfo[] arrayOfNetworkInfo = localConnectivityManager.getAllNetworkInfo();
            // 如果网络信息不为空
            if ((arrayOfNetworkInfo != null) && (arrayOfNetworkInfo.length > 0))
            {
                // 遍历网络信息
                for (int i = 0; i < arrayOfNetworkInfo.length; ++i)
                {
                    // 输出状态
                    System.out.println(i + "===状态===" + arrayOfNetworkInfo[i].getState());
                    // 输出类型
                    System.out.println(i + "===类型===" + arrayOfNetworkInfo[i].getTypeName());
                    // 未连接则检查下一个网络
                    if (arrayOfNetworkInfo[i].getState() != NetworkInfo.State.CONNECTED)
                        continue;
                    // 设置连接标志为true
                    isConnected = true;
                    // The first CONNECTED network ends the scan. For example, with WIFI
                    // disconnected and MOBILE connected, index 0 is skipped and index 1 sets
                    // isConnected and breaks; if no network is connected, or the manager is null,
                    // the dialog below is shown.
                    break;
                }
            }
        }
        // 如果未连接
        if (!isConnected)
        {
            // 创建AlertDialog.Builder对象
            AlertDialog.Builder localBuilder = new AlertDialog.Builder(this);
            // 设置标题
            localBuilder.setTitle("系统提示");
            // 设置消息
            localBuilder.setMessage("当前没有可用网络！请打开网络\n是否跳转到设置界面？");
            // 设置确定按钮
            localBuilder.setPositiveButton("确定", new OpenSettingsListener(this));
            // 设置取消按钮
            localBuilder.setNegativeButton("取消", new CancelNetworkListener(this));
            // 显示对话框
            localBuilder.show();
        }
    }

    /**
     * 显示进度条
     * @param progress 进度值
     */
    public void showProgress(int progress)
    {
        // Turns on the indeterminate spinner requested in onCreate and passes progress to the
        // window's progress bar.
        setProgressBarIndeterminateVisibility(true);
        setProgress(progress);
    }

    /**
     * 隐藏进度条
     */
    public void hideProgress()
    {
        // Only hides the spinner; the progress value last set stays as it is.
        setProgressBarIndeterminateVisibility(false);
    }

 
}
