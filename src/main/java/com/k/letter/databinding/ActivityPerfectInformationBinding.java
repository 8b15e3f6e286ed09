/*
 * Holds typed references to the seventeen views of the activity_perfect_information layout plus
 * one bindable handler. Static factories inflate that layout or bind an existing view to it. The
 * overloads without a component fill in the default one before calling inflateInternal or bind.
 * The concrete subclass is what the factories return, and it implements the handler setter.
 */
package com.k.letter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.k.letter.R;
import com.k.letter.activity.PerfectInformationActivity;

public abstract class ActivityPerfectInformationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView birth;

  @NonNull
  public final LinearLayout birthLl;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout cityLl;

  @NonNull
  public final ImageView editLabel;

  @NonNull
  public final ImageView editPhoto;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout headLl;

  @NonNull
  public final TextView joinDay;

  @NonNull
  public final RecyclerView labelRCV;

  /**
   * Typed as a plain View, so callers can change things like visibility but get no widget-specific
   * methods.
   */
  @NonNull
  public final View myLabelEmpty;

  @NonNull
  public final RecyclerView photoRCV;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView userId;

  /**
   * This is the only editable widget among the layout's views.
   */
  @NonNull
  public final EditText userNick;

  @Bindable
  protected PerfectInformationActivity.PerfectInformationHandler mPerfectInformationHandler;

  /**
   * Views are assigned in parameter order, so the subclass must pass them from its bindings array
   * in exactly this order.
   */
  protected ActivityPerfectInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, TextView birth, LinearLayout birthLl, TextView city,
      LinearLayout cityLl, ImageView editLabel, ImageView editPhoto, ImageView headImg,
      LinearLayout headLl, TextView joinDay, RecyclerView labelRCV, View myLabelEmpty,
      RecyclerView photoRCV, ImageView sex, RelativeLayout top, TextView userId,
      EditText userNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.birth = birth;
    this.birthLl = birthLl;
    this.city = city;
    this.cityLl = cityLl;
    this.editLabel = editLabel;
    this.editPhoto = editPhoto;
    this.headImg = headImg;
    this.headLl = headLl;
    this.joinDay = joinDay;
    this.labelRCV = labelRCV;
    this.myLabelEmpty = myLabelEmpty;
    this.photoRCV = photoRCV;
    this.sex = sex;
    this.top = top;
    this.userId = userId;
    this.userNick = userNick;
  }

  /**
   * Abstract here; the concrete binding returned by the factories supplies the body.
   */
  public abstract void setPerfectInformationHandler(
      @Nullable PerfectInformationActivity.PerfectInformationHandler perfectInformationHandler);

  @Nullable
  public PerfectInformationActivity.PerfectInformationHandler getPerfectInformationHandler() {
    return mPerfectInformationHandler;
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then follows the same path as the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; root also supplies the
    // layout parameters.
    return ViewDataBinding.<ActivityPerfectInformationBinding>inflateInternal(inflater, R.layout.activity_perfect_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityPerfectInformationBinding>inflateInternal(inflater, R.layout.activity_perfect_information, null, false, component);
  }

  @NonNull
  public static ActivityPerfectInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes bind returns the binding class registered for activity_perfect_information.
    return (ActivityPerfectInformationBinding)bind(component, view, R.layout.activity_perfect_information);
  }
}
