package com.ralvovex.chatlock;

import static com.ralvovex.chatlock.TestUtil.click;
import static com.ralvovex.chatlock.TestUtil.install;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralvovex.chatlock.activities.MainActivity;
import com.ralvovex.chatlock.common.SharedPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private final SharedPrefManager prefs = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication());
    private MainActivity main;

    @Before
    public void openHome() {
        install("org.example.mail", "Mail");
        install("org.example.chat", "Chat");
        prefs.setPassword("1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private View row(int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((RecyclerView) main.findViewById(R.id.list_apps)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheLaunchableAppsByName() {
        RecyclerView list = main.findViewById(R.id.list_apps);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(0, list.getAdapter().getItemViewType(0));
        assertEquals("Chat", text(row(1), R.id.tv_app_name));
        assertEquals("Mail", text(row(2), R.id.tv_app_name));
        assertEquals(main.getString(R.string.app_unlocked), text(row(1), R.id.tv_lock_state));
    }

    @Test
    public void tapLocksAndUnlocksAnApp() {
        click(row(2));
        assertTrue(prefs.isLocked("org.example.mail"));
        assertEquals(main.getString(R.string.app_locked), text(row(2), R.id.tv_lock_state));

        click(main.findViewById(R.id.tab_locked));
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.list_apps)).getAdapter().getItemCount());
        assertEquals("Mail", text(row(0), R.id.tv_app_name));
        click(row(0));
        assertFalse(prefs.isLocked("org.example.mail"));
        assertEquals(main.getString(R.string.app_unlocked), text(row(0), R.id.tv_lock_state));
    }
}
