/*
 * Binds MainActivity's two RecyclerViews and its txt_all TextView by id when constructed, and
 * clears those fields again on unbind. Utils.findRequiredViewAsType fails at once, naming the
 * field, if a view is missing or has another type.
 */
package com.pelbetra.faceboom.massenger.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.faceboom.massenger.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Without a source view it searches the whole window from the decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.rvAppNoInstall = Utils.findRequiredViewAsType(source, R.id.rv_no_install, "field 'rvAppNoInstall'", RecyclerView.class);
    target.rvAppInstall = Utils.findRequiredViewAsType(source, R.id.rv_app_install, "field 'rvAppInstall'", RecyclerView.class);
    target.txtAll = Utils.findRequiredViewAsType(source, R.id.txt_all, "field 'txtAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of passing silently; target is nulled first, so the binding
    // counts as spent before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAppNoInstall = null;
    target.rvAppInstall = null;
    target.txtAll = null;
  }
}
