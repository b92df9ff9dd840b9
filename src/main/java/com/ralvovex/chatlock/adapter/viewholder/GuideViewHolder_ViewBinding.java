/*
 * Binds GuideViewHolder's text field and its click handler to the same tv_content view. One
 * required lookup supplies the view, which is cast to TextView for the field and given a
 * debouncing listener that calls clickContent. unbind clears the field, the listener and then the
 * target, so a second call throws.
 */
package com.ralvovex.chatlock.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvovex.chatlock.R;

public class GuideViewHolder_ViewBinding<T extends GuideViewHolder> implements Unbinder {
  protected T target;

  private View tvContentView;

  @UiThread
  public GuideViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    // One lookup serves both the field and the click method, so the error message names both.
    View view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'clickContent'");
    // The cast fails with a message naming the field if the view is not a TextView.
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    tvContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickContent(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;

    // The listener captures the holder, so removing it drops the view's reference to the holder.
    tvContentView.setOnClickListener(null);
    tvContentView = null;

    // Clearing the target marks the bindings as released, which the null check above relies on.
    this.target = null;
  }
}
