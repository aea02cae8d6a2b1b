/*
 * Dismisses the no-network dialog when its button is pressed and leaves the activity running; the
 * activity it is given is not kept.
 */
package app.web.client;

import android.content.DialogInterface;

import com.example.hydcdapp.MainActivity;

/**
 * 无网络对话框的"取消"按钮：关闭对话框，留在应用中
 */
public class CancelNetworkListener implements DialogInterface.OnClickListener {

    public CancelNetworkListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
