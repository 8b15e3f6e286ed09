package com.k.letter.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_welcome. The splash screen binds nothing; it only needs the root.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 local fields, since nothing observable is watched.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
