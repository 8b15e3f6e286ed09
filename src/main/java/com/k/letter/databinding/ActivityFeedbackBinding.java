/*
 * Declares no view fields, only the @Bindable FeedBackHandler; setFeedbackHandler is left to the
 * subclass, which stores the handler, flags it dirty and schedules a rebind that attaches the
 * handler's listeners.
 */
package com.k.letter.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.k.letter.activity.FeedBackActivity;

/**
 * Binding for R.layout.activity_feedback. FeedBackHandler receives back, ok and the text changes.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @Bindable
  protected FeedBackActivity.FeedBackHandler mFeedbackHandler;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFeedbackHandler(@Nullable FeedBackActivity.FeedBackHandler feedbackHandler);
}
