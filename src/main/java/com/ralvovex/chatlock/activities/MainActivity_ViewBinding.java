/*
 * Connects MainActivity's annotated fields and click handlers to the inflated layout. The
 * constructor looks up each view by id, casts it to the field's type and stores it in the target.
 * For the three clickable header views it also attaches a debouncing listener that forwards to the
 * matching MainActivity method. unbind detaches those listeners, clears every field and then the
 * target, so a second call throws IllegalStateException.
 */
package com.ralvovex.chatlock.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvovex.chatlock.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; null once unbind has run.
   */
  protected T target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners.
   */
  private View mLayoutMenuLeftIconView;

  private View mLayoutBackView;

  private View mBtnGPView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error naming the field from the description string when the id is
    // missing or holds another view type.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mLayoutMenuLeft = Utils.findRequiredViewAsType(source, R.id.layout_left_drawer, "field 'mLayoutMenuLeft'", LinearLayout.class);
    target.mListMenuLeft = Utils.findRequiredViewAsType(source, R.id.list_menu_left, "field 'mListMenuLeft'", ListView.class);
    // Looked up once as a plain View because it backs both a field and a click method; castView
    // then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.layout_header_menu, "field 'mLayoutMenuLeftIcon' and method 'clickOpenMenuLeft'");
    target.mLayoutMenuLeftIcon = Utils.castView(view, R.id.layout_header_menu, "field 'mLayoutMenuLeftIcon'", LinearLayout.class);
    mLayoutMenuLeftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOpenMenuLeft(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_header_back, "field 'mLayoutBack' and method 'clickBack'");
    target.mLayoutBack = Utils.castView(view, R.id.layout_header_back, "field 'mLayoutBack'", LinearLayout.class);
    mLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_google_play, "field 'mBtnGP' and method 'clickGooglePlay'");
    target.mBtnGP = Utils.castView(view, R.id.iv_google_play, "field 'mBtnGP'", AppCompatImageView.class);
    mBtnGPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGooglePlay(p0);
      }
    });
    target.mLayoutAdmob = Utils.findRequiredViewAsType(source, R.id.layoutAdmob, "field 'mLayoutAdmob'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this stops a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDrawerLayout = null;
    target.mLayoutMenuLeft = null;
    target.mListMenuLeft = null;
    target.mLayoutMenuLeftIcon = null;
    target.mLayoutBack = null;
    target.mTitleText = null;
    target.mBtnGP = null;
    target.mLayoutAdmob = null;

    // Each listener captures target, so removing it stops the views from holding the activity.
    mLayoutMenuLeftIconView.setOnClickListener(null);
    mLayoutMenuLeftIconView = null;
    mLayoutBackView.setOnClickListener(null);
    mLayoutBackView = null;
    mBtnGPView.setOnClickListener(null);
    mBtnGPView = null;

    this.target = null;
  }
}
