/*
 * Exposes the eight views of the mood post as public fields, which the implementation fills from
 * its mapped array. The MoodInfoHandler sits in a @Bindable field that only the implementation's
 * setter writes. That setter also marks the bindings dirty, so the handler reaches the like
 * image's click listener on the next bind.
 */
package com.k.letter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.k.letter.activity.MoodInfoActivity;

/**
 * Binding for R.layout.mood_info_item, the post included in the mood details. The including
 * binding hands its MoodInfoHandler on, which receives the like clicks.
 */
public abstract class MoodInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView happyImg;

  @NonNull
  public final TextView happyNum;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView nick;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView time;

  @Bindable
  protected MoodInfoActivity.MoodInfoHandler mMoodInfoHandler;

  protected MoodInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, TextView content, ImageView happyImg, TextView happyNum, ImageView head,
      TextView nick, ImageView photo, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.content = content;
    this.happyImg = happyImg;
    this.happyNum = happyNum;
    this.head = head;
    this.nick = nick;
    this.photo = photo;
    this.time = time;
  }

  /**
   * Declared abstract so that callers holding the base type, including an including layout passing
   * its handler down, reach the implementation's dirty-marking setter.
   */
  public abstract void setMoodInfoHandler(
      @Nullable MoodInfoActivity.MoodInfoHandler moodInfoHandler);
}
