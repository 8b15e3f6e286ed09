/*
 * Exposes the back text and the list view of the match log layout as non-null fields; no bindable
 * variable exists, so the screen does all wiring through these references.
 */
package com.k.letter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.activity_match_log. The screen wires back itself and fills the list.
 */
public abstract class ActivityMatchLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final RecyclerView matchRCV;

  protected ActivityMatchLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, RecyclerView matchRCV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.matchRCV = matchRCV;
  }
}
