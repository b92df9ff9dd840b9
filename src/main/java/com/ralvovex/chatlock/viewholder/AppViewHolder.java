package com.ralvovex.chatlock.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvovex.chatlock.R;
import com.ralvovex.chatlock.common.SharedPrefManager;
import com.ralvovex.chatlock.model.AppModel;

/**
 * An app's row, on either tab: its icon, its name and whether it is locked. A tap locks or
 * unlocks it.
 */
public class AppViewHolder extends BaseViewHolder implements View.OnClickListener {

    private final ImageView mIcon;
    private final TextView mName;
    private final TextView mLockState;
    private AppModel mAppModel;

    public AppViewHolder(View itemView, int tabPosition) {
        super(itemView);
        mIcon = itemView.findViewById(R.id.iv_app_icon);
        mName = itemView.findViewById(R.id.tv_app_name);
        mLockState = itemView.findViewById(R.id.tv_lock_state);
        itemView.setOnClickListener(this);
    }

    public static View getRootView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.item_app, parent, false);
    }

    @Override
    public void setData(int position, AppModel appModel) {
        mAppModel = appModel;
        mIcon.setImageBitmap(appModel.getIcon());
        mName.setText(appModel.getName());
        showLockState();
    }

    @Override
    public void onClick(View view) {
        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(view.getContext());
        String packageName = mAppModel.getPackageName();
        sharedPrefManager.setLocked(packageName, !sharedPrefManager.isLocked(packageName));
        showLockState();
    }

    private void showLockState() {
        boolean locked = SharedPrefManager.getInstance(itemView.getContext()).isLocked(mAppModel.getPackageName());
        mLockState.setSelected(locked);
        mLockState.setText(locked ? R.string.app_locked : R.string.app_unlocked);
    }
}
