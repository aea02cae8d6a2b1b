/*
 * Opens the system wireless settings screen when the no-network dialog's button is pressed,
 * starting the intent from the activity it holds.
 */
package app.web.client;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.example.hydcdapp.MainActivity;

/**
 * 无网络对话框的"确定"按钮：跳转到系统的网络设置界面
 */
public class OpenSettingsListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    public OpenSettingsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
