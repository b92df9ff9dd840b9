/*
 * Lets the user set or change a numeric password on an on-screen keypad, in three steps held in
 * step. Step 0 checks the stored password, step 1 takes a new non-empty one, and step 2 requires
 * it typed again. Digit buttons append to txtPassword, Cancel clears it, and OK advances or
 * rejects the current step. On a matching confirmation the password is saved and pattern locking
 * is turned off. The user then goes to PermissionActivity if usage-stats access is inactive on
 * Lollipop and later; otherwise an interstitial ad is shown.
 */
package com.ralvovex.chatlock.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvovex.chatlock.R;
import com.ralvovex.chatlock.common.SharedPrefManager;
import com.ralvovex.chatlock.util.AdUtil;
import com.ralvovex.chatlock.util.LaunchIntent;
import com.ralvovex.chatlock.util.UStats;

public class PasswordActivity extends BaseActivity {

    private SharedPrefManager mSharedPrefManager;
    @BindView(R.id.txtSetPass)
    TextView txtSetPass;
    @BindView(R.id.txtPassword)
    TextView txtPassword;

    @BindView(R.id.layoutAdmob)
    LinearLayout mLayoutAdmob;

    /**
     * Current step; 0 means an existing password must be verified first.
     */
    private int step = 0;
    /**
     * New password taken at step 1, kept for comparison at step 2.
     */
    private String passTemp = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);

        initViews();

    }

    private void initViews() {
        mSharedPrefManager = SharedPrefManager.getInstance(this);
        // With no stored password there is nothing to verify, so the flow starts at step 1.
        if (mSharedPrefManager.getPassword().equals("")) {
            step = 1;
            txtSetPass.setText(getResources().getString(R.string.set_password_set));
        }

        AdUtil.showBanner(this, mLayoutAdmob, false);

        trackEvent(getResources().getString(R.string.app_name), getResources().getString(R.string.set_password_screen), "");
    }

    @Override
    protected void onResume() {
        trackView(getResources().getString(R.string.set_password_screen));
        super.onResume();
    }

    @OnClick(R.id.btn_pattern)
    public void clickBtnPattern(View view) {
        // Switches to pattern setup and closes this screen.
        LaunchIntent.startWithAnimation(this, PatternActivity.class);
        finish();
    }

    @OnClick(R.id.btn0)
    public void clickBtn0(View view) {
        setTextNumber(0);
    }

    @OnClick(R.id.btn1)
    public void clickBtn1(View view) {
        setTextNumber(1);
    }

    @OnClick(R.id.btn2)
    public void clickBtn2(View view) {
        setTextNumber(2);
    }

    @OnClick(R.id.btn3)
    public void clickBtn3(View view) {
        setTextNumber(3);
    }

    @OnClick(R.id.btn4)
    public void clickBtn4(View view) {
        setTextNumber(4);
    }

    @OnClick(R.id.btn5)
    public void clickBtn5(View view) {
        setTextNumber(5);
    }

    @OnClick(R.id.btn6)
    public void clickBtn6(View view) {
        setTextNumber(6);
    }

    @OnClick(R.id.btn7)
    public void clickBtn7(View view) {
        setTextNumber(7);
    }

    @OnClick(R.id.btn8)
    public void clickBtn8(View view) {
        setTextNumber(8);
    }

    @OnClick(R.id.btn9)
    public void clickBtn9(View view) {
        setTextNumber(9);
    }

    @OnClick(R.id.btnCancel)
    public void clickBtnCancel(View view) {
        txtPassword.setText("");
    }

    @OnClick(R.id.btnOk)
    public void clickBtnOk(View view) {
        // Example: with 1234 stored, typing 1234 moves to step 1. Typing 5678 then keeps it as
        // passTemp and moves to step 2, and 5678 again saves it. A wrong old password or a wrong
        // confirmation clears the field and keeps the same step.
        if (step == 0) {
            if (txtPassword.getText().toString().equals(mSharedPrefManager.getPassword())) {
                step = 1;
                txtSetPass.setText(getResources().getString(R.string.set_password_set));
            } else
                Toast.makeText(this, getString(R.string.set_password_old_fail), Toast.LENGTH_SHORT).show();
            txtPassword.setText("");
        } else if (step == 1) {
            // An empty entry is refused with a toast, and the step stays at 1.
            if (!txtPassword.getText().toString().equals("")) {
                step = 2;
                txtSetPass.setText(getResources().getString(R.string.set_password_confirm));
                passTemp = txtPassword.getText().toString();
                txtPassword.setText("");
            } else
                Toast.makeText(this, getString(R.string.set_password_empty), Toast.LENGTH_SHORT).show();
        } else {
            if (txtPassword.getText().toString().equals(passTemp)) {
                mSharedPrefManager.setPassword(passTemp);
                // Clears the pattern flag so MainActivity's onCreate checks for a stored password
                // instead of a pattern.
                mSharedPrefManager.setLockPattern(false);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !UStats.isActive(PasswordActivity.this)) {
                    LaunchIntent.startWithAnimation(PasswordActivity.this, PermissionActivity.class);
                    finish();
                    return;
                } else {
                    AdUtil.showInterstitialAd(this, true);
                }
            } else {
                txtPassword.setText("");
                Toast.makeText(this, getString(R.string.set_password_confirm_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Appends the digit to the shown text; for example, "12" plus 3 gives "123".
     */
    private void setTextNumber(int number) {
        txtPassword.setText(txtPassword.getText().toString() + number);
    }
}
