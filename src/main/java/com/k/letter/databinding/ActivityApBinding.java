/*
 * Gives typed access to three TextViews of the layout through public final fields set once in the
 * constructor; there are no bound variables.
 */
package com.k.letter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_ap. The screen sets the back listener and the texts itself.
 */
public abstract class ActivityApBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the field names alphabetically, and the subclass passes its slots in that
   * order.
   */
  protected ActivityApBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView content, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.title = title;
  }
}
