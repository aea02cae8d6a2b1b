/*
 * Handles the exit dialog's buttons: the positive button finishes the activity it holds, and any
 * other button only dismisses the dialog.
 */
package app.web.client;

import android.content.DialogInterface;

import com.example.hydcdapp.MainActivity;

/**
 * 退出对话框的按钮监听器："确定"退出应用，"取消"关闭对话框
 */
public class DialogClickListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    public DialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every button value other than positive, including neutral, leads to dismissal.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            this.activity.finish();
        } else {
            dialog.dismiss();
        }
    }
}
