/*
 * Exposes the pager and both tabs, each with its underline view, as non-null fields and holds the
 * MoodHandler variable; a concrete subclass implements the setter and wires the clicks.
 */
package com.k.letter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.k.letter.activity.MoodActivity;

/**
 * Binding for R.layout.activity_mood: the two tabs with their underlines and the pager. One
 * MoodHandler receives clicks from back, both tabs, filter and release.
 */
public abstract class ActivityMoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView friendMoodTab;

  /**
   * Typed as plain View, so whatever view type the layout uses for the line fits.
   */
  @NonNull
  public final View friendMoodTabLine;

  @NonNull
  public final TextView moodTab;

  @NonNull
  public final View moodTabLine;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MoodActivity.MoodHandler mMoodHandler;

  /**
   * The parameter order is friend tab, friend line, mood tab, mood line, pager, and a subclass
   * must pass its slots in that order, not in slot order.
   */
  protected ActivityMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView friendMoodTab, View friendMoodTabLine, TextView moodTab, View moodTabLine,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendMoodTab = friendMoodTab;
    this.friendMoodTabLine = friendMoodTabLine;
    this.moodTab = moodTab;
    this.moodTabLine = moodTabLine;
    this.viewPager = viewPager;
  }

  public abstract void setMoodHandler(@Nullable MoodActivity.MoodHandler moodHandler);
}
