/*
 * Declares the mood-filter dialog's bindable handler and its abstract setter. The implementation
 * stores the handler, marks it dirty and attaches it to the dialog's five clickable text views.
 */
package com.k.letter.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.k.letter.dialog.FilterMoodDialog;

/**
 * Binding for R.layout.dialog_filter_mood. One FilterMoodHandler receives clicks from the four
 * choices and cancel.
 */
public abstract class DialogFilterMoodBinding extends ViewDataBinding {
  @Bindable
  protected FilterMoodDialog.FilterMoodHandler mFilterHandler;

  protected DialogFilterMoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, which detaches the click listeners on the next pass.
   */
  public abstract void setFilterHandler(@Nullable FilterMoodDialog.FilterMoodHandler filterHandler);
}
