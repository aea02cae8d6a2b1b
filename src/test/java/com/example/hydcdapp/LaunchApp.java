/*
 * Launches the app's main activity under Robolectric through the package's launcher intent. It
 * prints the title, the action bar state, the title of any dialog that is showing and the
 * WebView's last loaded URL, and it asserts nothing.
 */
package com.example.hydcdapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: Robolectric stands in for the Android device. It launches MainActivity through the
 * manifest's launcher intent and prints what the screen shows. Run: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.hydcdapp");
        // setup runs the lifecycle from create through visible, so any dialog shown during startup
        // already exists.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        System.out.println("Started: " + activity.getTitle());
        System.out.println("Action bar showing: " + activity.getSupportActionBar().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog returns null when no dialog was shown, as on a start after consent.
        if (dialog != null && dialog.isShowing()) {
            // A dialog without an R.id.title view prints a placeholder instead.
            TextView title = dialog.findViewById(R.id.title);
            System.out.println("Dialog on top: " + (title != null ? title.getText() : "(no title)"));
        }
        System.out.println("WebView URL: " + shadowOf(activity.webView).getLastLoadedUrl());
    }
}
