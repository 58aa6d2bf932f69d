/*
 * Shows the app name from the string resource and the version name read from the package manager,
 * with a back arrow that finishes the screen.
 */
package com.example.huilv.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.example.huilv.R;

/**
 * About screen: the app's name and the version from its package.
 */
public class GuanYuActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanyu);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((TextView) findViewById(R.id.guanyu_name)).setText(R.string.app_name);
        // Looking up the app's own package is not expected to fail, but the exception is checked.
        // If it did fail, the version label would keep its layout text and only a stack trace
        // would be logged.
        try {
            ((TextView) findViewById(R.id.guanyu_version)).setText("版本 "
                    + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
