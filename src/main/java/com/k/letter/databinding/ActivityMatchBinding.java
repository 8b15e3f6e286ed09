/*
 * Exposes the cancel text and the dots text of the match layout as non-null fields for the screen
 * to drive directly, since the layout declares no bindable variable.
 */
package com.k.letter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.activity_match. The screen wires cancel itself and animates the dots.
 */
public abstract class ActivityMatchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelMatch;

  @NonNull
  public final TextView point;

  protected ActivityMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelMatch, TextView point) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelMatch = cancelMatch;
    this.point = point;
  }
}
