/*
 * Shows the apps that the host BaseFragmentActivity collected, in an all-apps tab and a
 * locked-apps tab. A tab click sets mTabPosition and calls showApps. showApps builds the rows from
 * the host's list and the locked set in settings and gives the RecyclerView a new adapter. The
 * host also calls showApps after it reloads its list, so showApps must work when no view exists.
 */
package com.ralvovex.chatlock.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvovex.chatlock.R;
import com.ralvovex.chatlock.activities.BaseFragmentActivity;
import com.ralvovex.chatlock.adapter.AppsAdapter;
import com.ralvovex.chatlock.common.SharedPrefManager;
import com.ralvovex.chatlock.model.AppModel;

import java.util.ArrayList;
import java.util.Set;

/**
 * The apps in two tabs: 0 all apps, headed by an ad row, and 1 the apps locked now.
 */
public class HomeFragment extends Fragment {

    private RecyclerView mListApps;
    private TextView mTabAll;
    private TextView mTabLocked;
    /**
     * 0 means all apps and 1 means locked apps. Both the tab highlight and the rows shown follow
     * this value.
     */
    private int mTabPosition = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        mListApps = view.findViewById(R.id.list_apps);
        mListApps.setLayoutManager(new LinearLayoutManager(getContext()));
        mTabAll = view.findViewById(R.id.tab_all);
        mTabLocked = view.findViewById(R.id.tab_locked);
        mTabAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(0);
            }
        });
        mTabLocked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(1);
            }
        });
        // Fills the list straight away. If the host has not loaded its apps yet, tab 0 shows only
        // the ad row until callListSuggestedApps calls showApps again.
        showApps();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null field marks the view as gone, so a later showApps call from the activity returns
        // early.
        mListApps = null;
    }

    private void selectTab(int tabPosition) {
        mTabPosition = tabPosition;
        showApps();
    }

    /**
     * Shows the current tab's apps as they are now.
     */
    public void showApps() {
        if (mListApps == null) {
            return;
        }
        // Each call builds a new list, so the new adapter shares no list with an older one.
        ArrayList<AppModel> listApps = new ArrayList<>();
        if (mTabPosition == 0) {
            // On tab 0 an ad row with no name or package goes first, so 5 apps give 6 rows.
            AppModel adItem = new AppModel();
            adItem.setAdItem(true);
            listApps.add(adItem);
        }
        // The locked set is read again on each call, so a lock changed elsewhere shows the next
        // time showApps runs.
        Set<String> lockedApps = SharedPrefManager.getInstance(getContext()).getLockedApps();
        for (AppModel appModel : ((BaseFragmentActivity) getActivity()).getListApps()) {
            if (mTabPosition == 0 || lockedApps.contains(appModel.getPackageName())) {
                listApps.add(appModel);
            }
        }
        mListApps.setAdapter(new AppsAdapter(getContext(), listApps, mTabPosition));
        // With mTabPosition 0 or 1, exactly one tab is marked selected.
        mTabAll.setSelected(mTabPosition == 0);
        mTabLocked.setSelected(mTabPosition == 1);
    }
}
