/*
 * Wires the settings button in PermissionActivity's layout to clickGoSettings through a debouncing
 * click listener. The button is kept so unbind can detach the listener. unbind throws if the
 * bindings were already cleared.
 */
package com.ralvovex.chatlock.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvovex.chatlock.R;

public class PermissionActivity_ViewBinding<T extends PermissionActivity> implements Unbinder {
  protected T target;

  private View btnSettingsView;

  @UiThread
  public PermissionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming clickGoSettings if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.btn_settings, "method 'clickGoSettings'");
    btnSettingsView = view;
    // The debouncing listener ignores rapid repeat taps, so the settings handler does not run
    // several times for one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoSettings(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    btnSettingsView.setOnClickListener(null);
    btnSettingsView = null;

    // Nulling target marks the bindings as cleared, so the guard above fires on a second call.
    target = null;
  }
}
