/*
 * Holds the MainHandler variable for the main layout and declares its setter, which a concrete
 * subclass implements to store the handler and request a rebind; no views are exposed as fields.
 */
package com.k.letter.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.k.letter.activity.MainActivity;

/**
 * Binding for R.layout.activity_main. MainHandler receives the clicks of the five entries.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Null is accepted here and leaves the five entries without a click listener.
   */
  @Bindable
  protected MainActivity.MainHandler mMainHandler;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMainHandler(@Nullable MainActivity.MainHandler mainHandler);
}
