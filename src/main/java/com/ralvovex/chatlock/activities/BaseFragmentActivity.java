/*
 * Base for screens that put fragments into one content area and share the list of lockable apps.
 * onCreate sets the context and the app-wide settings object before any subclass code runs, and
 * subclasses supply initModels and initViews. callListSuggestedApps asks the package manager for
 * launcher apps, removes repeats, sorts them and stores them. It then asks the fragment tagged
 * "FRAGMENT_TYPE_MENU" to redraw, and that fragment reads the list back through getListApps.
 */
package com.ralvovex.chatlock.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.ralvovex.chatlock.R;
import com.ralvovex.chatlock.common.SharedPrefManager;
import com.ralvovex.chatlock.fragment.HomeFragment;
import com.ralvovex.chatlock.model.AppModel;
import com.ralvovex.chatlock.util.AppUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/**
 * Base of the screens that show fragments in their content area.
 */
public abstract class BaseFragmentActivity extends FragmentActivity {

    protected Context mContext;
    protected SharedPrefManager mSharedPrefManager;

    /**
     * The apps that can be locked, as callListSuggestedApps found them.
     */
    private ArrayList<AppModel> mListApps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // getInstance returns the instance bound to the application context, so this activity and
        // its fragments read and write the same settings.
        mSharedPrefManager = SharedPrefManager.getInstance(this);
    }

    /**
     * This class never calls initModels or initViews, so each subclass has to call them itself.
     */
    protected abstract void initModels(Bundle savedInstanceState);

    protected abstract void initViews();

    /**
     * Shows the fragment in the content area, tagged with its type, and the title in the header.
     */
    public void switchContent(Fragment fragment, String title, String type) {
        // replace removes whatever fragment is in layout_content before adding this one. The tag
        // lets findFragmentByTag find it later, as callListSuggestedApps does with
        // "FRAGMENT_TYPE_MENU". commit only schedules the change, so the new fragment is not yet
        // attached when this returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_content, fragment, type).commit();
        ((TextView) findViewById(R.id.title_text)).setText(title);
    }

    public void removeAllFragment() {
        // A single transaction removes every fragment the manager holds, so all of them go in one
        // commit.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            transaction.remove(fragment);
        }
        transaction.commit();
    }

    public void onPressBack() {
        // Lets fragments and click handlers get the same behaviour as the system back key.
        onBackPressed();
    }

    public ArrayList<AppModel> getListApps() {
        // Returns the live list, not a copy. It is empty until callListSuggestedApps has run once.
        return mListApps;
    }

    /**
     * Lists every app with a launcher activity but this one, by name, and shows the list on the
     * Home screen.
     */
    public void callListSuggestedApps() {
        PackageManager pm = getPackageManager();
        // Matches every activity that appears in the launcher, so an app with several such
        // activities is returned several times.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ArrayList<AppModel> listApps = new ArrayList<>();
        Set<String> packages = new HashSet<>();
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            String packageName = info.activityInfo.packageName;
            // An app with several launcher activities is listed once.
            if (packageName.equals(getPackageName()) || !packages.add(packageName)) {
                continue;
            }
            AppModel appModel = new AppModel();
            appModel.setPackageName(packageName);
            appModel.setName(info.loadLabel(pm).toString());
            // AppUtil.getAppIcon turns any kind of drawable into a bitmap.
            appModel.setIcon(AppUtil.getAppIcon(packageName, info.loadIcon(pm)));
            listApps.add(appModel);
        }
        Collections.sort(listApps, new Comparator<AppModel>() {
            @Override
            public int compare(AppModel first, AppModel second) {
                // Sorting is by label and ignores case, so "camera" comes after "Calendar" and
                // before "Clock".
                return first.getName().compareToIgnoreCase(second.getName());
            }
        });
        // The new list is swapped in whole after sorting, so getListApps never returns a list that
        // is only half built.
        mListApps = listApps;

        Fragment fragment = getSupportFragmentManager().findFragmentByTag("FRAGMENT_TYPE_MENU");
        // Only a HomeFragment under this tag is refreshed. When another fragment is showing, the
        // new list appears once HomeFragment's onCreateView calls showApps.
        if (fragment instanceof HomeFragment) {
            ((HomeFragment) fragment).showApps();
        }
    }
}
