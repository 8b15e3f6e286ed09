/*
 * Describes the profile menu screen's layout as typed views, mostly text entries, plus one
 * bindable handler. Static factories inflate activity_my or bind an existing view to it. Every
 * factory path ends in inflateInternal or bind with that layout id, and the overloads without a
 * component argument fill in the default one. The handler is read here and written through the
 * abstract setter in the subclass.
 */
package com.k.letter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.k.letter.R;
import com.k.letter.activity.MyActivity;

public abstract class ActivityMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView personInformation;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userAgreement;

  @Bindable
  protected MyActivity.MyHandler mMyHandler;

  /**
   * The local field count tells the base class how many observable fields the subclass watches.
   * The views are assigned in parameter order, so the subclass must pass them in this same order.
   */
  protected ActivityMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, TextView exit, TextView feedback, TextView logout,
      TextView personInformation, TextView privacyPolicy, TextView title,
      TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.exit = exit;
    this.feedback = feedback;
    this.logout = logout;
    this.personInformation = personInformation;
    this.privacyPolicy = privacyPolicy;
    this.title = title;
    this.userAgreement = userAgreement;
  }

  /**
   * Abstract here; the concrete binding returned by the factories provides the body.
   */
  public abstract void setMyHandler(@Nullable MyActivity.MyHandler myHandler);

  @Nullable
  public MyActivity.MyHandler getMyHandler() {
    return mMyHandler;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then follows the same path as the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; root also supplies the
    // layout parameters.
    return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, null, false, component);
  }

  @NonNull
  public static ActivityMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes bind returns the binding class registered for activity_my.
    return (ActivityMyBinding)bind(component, view, R.layout.activity_my);
  }
}
