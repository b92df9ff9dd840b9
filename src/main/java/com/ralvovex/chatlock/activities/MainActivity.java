/*
 * Serves as the app's home screen and navigation shell. onCreate first sends the user to
 * PatternActivity, PasswordActivity or PermissionActivity when no secret is stored for the chosen
 * lock type, or when usage-stats access is inactive on Lollipop and later. Otherwise it inflates
 * the layout, binds views, starts the check service and alarm, and shows a banner. A tap in the
 * left drawer only records mPosition and closes the drawer. onDrawerClosed then calls
 * selectFragment, which swaps in the matching fragment and records the shown entry in
 * mCurrentPosition.
 */
package com.ralvovex.chatlock.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvovex.chatlock.R;
import com.ralvovex.chatlock.adapter.MenuLeftAdapter;
import com.ralvovex.chatlock.dialog.RatingDialog;
import com.ralvovex.chatlock.fragment.FAQFragment;
import com.ralvovex.chatlock.fragment.GuideFragment;
import com.ralvovex.chatlock.fragment.HomeFragment;
import com.ralvovex.chatlock.fragment.IntruderFragment;
import com.ralvovex.chatlock.fragment.SettingsFragment;
import com.ralvovex.chatlock.listener.DialogListener;
import com.ralvovex.chatlock.receiver.AlarmReceiver;
import com.ralvovex.chatlock.service.CheckAppService;
import com.ralvovex.chatlock.util.AdUtil;
import com.ralvovex.chatlock.util.AppUtil;
import com.ralvovex.chatlock.util.DeviceUtil;
import com.ralvovex.chatlock.util.IntentUtil;
import com.ralvovex.chatlock.util.LaunchIntent;
import com.ralvovex.chatlock.util.StringUtil;
import com.ralvovex.chatlock.util.UStats;

public class MainActivity extends BaseFragmentActivity implements DrawerLayout.DrawerListener {

    /**
     * Request code passed to requestPermissions when the intruder screen is chosen without the
     * needed permissions.
     */
    private static final int REQUEST_APP_SETTINGS = 168;
    /**
     * Every one of these must be granted before the intruder screen opens; hasPermissions checks
     * each.
     */
    private static final String[] requiredPermissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.layout_main)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.layout_left_drawer)
    LinearLayout mLayoutMenuLeft;
    @BindView(R.id.list_menu_left)
    ListView mListMenuLeft;
    @BindView(R.id.layout_header_menu)
    LinearLayout mLayoutMenuLeftIcon;
    @BindView(R.id.layout_header_back)
    LinearLayout mLayoutBack;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.iv_google_play)
    AppCompatImageView mBtnGP;

    @BindView(R.id.layoutAdmob)
    LinearLayout mLayoutAdmob;

    /**
     * Menu index last tapped in the drawer; it is only acted on when the drawer finishes closing.
     */
    private int mPosition = 0;
    /**
     * Index of the fragment on screen; it starts at 0 to match the HomeFragment loaded in
     * initViews, so re-selecting home is ignored.
     */
    private int mCurrentPosition = 0;

    private MenuLeftAdapter mMenuLeftAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These checks run before setContentView so a missing secret or permission leaves without
        // inflating this screen. Each branch finishes and returns, so the rest of onCreate never
        // runs on a finishing activity.
        if(mSharedPrefManager.isLockPattern()){
            if(StringUtil.isEmpty(mSharedPrefManager.getPattern())){
                LaunchIntent.startWithAnimation(this, PatternActivity.class);
                finish();
                return;
            }
        }else {
            if(StringUtil.isEmpty(mSharedPrefManager.getPassword())){
                LaunchIntent.startWithAnimation(this, PasswordActivity.class);
                finish();
                return;
            }
        }

        // Usage-stats access is only checked from Lollipop up; older versions skip this redirect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !UStats.isActive(mContext)) {
            LaunchIntent.startWithAnimation(MainActivity.this, PermissionActivity.class);
            finish();
            return;
        }

        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);

        // Service, alarm and notification are set up only once a password is stored. The alarm is
        // cancelled before SetAlarm so an earlier launch's alarm is not left alongside the new
        // one. A failure while cancelling is printed and ignored.
        if (!AppUtil.isPasswordEmpty(this)) {
            if (!AppUtil.isMyServiceRunning(this)) {
                startService(new Intent(this, CheckAppService.class));
            }
            AlarmReceiver alarm = new AlarmReceiver();
            //cancel if previous run exist
            try {
                alarm.CancelAlarm(MainActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            alarm.SetAlarm(MainActivity.this);
            AppUtil.generateNotification(MainActivity.this);
        }


        AdUtil.showBanner(this, mLayoutAdmob, true);

        // initViews must run after ButterKnife.bind because it uses the bound fields; initModels
        // does nothing here.
        initModels(savedInstanceState);
        initViews();

    }

    @Override
    protected void initModels(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews() {
        // Drawer width is three quarters of the device width, truncated to int; for example, a
        // 1080 px wide device gives 810 px.
        int widthMenu = (int) (DeviceUtil.getWidthDevice(this) * 0.75F);
        mLayoutMenuLeft.getLayoutParams().width = widthMenu;

        mDrawerLayout.addDrawerListener(this);

        mMenuLeftAdapter = new MenuLeftAdapter(this, getListMenuLeft());
        mListMenuLeft.setAdapter(mMenuLeftAdapter);
        mListMenuLeft.setOnItemClickListener(mItemMenuLeftClickListener);



        switchContent(new HomeFragment(), getString(R.string.home_title), "FRAGMENT_TYPE_MENU");

        callListSuggestedApps();
    }

    @OnClick(R.id.layout_header_menu)
    public void clickOpenMenuLeft(View view) {
        openMenuLeft();
    }

    @OnClick(R.id.layout_header_back)
    public void clickBack(View view) {
        onPressBack();
    }

    @OnClick(R.id.iv_google_play)
    public void clickGooglePlay(View view) {
        // The positive button dismisses the rating prompt and opens this app's store page by
        // package name; the negative button only dismisses it.
        RatingDialog.getDialog(this, new DialogListener() {
            @Override
            public void onPositiveButton(Dialog dialog) {
                dialog.dismiss();
                IntentUtil.openAppStore(MainActivity.this, getPackageName());
            }

            @Override
            public void onNegativeButton(Dialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Maps a drawer index to a fragment: 0 home, 1 guide, 2 FAQ, 3 intruder, 4 settings; other
     * indices do nothing. Repeating the shown index returns at once, so a drawer close without a
     * new choice doesn't rebuild the screen. Each branch removes existing fragments before
     * switching, and mCurrentPosition changes only when a switch happens.
     */
    public void selectFragment(int position) {
        if (position == mCurrentPosition)
            return;
        switch (position) {
            case 0:
                mCurrentPosition = position;
                removeAllFragment();
                switchContent(new HomeFragment(), getString(R.string.home_title), "FRAGMENT_TYPE_MENU");
                break;
            case 1:
                mCurrentPosition = position;
                removeAllFragment();
                switchContent(new GuideFragment(), getString(R.string.guide_title), "FRAGMENT_TYPE_MENU");
                break;
            case 2:
                mCurrentPosition = position;
                removeAllFragment();
                switchContent(new FAQFragment(), getString(R.string.faq_title), "FRAGMENT_TYPE_MENU");
                break;
            case 3:
                // With permissions missing, mCurrentPosition keeps its old value, so choosing the
                // intruder entry again repeats the check. Below Android M hasPermissions is always
                // true, so the request branch can only run on M and up.
                if (hasPermissions(requiredPermissions)) {
                    mCurrentPosition = position;
                    removeAllFragment();
                    switchContent(new IntruderFragment(), getString(R.string.intruder_title), "FRAGMENT_TYPE_MENU");
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    requestPermissions(requiredPermissions, REQUEST_APP_SETTINGS);
                }
                break;
            case 4:

                mCurrentPosition = position;
                removeAllFragment();
                switchContent(new SettingsFragment(), getString(R.string.settings_title), "FRAGMENT_TYPE_MENU");
                break;
            default:
                break;
        }
    }

    /**
     * Labels come from the menu_left string array; their order must match the indices handled in
     * selectFragment.
     */
    private String[] getListMenuLeft() {
        return getResources().getStringArray(R.array.menu_left);
    }

    public void openMenuLeft() {
        mDrawerLayout.openDrawer(mLayoutMenuLeft);
    }

    public void closeMenuLeft() {
        mDrawerLayout.closeDrawer(mLayoutMenuLeft);
    }

    public TextView getmTitleText() {
        return mTitleText;
    }

    public LinearLayout getmLayoutMenuLeftIcon() {
        return mLayoutMenuLeftIcon;
    }

    public LinearLayout getmLayoutBack() {
        return mLayoutBack;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Runs on every close. selectFragment ignores the call when mPosition equals the index
        // already shown.
        selectFragment(mPosition);
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * A tap only stores the index and closes the drawer; the fragment switch waits for
     * onDrawerClosed.
     */
    private AdapterView.OnItemClickListener mItemMenuLeftClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            mPosition = position;
            closeMenuLeft();
        }
    };


    /**
     * Returns false at the first permission not granted. An empty list gives true, and versions
     * below M return true without any check.
     */
    private boolean hasPermissions(@NonNull String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
