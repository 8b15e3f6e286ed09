/*
 * Holds the list and the pull-to-refresh layout that the implementation casts from its mapped
 * array; no variables or bound fields exist.
 */
package com.k.letter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for R.layout.fragment_friend_mood: the own-moods list inside its pull-to-refresh
 * layout, no variables.
 */
public abstract class FragmentFriendMoodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView friendMoodRCV;

  @NonNull
  public final SwipeRefreshLayout swipeFresh;

  /**
   * _localFieldCount is the number of observed fields, which the implementation passes as 0.
   */
  protected FragmentFriendMoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView friendMoodRCV, SwipeRefreshLayout swipeFresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendMoodRCV = friendMoodRCV;
    this.swipeFresh = swipeFresh;
  }
}
