/*
 * Connects MainActivity's annotated view fields to views found under a root view, and sends clicks
 * on menu, jia and home_relative to onViewClicked. The constructor must run after the layout is
 * set, because each lookup fails with an exception naming the field when the view is absent. The
 * three clickable views are also held here so unbind can remove their listeners; unbind clears
 * every field and may run only once.
 */
package com.example.huilv.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.huilv.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private MainActivity target;

  /**
   * These views are kept only so their click listeners can be detached in unbind.
   */
  private View menuView;
  private View jiaView;
  private View homeRelativeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the whole content tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // For a view with both a field and a click handler, the view is found once, cast to the
    // field's type, and given a listener.
    view = Utils.findRequiredView(source, R.id.menu, "field 'menu' and method 'onViewClicked'");
    target.menu = Utils.castView(view, R.id.menu, "field 'menu'", ImageView.class);
    menuView = view;
    // The debouncing listener ignores clicks arriving in quick succession, so one tap opens one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jia, "field 'jia' and method 'onViewClicked'");
    target.jia = Utils.castView(view, R.id.jia, "field 'jia'", ImageView.class);
    jiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.homeImg = Utils.findRequiredViewAsType(source, R.id.home_img, "field 'homeImg'", ImageView.class);
    target.homeSuoxie = Utils.findRequiredViewAsType(source, R.id.home_suoxie, "field 'homeSuoxie'", TextView.class);
    target.homeEdit = Utils.findRequiredViewAsType(source, R.id.home_edit, "field 'homeEdit'", EditText.class);
    target.homeId = Utils.findRequiredViewAsType(source, R.id.home_id, "field 'homeId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_relative, "field 'homeRelative' and method 'onViewClicked'");
    target.homeRelative = Utils.castView(view, R.id.home_relative, "field 'homeRelative'", RelativeLayout.class);
    homeRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeRecycle = Utils.findRequiredViewAsType(source, R.id.home_recycle, "field 'homeRecycle'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, so a double unbind is noticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no view references after unbind.
    target.title = null;
    target.menu = null;
    target.jia = null;
    target.toolbar = null;
    target.homeImg = null;
    target.homeSuoxie = null;
    target.homeEdit = null;
    target.homeId = null;
    target.homeRelative = null;
    target.homeRecycle = null;

    // Listeners are removed because each one refers back to the activity.
    menuView.setOnClickListener(null);
    menuView = null;
    jiaView.setOnClickListener(null);
    jiaView = null;
    homeRelativeView.setOnClickListener(null);
    homeRelativeView = null;
  }
}
