package com.ralvovex.chatlock.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralvovex.chatlock.model.AppModel;

/**
 * A row of the app lists.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void setData(int position, AppModel appModel);
}
