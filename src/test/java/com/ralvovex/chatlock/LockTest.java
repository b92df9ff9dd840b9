package com.ralvovex.chatlock;

import static com.ralvovex.chatlock.TestUtil.click;
import static com.ralvovex.chatlock.TestUtil.draw;
import static com.ralvovex.chatlock.TestUtil.install;
import static com.ralvovex.chatlock.TestUtil.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralvovex.chatlock.activities.LockPasswordActivity;
import com.ralvovex.chatlock.activities.LockPatternActivity;
import com.ralvovex.chatlock.activities.MainActivity;
import com.ralvovex.chatlock.common.SharedPrefManager;
import com.ralvovex.chatlock.receiver.AlarmReceiver;
import com.ralvovex.chatlock.service.CheckAppService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LockTest {

    private static final String CHAT = "org.example.chat";
    private static final String MAIL = "org.example.mail";

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPrefManager prefs = SharedPrefManager.getInstance(app);
    private long eventTime = System.currentTimeMillis() - 2000;

    @Before
    public void lockChat() {
        prefs.setPassword("42");
        prefs.setPattern("048");
        prefs.setLocked(CHAT, true);
        install(CHAT, "Chat");
    }

    /** The app comes to the front; the service's next check runs. Returns the screen it opened. */
    private Intent bringToFront(String packageName) {
        // Each event a little later than the one before, all of them in the service's window.
        eventTime += 10;
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(packageName, eventTime, UsageEvents.Event.MOVE_TO_FOREGROUND);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(app).getNextStartedActivity();
    }

    private <T extends Activity> T lockScreen(Class<T> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        assertEquals(CHAT, intent.getStringExtra("package"));
        T lock = Robolectric.buildActivity(expected, intent).setup().get();
        assertNotNull(((ImageView) lock.findViewById(R.id.app_icon)).getDrawable());
        return lock;
    }

    @Test
    public void mainScreenStartsTheServiceTheAlarmAndTheNotification() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(CheckAppService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        AlarmManager alarmManager = app.getSystemService(AlarmManager.class);
        assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size());

        shadowOf(app).clearStartedServices();
        Intent alarm = shadowOf(shadowOf(alarmManager).getNextScheduledAlarm().operation).getSavedIntent();
        new AlarmReceiver().onReceive(app, alarm);
        assertEquals(CheckAppService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, CheckAppService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        new AlarmReceiver().onReceive(app, alarm);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void rightPasswordLetsTheLockedAppThroughUntilAnotherAppComes() {
        Robolectric.buildService(CheckAppService.class).create().startCommand(0, 1);
        assertNull(bringToFront(MAIL));
        LockPasswordActivity lock = lockScreen(LockPasswordActivity.class, bringToFront(CHAT));
        assertNull(bringToFront(app.getPackageName()));

        EditText password = lock.findViewById(R.id.txtPassword);
        type(lock, "12C3");
        assertEquals("13", password.getText().toString());
        lock.findViewById(R.id.btnCancel).performLongClick();
        assertEquals("", password.getText().toString());
        type(lock, "9K");
        assertEquals(app.getString(R.string.enter_password_wrong), ShadowToast.getTextOfLatestToast());
        assertFalse(lock.isFinishing());
        type(lock, "C42K");
        assertTrue(lock.isFinishing());

        assertNull(bringToFront(CHAT));
        assertNull(bringToFront(MAIL));
        lockScreen(LockPasswordActivity.class, bringToFront(CHAT));
    }

    @Test
    public void patternModeShowsThePatternLock() {
        prefs.setLockPattern(true);
        Robolectric.buildService(CheckAppService.class).create().startCommand(0, 1);
        LockPatternActivity lock = lockScreen(LockPatternActivity.class, bringToFront(CHAT));
        draw(lock.findViewById(R.id.view_lock_pattern), 0, 1, 2);
        assertEquals(app.getString(R.string.enter_password_wrong), ShadowToast.getTextOfLatestToast());
        assertFalse(lock.isFinishing());
        draw(lock.findViewById(R.id.view_lock_pattern), 0, 4, 8);
        assertTrue(lock.isFinishing());

        lock = lockScreen(LockPatternActivity.class, lock.getIntent());
        lock.onBackPressed();
        assertTrue(shadowOf(lock).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
