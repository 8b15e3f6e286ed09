/*
 * Describes the mood detail screen's layout as typed view references plus one bindable handler.
 * Static factories either inflate the activity_mood_info layout or bind an already inflated view
 * to it. Every factory ends in inflateInternal or bind with that layout id, so callers receive the
 * concrete subclass paired with the layout. The handler is read through the getter and written
 * through the abstract setter that the subclass implements.
 */
package com.k.letter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.k.letter.R;
import com.k.letter.activity.MoodInfoActivity;

public abstract class ActivityMoodInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout back;

  @NonNull
  public final RecyclerView commentRCV;

  @NonNull
  public final TextView editTv;

  /**
   * Nullable unlike the other views: this is the binding of an included layout, and it is passed
   * in from the bindings array rather than as a plain view.
   */
  @Nullable
  public final MoodInfoItemBinding moodInfoItem;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView title;

  @Bindable
  protected MoodInfoActivity.MoodInfoHandler mMoodInfoHandler;

  protected ActivityMoodInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout back, RecyclerView commentRCV, TextView editTv,
      MoodInfoItemBinding moodInfoItem, ImageView more, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.commentRCV = commentRCV;
    this.editTv = editTv;
    this.moodInfoItem = moodInfoItem;
    // Registers the included binding as a child of this one, so parent-level handling reaches it
    // too.
    setContainedBinding(this.moodInfoItem);
    this.more = more;
    this.title = title;
  }

  /**
   * Abstract here; the concrete binding returned by the factories supplies the body that stores
   * the handler and schedules a rebind.
   */
  public abstract void setMoodInfoHandler(
      @Nullable MoodInfoActivity.MoodInfoHandler moodInfoHandler);

  @Nullable
  public MoodInfoActivity.MoodInfoHandler getMoodInfoHandler() {
    return mMoodInfoHandler;
  }

  @NonNull
  public static ActivityMoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument fill in the default component, so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoodInfoBinding>inflateInternal(inflater, R.layout.activity_mood_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoodInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoodInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout unattached, so the caller must add
    // the root view to a parent itself.
    return ViewDataBinding.<ActivityMoodInfoBinding>inflateInternal(inflater, R.layout.activity_mood_info, null, false, component);
  }

  @NonNull
  public static ActivityMoodInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoodInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMoodInfoBinding)bind(component, view, R.layout.activity_mood_info);
  }
}
