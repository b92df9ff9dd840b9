/*
 * Only inflates the static fragment_faq layout and keeps no state. The questions and answers are
 * whatever that layout contains.
 */
package com.ralvovex.chatlock.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvovex.chatlock.R;

/**
 * Questions about the app with their answers.
 */
public class FAQFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_faq, container, false);
    }
}
