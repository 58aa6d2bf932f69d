/*
 * Collects feedback text and passes it to a mail app. onCreate wires two listeners: the toolbar's
 * back arrow only finishes the screen, and the send button reads the field, refuses blank text
 * with a toast, and otherwise starts a mail intent and finishes.
 */
package com.example.huilv.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.huilv.R;

/**
 * Feedback screen: the text typed is handed to a mail app, and the screen closes.
 */
public class FanKuiActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fankui);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final EditText fankuiEdit = findViewById(R.id.fankui_edit);
        findViewById(R.id.fankui_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = fankuiEdit.getText().toString();
                // Empty or blank text is refused, and the screen stays.
                if (text.trim().equals("")) {
                    Toast.makeText(FanKuiActivity.this, "请输入您的意见", Toast.LENGTH_SHORT).show();
                    return;
                }
                // ACTION_SENDTO with a bare mailto: URI lets only mail apps answer, and it leaves
                // the recipient for the user to fill in.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // finish follows startActivity, so backing out of the mail app lands on the screen
                // that opened this form, not on the form.
                startActivity(intent);
                finish();
            }
        });
    }
}
