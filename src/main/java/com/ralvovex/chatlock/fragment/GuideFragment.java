/*
 * Shows the guide_tips string array as a vertical list through GuideAdapter. GuideDetailActivity
 * reads the same array by index, so both screens depend on the same order.
 */
package com.ralvovex.chatlock.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvovex.chatlock.R;
import com.ralvovex.chatlock.adapter.GuideAdapter;

/**
 * The tips on using the app; a tap opens one in full.
 */
public class GuideFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of fragment_guide must itself be a RecyclerView, or this cast fails.
        RecyclerView view = (RecyclerView) inflater.inflate(R.layout.fragment_guide, container, false);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        view.setAdapter(new GuideAdapter(getContext(), getResources().getStringArray(R.array.guide_tips)));
        return view;
    }
}
