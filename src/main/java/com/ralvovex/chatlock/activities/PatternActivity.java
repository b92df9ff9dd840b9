/*
 * Lets the user set an unlock pattern by drawing it twice. The lock view's callback passes each
 * finished drawing to setPattern. The first drawing is stored and the screen switches to confirm
 * mode; the second is then compared against it. On a match, the pattern and the pattern-lock flag
 * are saved to shared preferences; on a mismatch, the state returns to a fresh first drawing after
 * one second. The password button leaves for the password screen instead.
 */
package com.ralvovex.chatlock.activities;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvovex.chatlock.R;
import com.ralvovex.chatlock.util.AdUtil;
import com.ralvovex.chatlock.util.LaunchIntent;
import com.ralvovex.chatlock.util.UStats;
import com.reginald.patternlockview.PatternLockView;

public class PatternActivity extends BaseActivity {

  /**
   * Two-step state: NEW_PASSWORD expects the first drawing, CONFIRM expects the repeat that must
   * equal it.
   */
  private enum PassWordStatus {
    NEW_PASSWORD,
    CONFIRM
  }

  @BindView(R.id.view_lock_pattern)
  PatternLockView mPatternLockView;
  @BindView(R.id.textview_info)
  TextView mTextInfo;
  @BindView(R.id.layoutAdmob)
  LinearLayout mLayoutAdmob;

  private PassWordStatus mStatus = PassWordStatus.NEW_PASSWORD;
  /**
   * First drawing's string, held until confirmation; it is read only in CONFIRM, which is entered
   * only right after this is assigned.
   */
  private String mPassword;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_set_pattern);
    ButterKnife.bind(this);

    initViews();
  }

  private void initViews() {
    mPatternLockView.setFinishTimeout(10 * 1000);
    mPatternLockView.setCallBack(new PatternLockView.CallBack() {

      @Override
      public int onFinish(PatternLockView.Password password) {
        // Every finished drawing goes through the two-step state machine in setPattern, whatever
        // the current state.
        setPattern(password);
        // Result code reported back to the lock view
        return 1;
      }
    });

    AdUtil.showBanner(this, mLayoutAdmob, false);

    trackEvent(getResources().getString(R.string.app_name), getResources().getString(R.string.set_pattern_screen), "");
  }

  @Override
  protected void onResume() {
    trackView(getResources().getString(R.string.set_pattern_screen));
    super.onResume();
  }

  @OnClick(R.id.btn_password)
  public void clickBtnPassword(View view) {
    LaunchIntent.startWithAnimation(this, PasswordActivity.class);
    // Finishing removes this screen, so going back from the password screen does not return here.
    finish();
  }

  private void setPattern(PatternLockView.Password password) {
    if (mStatus == PassWordStatus.NEW_PASSWORD) {
      mPassword = password.string;
      mStatus = PassWordStatus.CONFIRM;
      // Clears the drawn pattern so the confirmation drawing starts on an empty grid.
      mPatternLockView.reset();
      mTextInfo.setText(getString(R.string.pattern_redraw));
    } else {
      if (mPassword.equals(password.string)) {
        mSharedPrefManager.setPattern(mPassword);
        mSharedPrefManager.setLockPattern(true);

        // On API 21 and above, if UStats.isActive returns false, the user is sent to the
        // permission screen and this one closes; otherwise an interstitial ad is shown and the
        // screen stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !UStats.isActive(this)) {
          LaunchIntent.startWithAnimation(this, PermissionActivity.class);
          finish();
        } else {
          AdUtil.showInterstitialAd(this, true);
        }
      } else {
        mTextInfo.setText(getString(R.string.pattern_not_match));
        // The 1000 ms delay keeps the mismatch message visible before the prompt changes back and
        // the stored first drawing is cleared, so the next drawing starts a new pair.
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            mPassword = "";
            mStatus = PassWordStatus.NEW_PASSWORD;
            mPatternLockView.reset();
            mTextInfo.setText(getString(R.string.pattern_draw_new));
          }
        }, 1000);
      }
    }
  }
}
