/*
 * Shows one image file. newInstance puts the file path in the arguments bundle, and onCreateView
 * decodes that file into the ImageView. Because the path lives in the arguments, a fragment the
 * system re-creates shows the same image.
 */
package com.ralvovex.chatlock.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralvovex.chatlock.R;

/**
 * One intruder photo, read from its file.
 */
public class ImageFragment extends Fragment {

    private static final String ARG_PATH = "path";

    public static ImageFragment newInstance(String path) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView view = (ImageView) inflater.inflate(R.layout.fragment_image, container, false);
        // decodeFile returns null when the file is missing or can't be decoded, and the view then
        // shows nothing. The file is decoded at full size.
        view.setImageBitmap(BitmapFactory.decodeFile(getArguments().getString(ARG_PATH)));
        return view;
    }
}
