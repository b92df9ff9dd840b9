package com.ralvovex.chatlock;

import static com.ralvovex.chatlock.TestUtil.choose;
import static com.ralvovex.chatlock.TestUtil.click;
import static com.ralvovex.chatlock.TestUtil.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvovex.chatlock.activities.GuideDetailActivity;
import com.ralvovex.chatlock.activities.MainActivity;
import com.ralvovex.chatlock.activities.PasswordActivity;
import com.ralvovex.chatlock.activities.PatternActivity;
import com.ralvovex.chatlock.common.SharedPrefManager;
import com.ralvovex.chatlock.fragment.FAQFragment;
import com.ralvovex.chatlock.fragment.GuideFragment;
import com.ralvovex.chatlock.fragment.HomeFragment;
import com.ralvovex.chatlock.fragment.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private MainActivity main;

    @Before
    public void openMainScreen() {
        SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).setPassword("1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.title_text)).getText().toString();
    }

    @Test
    public void showsHomeAndTheMenu() {
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.home_title), title());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TYPE_MENU") instanceof HomeFragment);
        ListView menu = main.findViewById(R.id.list_menu_left);
        assertEquals(5, menu.getAdapter().getCount());
        for (int row = 0; row < 5; row++) {
            View item = menu.getAdapter().getView(row, null, menu);
            assertEquals(main.getResources().getStringArray(R.array.menu_left)[row], ((TextView) item.findViewById(R.id.item_menu_name)).getText());
            assertNotNull(((ImageView) item.findViewById(R.id.item_menu_icon)).getBackground());
        }
    }

    @Test
    public void menuRowsShowTheirScreens() {
        assertTrue(choose(main, 1) instanceof GuideFragment);
        assertEquals(main.getString(R.string.guide_title), title());
        assertTrue(choose(main, 2) instanceof FAQFragment);
        assertEquals(main.getString(R.string.faq_title), title());
        Fragment settings = choose(main, 4);
        assertTrue(settings instanceof SettingsFragment);
        assertEquals(main.getString(R.string.settings_title), title());
        assertSame(settings, choose(main, 4));
        assertTrue(choose(main, 0) instanceof HomeFragment);
    }

    @Test
    public void guideTipOpensItsDetail() {
        RecyclerView tips = (RecyclerView) choose(main, 1).getView();
        click(tips.findViewHolderForAdapterPosition(2).itemView);
        GuideDetailActivity detail = follow(main, GuideDetailActivity.class);
        assertEquals(main.getResources().getStringArray(R.array.guide_tips)[2], ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void settingsRowsOpenTheSetups() {
        View settings = choose(main, 4).getView();
        settings.findViewById(R.id.tv_change_password).performClick();
        PasswordActivity password = follow(main, PasswordActivity.class);
        assertEquals(main.getString(R.string.set_password_old), ((TextView) password.findViewById(R.id.txtSetPass)).getText().toString());
        settings.findViewById(R.id.tv_change_pattern).performClick();
        follow(main, PatternActivity.class);
    }

    @Test
    public void ratingDialogOpensTheStorePage() {
        click(main.findViewById(R.id.iv_google_play));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        click(main.findViewById(R.id.iv_google_play));
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.ralvovex.chatlock", store.getDataString());
    }
}
