/*
 * Supplies rows for a list-style menu from a string array, each row showing a name and an icon
 * chosen by position. Rows are recycled through a ViewHolder stored in the view's tag. Inflation
 * and view lookups happen only when no view is passed in; later calls read the holder back from
 * the tag.
 */
package com.ralvovex.chatlock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvovex.chatlock.R;

public class MenuLeftAdapter extends BaseAdapter {

  private Context mContext;
  private String[] mListMenuLeft;
  private LayoutInflater mInflater;

  public MenuLeftAdapter(Context context, String[] listMenuLeft) {
    mContext = context;
    mListMenuLeft = listMenuLeft;
    mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public int getCount() {
    return mListMenuLeft.length;
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the id, so ids follow the array order.
    return position;
  }

  @Override
  public String getItem(int position) {
    return mListMenuLeft[position];
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    ViewHolder holder;
    String menu = getItem(position);

    // A null view means no recycled row is available, so a new one is inflated and its holder is
    // attached as the tag.
    if (view == null) {
      view = mInflater.inflate(R.layout.item_menu, null);
      holder = new ViewHolder();

      holder.mMenuName = view.findViewById(R.id.item_menu_name);
      holder.mMenuIcon = view.findViewById(R.id.item_menu_icon);

      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }

    holder.mMenuName.setText(menu);

    // Positions 0 to 2 get the home icon, 3 the spy icon and 4 onward the settings icon; a
    // six-entry array gives settings icons to rows 4 and 5. Every branch sets an icon, so a
    // recycled row never keeps its previous one.
    if (position == 0 || position == 1 || position == 2) {
      holder.mMenuIcon.setBackgroundResource(R.drawable.icon_home);
    } else if (position == 3) {
      holder.mMenuIcon.setBackgroundResource(R.drawable.icon_spy);
    } else {
      holder.mMenuIcon.setBackgroundResource(R.drawable.icon_settings);
    }

    return view;
  }

  /**
   * Caches a row's two child views so reused rows skip the findViewById lookups.
   */
  static class ViewHolder {
    public TextView mMenuName;
    public ImageView mMenuIcon;
  }
}
