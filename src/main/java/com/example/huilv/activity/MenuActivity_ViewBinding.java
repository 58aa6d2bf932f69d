/*
 * Connects MenuActivity's annotated fields to views found under a root view, and routes clicks on
 * fankui, qingli and guanyu to onViewClicked. title, toolbar and qingliTxt are bound without
 * listeners. unbind nulls every field, detaches the three listeners, and may be called only once.
 */
package com.example.huilv.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.huilv.R;

public class MenuActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null means the bindings are gone.
   */
  private MenuActivity target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  private View fankuiView;
  private View qingliView;
  private View guanyuView;

  @UiThread
  public MenuActivity_ViewBinding(MenuActivity target) {
    // Searches the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuActivity_ViewBinding(final MenuActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The lookup fails with an exception naming the field if the layout lacks the view.
    view = Utils.findRequiredView(source, R.id.fankui, "field 'fankui' and method 'onViewClicked'");
    target.fankui = Utils.castView(view, R.id.fankui, "field 'fankui'", RelativeLayout.class);
    fankuiView = view;
    // Each click is passed on with the clicked view, so onViewClicked can tell the three apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.qingliTxt = Utils.findRequiredViewAsType(source, R.id.qingli_txt, "field 'qingliTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qingli, "field 'qingli' and method 'onViewClicked'");
    target.qingli = Utils.castView(view, R.id.qingli, "field 'qingli'", RelativeLayout.class);
    qingliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanyu, "field 'guanyu' and method 'onViewClicked'");
    target.guanyu = Utils.castView(view, R.id.guanyu, "field 'guanyu'", RelativeLayout.class);
    guanyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuActivity target = this.target;
    // Throws on a second call instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.fankui = null;
    target.qingliTxt = null;
    target.qingli = null;
    target.guanyu = null;

    // The listeners hold the activity, so they are removed along with the fields.
    fankuiView.setOnClickListener(null);
    fankuiView = null;
    qingliView.setOnClickListener(null);
    qingliView = null;
    guanyuView.setOnClickListener(null);
    guanyuView = null;
  }
}
