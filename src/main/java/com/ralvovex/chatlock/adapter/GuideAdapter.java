/*
 * Shows one row per tip string. Each row's holder receives the whole array and its own position,
 * picks its own text, and opens the detail screen for that position when tapped.
 */
package com.ralvovex.chatlock.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralvovex.chatlock.adapter.viewholder.GuideViewHolder;

public class GuideAdapter extends RecyclerView.Adapter<GuideViewHolder> {

  private Context mContext;
  private String[] mListTips;

  public GuideAdapter(Context context, String[] listTips) {
    mContext = context;
    mListTips = listTips;
  }

  @Override
  public GuideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new GuideViewHolder(GuideViewHolder.getRootView(mContext, parent));
  }

  @Override
  public void onBindViewHolder(GuideViewHolder holder, int position) {
    // The holder indexes the array itself, so the position must be within the array bounds.
    holder.setData(position, mListTips);
  }

  @Override
  public int getItemCount() {
    // The row count equals the array length, so an empty array shows no rows.
    return mListTips.length;
  }
}
