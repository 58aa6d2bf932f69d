/*
 * Settings screen that opens the feedback and about screens, clears the app cache, and shows the
 * current cache size in its label. The size is read once on creation and again right after
 * clearing, and the toolbar's back icon closes the screen.
 */
package com.example.huilv.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.huilv.R;
import com.example.huilv.utils.CacheUtil;

public class MenuActivity extends Activity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fankui)
    RelativeLayout fankui;
    @BindView(R.id.qingli_txt)
    TextView qingliTxt;
    @BindView(R.id.qingli)
    RelativeLayout qingli;
    @BindView(R.id.guanyu)
    RelativeLayout guanyu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_two);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.back);
        // The back arrow finishes this activity, returning to whichever screen opened it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // If reading the size throws, the label keeps its layout text and the stack trace is
        // printed.
        try {
            qingliTxt.setText("清理缓存("+CacheUtil.getTotalCacheSize(this)+")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.fankui, R.id.qingli, R.id.guanyu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fankui:
                startActivity(new Intent(this,FanKuiActivity.class));
                break;
            case R.id.qingli:
                // The size is reread after clearing so the label shows what remains.
                CacheUtil.clearAllCache(this);
                Toast.makeText(this,"清理成功！",Toast.LENGTH_SHORT).show();
                try {
                    qingliTxt.setText("清理缓存("+CacheUtil.getTotalCacheSize(this)+")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.guanyu:
                startActivity(new Intent(this,GuanYuActivity.class));
                break;
        }
    }
}
