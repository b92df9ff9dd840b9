/*
 * Pages through a list of image files. Each page is a new ImageFragment built from a file's
 * absolute path when the pager asks for that position.
 */
package com.ralvovex.chatlock.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.ralvovex.chatlock.fragment.ImageFragment;

import java.io.File;
import java.util.List;

public class IntruderAdapter extends FragmentStatePagerAdapter {

  private List<File> mListImages;

  public IntruderAdapter(FragmentManager fm, List<File> listImages) {
    super(fm);
    mListImages = listImages;
  }

  @Override
  public Fragment getItem(int position) {
    // The fragment gets only the path string, so it depends on the file still existing at that
    // path.
    return ImageFragment.newInstance(mListImages.get(position).getAbsolutePath());
  }

  @Override
  public int getCount() {
    return mListImages.size();
  }

  @Override
  public int getItemPosition(Object object) {
      // POSITION_NONE makes the pager treat every existing page as removed, so all pages are
      // rebuilt after a data change; for example, a deleted image's page disappears instead of
      // staying stale.
      return POSITION_NONE;
  }
}
