/*
 * Connects LockPasswordActivity's views and handlers to its layout. The constructor finds the
 * icon, the password field, the preview frame and the ad container and stores them in the target's
 * fields. It then gives each of the twelve buttons a listener that forwards to the matching click
 * method. unbind reverses all of this, clearing the fields, detaching every listener and dropping
 * the target; a second call throws. The constructor needs an inflated layout, because each lookup
 * is required and fails when its id is missing.
 */
package com.ralvovex.chatlock.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvovex.chatlock.R;

/**
 * T lets the binding serve LockPasswordActivity or a subclass; the target is held until unbind so
 * the listeners can call into it.
 */
public class LockPasswordActivity_ViewBinding<T extends LockPasswordActivity> implements Unbinder {
    protected T target;

    /**
     * The button views are kept so unbind can later detach their listeners and release them.
     */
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

    /**
     * Each description string names the field or method in the error Utils raises when a required
     * view is absent from source.
     */
    @UiThread
    public LockPasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mAppIcon = Utils.findRequiredViewAsType(source, R.id.app_icon, "field 'mAppIcon'", ImageView.class);
        target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", EditText.class);
        target.layoutPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'layoutPreview'", FrameLayout.class);
        target.mLayoutAdmob = Utils.findRequiredViewAsType(source, R.id.layoutAdmob, "field 'mLayoutAdmob'", LinearLayout.class);
        btn0View = Utils.findRequiredView(source, R.id.btn0, "method 'clickBtn0'");
        // DebouncingOnClickListener ignores further clicks until a posted runnable re-enables it,
        // so two taps in one burst enter one digit, not two.
        btn0View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBtn0(view);
            }
        });
        btn1View = Utils.findRequiredView(source, R.id.btn1, "method 'clickBtn1'");
        btn1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBtn1(view);
            }
        });
        btn2View = Utils.findRequiredView(source, R.id.btn2, "method 'clickBtn2'");
        btn2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBtn2(view);
            }
        });
        btn3View = Utils.findRequiredView(source, R.id.btn3, "method 'clickBtn3'");
        btn3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBtn3(view);
            }
        });
        btn4View = Utils.findRequiredView(source, R.id.btn4, "method 'clickBtn4'");
        btn4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBtn4(view);
            }
        });
        btn5View = Utils.findRequiredView(source, R.id.btn5, "method 'clickBtn5'");
        btn5View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBtn5(view);
            }
        });
        btn6View = Utils.findRequiredView(source, R.id.btn6, "method 'clickBtn6'");
        btn6View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBtn6(view);
            }
        });
        btn7View = Utils.findRequiredView(source, R.id.btn7, "method 'clickBtn7'");
        btn7View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBtn7(view);
            }
        });
        btn8View = Utils.findRequiredView(source, R.id.btn8, "method 'clickBtn8'");
        btn8View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBtn8(view);
            }
        });
        btn9View = Utils.findRequiredView(source, R.id.btn9, "method 'clickBtn9'");
        btn9View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBtn9(view);
            }
        });
        // One view carries two handlers: a debounced click that deletes a digit, and a plain
        // long-click listener.
        btnCancelView = Utils.findRequiredView(source, R.id.btnCancel, "method 'clickBtnCancel' and method 'longClickBtnCancel'");
        btnCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBtnCancel(view);
            }
        });
        btnCancelView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The long-click result comes straight from longClickBtnCancel, so its false
                // return leaves the event unconsumed.
                return target.longClickBtnCancel(view);
            }
        });
        btnOkView = Utils.findRequiredView(source, R.id.btnOk, "method 'clickBtnOk'");
        btnOkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBtnOk(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the field to a local lets the null check detect a repeated unbind, because the
        // field is cleared only at the end.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling the target's fields and each listener removes the references between the views,
        // the listeners and the activity once the screen is torn down.
        target.mAppIcon = null;
        target.txtPassword = null;
        target.layoutPreview = null;
        target.mLayoutAdmob = null;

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
        // The cancel button needs both listeners removed because it was given two.
        btnCancelView.setOnLongClickListener(null);
        btnCancelView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;

        // Clearing target last is what makes any later unbind call throw.
        this.target = null;
    }
}
