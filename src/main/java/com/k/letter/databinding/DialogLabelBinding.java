package com.k.letter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.k.letter.dialog.LabelDialog;

/**
 * Binding for R.layout.dialog_label. LabelHandler receives the close, refresh and commit clicks
 * and every change of the new-label text field.
 */
public abstract class DialogLabelBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field. The Impl passes it in from its mapped views.
   */
  @NonNull
  public final RecyclerView labelRCV;

  @Bindable
  protected LabelDialog.LabelHandler mLabelHandler;

  protected DialogLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView labelRCV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelRCV = labelRCV;
  }

  /**
   * The new handler reaches the views only on a later binding pass.
   */
  public abstract void setLabelHandler(@Nullable LabelDialog.LabelHandler labelHandler);
}
