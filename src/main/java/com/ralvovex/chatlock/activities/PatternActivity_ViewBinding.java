/*
 * Connects PatternActivity's bound fields and click handler to views in its inflated layout. The
 * constructor looks up three required views by id and stores them in the target's fields. It also
 * wires the password button to clickBtnPassword through a debouncing listener. unbind undoes all
 * of this, and a second call throws.
 */
package com.ralvovex.chatlock.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvovex.chatlock.R;
import com.reginald.patternlockview.PatternLockView;

public class PatternActivity_ViewBinding<T extends PatternActivity> implements Unbinder {
  protected T target;

  private View btnPasswordView;

  @UiThread
  public PatternActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup fails if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.mPatternLockView = Utils.findRequiredViewAsType(source, R.id.view_lock_pattern, "field 'mPatternLockView'", PatternLockView.class);
    target.mTextInfo = Utils.findRequiredViewAsType(source, R.id.textview_info, "field 'mTextInfo'", TextView.class);
    target.mLayoutAdmob = Utils.findRequiredViewAsType(source, R.id.layoutAdmob, "field 'mLayoutAdmob'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_password, "method 'clickBtnPassword'");
    // Kept so unbind can detach the listener later.
    btnPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnPassword(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this guard catches a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPatternLockView = null;
    target.mTextInfo = null;
    target.mLayoutAdmob = null;

    // The anonymous listener captures the activity, so removing it stops the button from holding a
    // reference to it.
    btnPasswordView.setOnClickListener(null);
    btnPasswordView = null;

    this.target = null;
  }
}
