package com.ralvovex.chatlock;

import static com.ralvovex.chatlock.TestUtil.choose;
import static com.ralvovex.chatlock.TestUtil.draw;
import static com.ralvovex.chatlock.TestUtil.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralvovex.chatlock.activities.LockPasswordActivity;
import com.ralvovex.chatlock.activities.LockPatternActivity;
import com.ralvovex.chatlock.activities.MainActivity;
import com.ralvovex.chatlock.adapter.IntruderAdapter;
import com.ralvovex.chatlock.common.SharedPrefManager;
import com.ralvovex.chatlock.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FilenameFilter;

@RunWith(RobolectricTestRunner.class)
public class IntruderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final File dir = new File(Environment.getExternalStorageDirectory() + "/data", app.getPackageName());

    @Before
    public void storeCredentials() {
        SharedPrefManager.getInstance(app).setPassword("42");
        SharedPrefManager.getInstance(app).setPattern("048");
    }

    private File[] photos() {
        File[] photos = dir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File folder, String name) {
                return name.startsWith("Intruder_") && name.endsWith(".jpg");
            }
        });
        return photos == null ? new File[0] : photos;
    }

    private File photo(String name, long time) throws Exception {
        File file = new File(dir, name);
        assertTrue(file.createNewFile());
        assertTrue(file.setLastModified(time));
        return file;
    }

    @Test
    public void wrongPasswordAndWrongPatternTakePhotos() {
        // The picture task's background work runs at once, on this thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Intent intent = new Intent().putExtra("package", "org.example.chat");
        LockPasswordActivity password = Robolectric.buildActivity(LockPasswordActivity.class, intent).setup().get();
        type(password, "9K");
        assertEquals(1, photos().length);
        assertTrue(photos()[0].length() > 0);

        assertTrue(photos()[0].delete());
        LockPatternActivity pattern = Robolectric.buildActivity(LockPatternActivity.class, intent).setup().get();
        draw(pattern.findViewById(R.id.view_lock_pattern), 0, 1);
        assertEquals(1, photos().length);
    }

    @Test
    public void intruderScreenShowsThePhotosNewestFirst() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(choose(main, 3) instanceof HomeFragment);
        assertEquals(168, shadowOf(main).getLastRequestedPermission().requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View empty = choose(main, 3).getView();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_no_images).getVisibility());

        choose(main, 0);
        assertTrue(dir.mkdirs());
        photo("Intruder_1.jpg", 1000);
        File newest = photo("Intruder_2.jpg", 2000);
        View intruder = choose(main, 3).getView();
        assertEquals(View.GONE, intruder.findViewById(R.id.tv_no_images).getVisibility());
        IntruderAdapter adapter = (IntruderAdapter) ((ViewPager) intruder.findViewById(R.id.pager_images)).getAdapter();
        assertEquals(2, adapter.getCount());
        assertEquals(newest.getAbsolutePath(), adapter.getItem(0).getArguments().getString("path"));
    }
}
