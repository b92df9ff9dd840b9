/*
 * Feeds a RecyclerView from a list of AppModel items, choosing an ad row or an app row for each
 * position by the item's isAdItem flag. App rows also receive the tab position. An adapter built
 * for tab 1 stores its list in a static field that every instance shares.
 */
package com.ralvovex.chatlock.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralvovex.chatlock.model.AppModel;
import com.ralvovex.chatlock.viewholder.AdViewHolder;
import com.ralvovex.chatlock.viewholder.AppViewHolder;
import com.ralvovex.chatlock.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class AppsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

  /**
   * Shared across all instances; each new adapter for tab 1 replaces it with that adapter's list
   * object.
   */
  private static ArrayList<AppModel> mListLockedApps;

  private Context mContext;
  private ArrayList<AppModel> mListAppModels;
  private int mTabPosition;

  public AppsAdapter(Context context, ArrayList<AppModel> listAppModels, int tabPosition) {
    mContext = context;
    mListAppModels = listAppModels;
    mTabPosition = tabPosition;

    // Only tab 1 publishes its list; other tabs leave the static field unchanged.
    if (mTabPosition == 1) {
      mListLockedApps = listAppModels;
    }
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Type 0 gets an ad holder and any other type an app holder, matching the 0 or 1 returned by
    // getItemViewType.
    return (viewType == 0) ? new AdViewHolder(AdViewHolder.getRootView(mContext, parent)) : new AppViewHolder(AppViewHolder.getRootView(mContext, parent), mTabPosition);
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    holder.setData(position, mListAppModels.get(position));
  }

  @Override
  public int getItemViewType(int position) {
    AppModel appModel = mListAppModels.get(position);

    // For example, an ad item at position 3 yields type 0, so that row is inflated as an ad.
    return appModel.isAdItem() ? 0 : 1;
  }

  @Override
  public int getItemCount() {
    return mListAppModels.size();
  }
}
