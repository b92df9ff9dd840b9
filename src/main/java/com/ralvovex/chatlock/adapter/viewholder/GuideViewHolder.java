/*
 * Holds one guide row. Binding sets the text from the array at the given position and remembers
 * that position. Tapping the text starts GuideDetailActivity with the position in the "position"
 * extra. Views are bound in the constructor from the item view.
 */
package com.ralvovex.chatlock.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvovex.chatlock.R;
import com.ralvovex.chatlock.activities.GuideDetailActivity;

public class GuideViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.tv_content)
  TextView tvContent;

  private Context mContext;
  private int mPosition;

  public GuideViewHolder(View itemView) {
    super(itemView);

    // The item view's context is kept to start the detail activity when the row is tapped.
    mContext = itemView.getContext();
    ButterKnife.bind(this, itemView);
  }

  public void setData(int position, String[] listGuide) {
    // Stored because the click handler runs after binding; rebinding a recycled holder overwrites
    // it with the new row's position.
    mPosition = position;
    tvContent.setText(listGuide[position]);
  }

  public static View getRootView(Context context, @Nullable ViewGroup rootView) {
    // Passing false uses the parent only for layout parameters; the RecyclerView attaches the row
    // itself.
    return LayoutInflater.from(context).inflate(R.layout.item_guide, rootView, false);
  }

  @OnClick(R.id.tv_content)
  public void clickContent(View view) {
    Intent intent = new Intent(mContext, GuideDetailActivity.class);
    intent.putExtra("position", mPosition);
    mContext.startActivity(intent);
  }
}
