/*
 * Finds the intruder photos in a folder on external storage and pages through them with
 * IntruderAdapter. A "no images" text shows when there are none. getListImages keeps only files
 * named "Intruder_*.jpg" and sorts them newest first by modification time. The folder is read
 * once, when the view is created.
 */
package com.ralvovex.chatlock.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvovex.chatlock.R;
import com.ralvovex.chatlock.adapter.IntruderAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The photos the lock screens took of wrong entries, newest first.
 */
public class IntruderFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intruder, container, false);
        List<File> listImages = getListImages();
        ViewPager pager = view.findViewById(R.id.pager_images);
        pager.setAdapter(new IntruderAdapter(getChildFragmentManager(), listImages));
        // The pager gets an adapter even when the list is empty; only the message's visibility
        // depends on the count.
        view.findViewById(R.id.tv_no_images).setVisibility(listImages.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }

    /**
     * The photos in the folder the lock screens save to.
     */
    private List<File> getListImages() {
        // The folder is external storage + "/data/" + package name, so for com.ralvovex.chatlock
        // it ends in "/data/com.ralvovex.chatlock".
        File dir = new File(Environment.getExternalStorageDirectory() + "/data", getContext().getPackageName());
        File[] files = dir.listFiles();
        List<File> listImages = new ArrayList<>();
        // listFiles returns null when the folder does not exist or cannot be read, and the result
        // is then an empty list.
        if (files != null) {
            for (File file : files) {
                if (file.getName().startsWith("Intruder_") && file.getName().endsWith(".jpg")) {
                    listImages.add(file);
                }
            }
        }
        Collections.sort(listImages, new Comparator<File>() {
            @Override
            public int compare(File first, File second) {
                // Comparing second against first gives descending order, so a file modified at
                // 2000 ms comes before one modified at 1000 ms.
                return Long.compare(second.lastModified(), first.lastModified());
            }
        });
        return listImages;
    }
}
