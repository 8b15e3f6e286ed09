package com.k.letter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.bb_fragment_video. No handler; back is looked up by id in VideoActivity.
 */
public abstract class BbFragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView videoRCV;

  /**
   * The Impl passes videoRCV from slot 1 of its mapped views.
   */
  protected BbFragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView videoRCV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoRCV = videoRCV;
  }
}
