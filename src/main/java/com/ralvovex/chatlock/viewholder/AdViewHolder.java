package com.ralvovex.chatlock.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralvovex.chatlock.R;
import com.ralvovex.chatlock.model.AppModel;
import com.ralvovex.chatlock.util.AdUtil;

/**
 * The banner row that heads the list of all apps.
 */
public class AdViewHolder extends BaseViewHolder {

    public AdViewHolder(View itemView) {
        super(itemView);
        AdUtil.showBanner((Activity) itemView.getContext(), (LinearLayout) itemView, false);
    }

    public static View getRootView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_ad, parent, false);
    }

    @Override
    public void setData(int position, AppModel appModel) {
    }
}
