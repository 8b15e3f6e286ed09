/*
 * Keeps the mood list the implementation casts from its mapped array; nothing else is exposed.
 */
package com.k.letter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_mood: just the circle list, no variables.
 */
public abstract class FragmentMoodBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView moodRCV;

  /**
   * The implementation passes 0 as the local field count, since nothing is observed.
   */
  protected FragmentMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView moodRCV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moodRCV = moodRCV;
  }
}
