/*
 * Declares the binding for the activity_person_information layout: fourteen view fields fixed at
 * construction, plus the bindable PersonInformationHandler. The static inflate and bind methods
 * all pass R.layout.activity_person_information to the ViewDataBinding helpers. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). A subclass supplies
 * setPersonHandler, which writes mPersonHandler and triggers the rebind that wires the views.
 */
package com.k.letter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.k.letter.activity.PersonInformationActivity;

public abstract class ActivityPersonInformationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView birth;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final LinearLayout headLl;

  @NonNull
  public final TextView joinDay;

  @NonNull
  public final View labelEmpty;

  @NonNull
  public final RecyclerView labelRCV;

  @NonNull
  public final RecyclerView photoRCV;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userNick;

  @Bindable
  protected PersonInformationActivity.PersonInformationHandler mPersonHandler;

  protected ActivityPersonInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout back, TextView birth, TextView city, LinearLayout edit,
      ImageView headImg, LinearLayout headLl, TextView joinDay, View labelEmpty,
      RecyclerView labelRCV, RecyclerView photoRCV, ImageView sex, RelativeLayout top,
      TextView userId, TextView userNick) {
    // _localFieldCount is the number of observable fields the binding watches. The Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.birth = birth;
    this.city = city;
    this.edit = edit;
    this.headImg = headImg;
    this.headLl = headLl;
    this.joinDay = joinDay;
    this.labelEmpty = labelEmpty;
    this.labelRCV = labelRCV;
    this.photoRCV = photoRCV;
    this.sex = sex;
    this.top = top;
    this.userId = userId;
    this.userNick = userNick;
  }

  /**
   * Each concrete binding implements this to store the handler, mark its dirty flag and request a
   * rebind.
   */
  public abstract void setPersonHandler(
      @Nullable PersonInformationActivity.PersonInformationHandler personHandler);

  @Nullable
  public PersonInformationActivity.PersonInformationHandler getPersonHandler() {
    return mPersonHandler;
  }

  @NonNull
  public static ActivityPersonInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when it is true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonInformationBinding>inflateInternal(inflater, R.layout.activity_person_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonInformationBinding>inflateInternal(inflater, R.layout.activity_person_information, null, false, component);
  }

  public static ActivityPersonInformationBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from activity_person_information instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast to this type based on the layout id.
    return (ActivityPersonInformationBinding)bind(component, view, R.layout.activity_person_information);
  }
}
