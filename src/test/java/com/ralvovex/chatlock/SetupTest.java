package com.ralvovex.chatlock;

import static com.ralvovex.chatlock.TestUtil.click;
import static com.ralvovex.chatlock.TestUtil.draw;
import static com.ralvovex.chatlock.TestUtil.follow;
import static com.ralvovex.chatlock.TestUtil.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import com.ralvovex.chatlock.activities.MainActivity;
import com.ralvovex.chatlock.activities.PasswordActivity;
import com.ralvovex.chatlock.activities.PatternActivity;
import com.ralvovex.chatlock.activities.PermissionActivity;
import com.ralvovex.chatlock.common.SharedPrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SetupTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPrefManager prefs = SharedPrefManager.getInstance(app);

    private void setUsageAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    private PasswordActivity startAsNewUser() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        return follow(main, PasswordActivity.class);
    }

    @Test
    public void newUserSetsPasswordThenGrantsUsageAccess() {
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        PasswordActivity setup = startAsNewUser();
        prefs.setLockPattern(true);
        type(setup, "1234K1234K");
        assertEquals("1234", prefs.getPassword());
        assertFalse(prefs.isLockPattern());

        Intent next = shadowOf(setup).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class, next).setup();
        PermissionActivity permission = controller.get();
        assertFalse(permission.isFinishing());
        click(permission.findViewById(R.id.btn_settings));
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(permission).getNextStartedActivity().getAction());
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        controller.pause().resume();
        follow(permission, MainActivity.class);
    }

    @Test
    public void withUsageAccessThePasswordSetupGoesOnToTheMainScreen() {
        PasswordActivity setup = startAsNewUser();
        type(setup, "42K42K");
        assertTrue(setup.isFinishing());
        assertFalse(follow(setup, MainActivity.class).isFinishing());
    }

    @Test
    public void wrongEntriesSaveNothing() {
        PasswordActivity setup = startAsNewUser();
        type(setup, "K");
        assertEquals(app.getString(R.string.set_password_empty), ShadowToast.getTextOfLatestToast());
        type(setup, "12K13K");
        assertEquals(app.getString(R.string.set_password_confirm_error), ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs.getPassword());

        prefs.setPassword("99");
        setup = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        TextView prompt = setup.findViewById(R.id.txtSetPass);
        assertEquals(app.getString(R.string.set_password_old), prompt.getText().toString());
        type(setup, "98K");
        assertEquals(app.getString(R.string.set_password_old_fail), ShadowToast.getTextOfLatestToast());
        type(setup, "99K");
        assertEquals(app.getString(R.string.set_password_set), prompt.getText().toString());
    }

    @Test
    public void patternIsSavedOnlyWhenDrawnTwiceTheSame() {
        PatternActivity setup = Robolectric.buildActivity(PatternActivity.class).setup().get();
        TextView info = setup.findViewById(R.id.textview_info);
        draw(setup.findViewById(R.id.view_lock_pattern), 0, 1, 2, 5);
        assertEquals(app.getString(R.string.pattern_redraw), info.getText().toString());
        draw(setup.findViewById(R.id.view_lock_pattern), 0, 4, 8);
        assertEquals(app.getString(R.string.pattern_not_match), info.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(app.getString(R.string.pattern_draw_new), info.getText().toString());
        assertEquals("", prefs.getPattern());

        draw(setup.findViewById(R.id.view_lock_pattern), 0, 4, 8);
        draw(setup.findViewById(R.id.view_lock_pattern), 0, 4, 8);
        assertEquals("048", prefs.getPattern());
        assertTrue(prefs.isLockPattern());
        shadowOf(Looper.getMainLooper()).idle();
        follow(setup, MainActivity.class);
    }
}
