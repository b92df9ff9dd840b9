/*
 * Two entries that open PasswordActivity and PatternActivity through LaunchIntent's animated
 * start. The fragment keeps no state; changing and storing the credential is left to those
 * activities.
 */
package com.ralvovex.chatlock.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvovex.chatlock.R;
import com.ralvovex.chatlock.activities.PasswordActivity;
import com.ralvovex.chatlock.activities.PatternActivity;
import com.ralvovex.chatlock.util.LaunchIntent;

/**
 * Changing the password or the pattern.
 */
public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        view.findViewById(R.id.tv_change_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity starts the new screen, so it opens in the host's task.
                LaunchIntent.startWithAnimation(getActivity(), PasswordActivity.class);
            }
        });
        view.findViewById(R.id.tv_change_pattern).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchIntent.startWithAnimation(getActivity(), PatternActivity.class);
            }
        });
        return view;
    }
}
