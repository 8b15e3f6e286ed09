/*
 * Declares the binding for the activity_release_mood layout: eight view fields set once in the
 * constructor, plus a bindable ReleaseMoodActivity.ReleaseHandler. The inflate and bind methods
 * all pass R.layout.activity_release_mood to the ViewDataBinding helpers, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A subclass supplies
 * setReleaseHandler to store the handler and wire it to the views.
 */
package com.k.letter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.k.letter.R;
import com.k.letter.activity.ReleaseMoodActivity;

public abstract class ActivityReleaseMoodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView one;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView release;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView two;

  @Bindable
  protected ReleaseMoodActivity.ReleaseHandler mReleaseHandler;

  protected ActivityReleaseMoodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, CheckBox checkbox, TextView one, ImageView photo,
      TextView release, TextView three, TextView title, TextView two) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.checkbox = checkbox;
    this.one = one;
    this.photo = photo;
    this.release = release;
    this.three = three;
    this.title = title;
    this.two = two;
  }

  /**
   * Implementations are expected to write mReleaseHandler so that getReleaseHandler returns it.
   */
  public abstract void setReleaseHandler(
      @Nullable ReleaseMoodActivity.ReleaseHandler releaseHandler);

  @Nullable
  public ReleaseMoodActivity.ReleaseHandler getReleaseHandler() {
    return mReleaseHandler;
  }

  @NonNull
  public static ActivityReleaseMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseMoodBinding>inflateInternal(inflater, R.layout.activity_release_mood, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned detached.
    return ViewDataBinding.<ActivityReleaseMoodBinding>inflateInternal(inflater, R.layout.activity_release_mood, null, false, component);
  }

  public static ActivityReleaseMoodBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_release_mood instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseMoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast to this type.
    return (ActivityReleaseMoodBinding)bind(component, view, R.layout.activity_release_mood);
  }
}
