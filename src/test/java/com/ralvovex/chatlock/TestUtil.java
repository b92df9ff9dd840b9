package com.ralvovex.chatlock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.ralvovex.chatlock.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Test steps: installing an app, following the screen an activity opened, tapping keys, drawing
 * a pattern and choosing a row of the menu.
 */
class TestUtil {

    /** Asserts that the activity opened the given screen, and starts that screen. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Taps the view and lets the main thread run, as it does between two taps (ButterKnife's
     * listeners drop a tap until then).
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the keys: digits, 'C' for cancel and 'K' for OK. */
    static void type(Activity activity, String keys) {
        for (char key : keys.toCharArray()) {
            String name = key == 'C' ? "btnCancel" : key == 'K' ? "btnOk" : "btn" + key;
            click(activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName())));
        }
    }

    /** Drags over the dots (0 to 8, row by row) of the pattern view, then lifts the finger. */
    static void draw(View view, int... dots) {
        float x = 0;
        float y = 0;
        for (int i = 0; i < dots.length; i++) {
            x = view.getWidth() * (dots[i] % 3 * 2 + 1) / 6f;
            y = view.getHeight() * (dots[i] / 3 * 2 + 1) / 6f;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Installs an app with a launcher activity. */
    static void install(String packageName, String label) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.nonLocalizedLabel = label;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = info.activityInfo.applicationInfo;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageInfo);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, info);
    }

    /** Chooses the menu row; the screen switches when the drawer has closed. */
    static Fragment choose(MainActivity main, int row) {
        ((ListView) main.findViewById(R.id.list_menu_left)).performItemClick(null, row, row);
        main.onDrawerClosed(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TYPE_MENU");
    }
}
