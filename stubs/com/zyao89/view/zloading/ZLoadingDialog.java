/*
 * Stand-in for ZLoading's ZLoadingDialog (ZLoading is not served by any registry here): a dialog
 * with a spinner in the colour set and the hint text under it. Every Z_TYPE shows the same spinner.
 */
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ZLoadingDialog {
    private Context mContext;
    private Dialog mDialog;
    private int mLoadingColor;
    private String mHintText;

    public ZLoadingDialog(Context context) {
        mContext = context;
    }

    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        mLoadingColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        mHintText = text;
        return this;
    }

    public Dialog show() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 48, 48, 48);
        ProgressBar spinner = new ProgressBar(mContext);
        spinner.getIndeterminateDrawable().setColorFilter(mLoadingColor, PorterDuff.Mode.SRC_IN);
        layout.addView(spinner);
        TextView hint = new TextView(mContext);
        hint.setText(mHintText);
        hint.setTextColor(mLoadingColor);
        layout.addView(hint);
        mDialog = new Dialog(mContext);
        mDialog.setContentView(layout);
        mDialog.show();
        return mDialog;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
