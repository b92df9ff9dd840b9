/*
 * Wires PasswordActivity's views and keypad handlers to the inflated layout. The constructor
 * stores the prompt text, password text and ad container in the target's fields. It then handles
 * thirteen buttons: the pattern switch, digits 0 to 9, Cancel and OK. Each is looked up by id,
 * kept in its own field, and given a debouncing listener that calls the matching click method on
 * the target. unbind clears the three target fields, detaches and drops every button listener,
 * then clears the target, so a second call throws IllegalStateException.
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

public class PasswordActivity_ViewBinding<T extends PasswordActivity> implements Unbinder {
  /**
   * Activity whose fields and handlers are wired; null once unbind has run.
   */
  protected T target;

  /**
   * Button views are held here only so unbind can remove their listeners; the activity has no
   * fields for them.
   */
  private View btnPatternView;

  private View btn0View;

  private View btn1View;

  private View btn2View;

  private View btn3View;

  private View btn4View;

  private View btn5View;

  private View btn6View;

  private View btn7View;

  private View btn8View;

  private View btn9View;

  private View btnCancelView;

  private View btnOkView;

  @UiThread
  public PasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is missing from the layout or
    // holds another view type.
    target.txtSetPass = Utils.findRequiredViewAsType(source, R.id.txtSetPass, "field 'txtSetPass'", TextView.class);
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", TextView.class);
    target.mLayoutAdmob = Utils.findRequiredViewAsType(source, R.id.layoutAdmob, "field 'mLayoutAdmob'", LinearLayout.class);
    // The description names only the click method because no activity field is bound to this view.
    view = Utils.findRequiredView(source, R.id.btn_pattern, "method 'clickBtnPattern'");
    btnPatternView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap gives one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnPattern(p0);
      }
    });
    // Digits 0 to 9 each forward to their own handler, which appends that digit through
    // setTextNumber.
    view = Utils.findRequiredView(source, R.id.btn0, "method 'clickBtn0'");
    btn0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn0(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn1, "method 'clickBtn1'");
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'clickBtn2'");
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "method 'clickBtn3'");
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn3(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "method 'clickBtn4'");
    btn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn4(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn5, "method 'clickBtn5'");
    btn5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn5(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn6, "method 'clickBtn6'");
    btn6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn6(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn7, "method 'clickBtn7'");
    btn7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn7(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn8, "method 'clickBtn8'");
    btn8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn8(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn9, "method 'clickBtn9'");
    btn9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtn9(p0);
      }
    });
    // Cancel clears the typed text, and OK below advances or rejects the current step.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'clickBtnCancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnCancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'clickBtnOk'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnOk(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this stops a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping these fields releases the activity's references to the layout's views.
    target.txtSetPass = null;
    target.txtPassword = null;
    target.mLayoutAdmob = null;

    // Each listener captures target, so it is removed before the view reference is dropped,
    // leaving no path from the buttons back to the activity.
    btnPatternView.setOnClickListener(null);
    btnPatternView = null;
    btn0View.setOnClickListener(null);
    btn0View = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    btn4View.setOnClickListener(null);
    btn4View = null;
    btn5View.setOnClickListener(null);
    btn5View = null;
    btn6View.setOnClickListener(null);
    btn6View = null;
    btn7View.setOnClickListener(null);
    btn7View = null;
    btn8View.setOnClickListener(null);
    btn8View = null;
    btn9View.setOnClickListener(null);
    btn9View = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    // Cleared last so any later unbind call hits the guard above.
    this.target = null;
  }
}
