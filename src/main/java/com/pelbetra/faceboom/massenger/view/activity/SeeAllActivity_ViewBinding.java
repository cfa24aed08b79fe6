/*
 * Connects SeeAllActivity's rvSeeAll field to the R.id.rv_see_all view and clears it again on
 * unbind.
 */
package com.pelbetra.faceboom.massenger.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.faceboom.massenger.R;

public class SeeAllActivity_ViewBinding implements Unbinder {
  private SeeAllActivity target;

  @UiThread
  public SeeAllActivity_ViewBinding(SeeAllActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeAllActivity_ViewBinding(SeeAllActivity target, View source) {
    this.target = target;

    // Throws if the view is absent or is not a RecyclerView, naming the field in the message.
    target.rvSeeAll = Utils.findRequiredViewAsType(source, R.id.rv_see_all, "field 'rvSeeAll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeAllActivity target = this.target;
    // A second unbind call fails here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSeeAll = null;
  }
}
