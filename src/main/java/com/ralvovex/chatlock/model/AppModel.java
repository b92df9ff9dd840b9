package com.ralvovex.chatlock.model;

import android.graphics.Bitmap;

/**
 * An app in the lists, or the ad row that heads the list of all apps.
 */
public class AppModel {

    private String mName;
    private String mPackageName;
    private Bitmap mIcon;
    private boolean mAdItem;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    public Bitmap getIcon() {
        return mIcon;
    }

    public void setIcon(Bitmap icon) {
        mIcon = icon;
    }

    public boolean isAdItem() {
        return mAdItem;
    }

    public void setAdItem(boolean adItem) {
        mAdItem = adItem;
    }
}
