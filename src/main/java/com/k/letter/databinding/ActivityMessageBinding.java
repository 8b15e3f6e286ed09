/*
 * Exposes the message list of the layout as a non-null field and holds the MessageHandler
 * variable, whose setter a concrete subclass supplies.
 */
package com.k.letter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.k.letter.activity.MessageActivity;

/**
 * Binding for R.layout.activity_message. MessageHandler receives back and friend.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  /**
   * Taken from the slot the subclass reserves for the view found by id.
   */
  @NonNull
  public final RecyclerView msgRCV;

  /**
   * Null is accepted and leaves both clickable texts without a listener.
   */
  @Bindable
  protected MessageActivity.MessageHandler mMsgHandler;

  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView msgRCV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgRCV = msgRCV;
  }

  public abstract void setMsgHandler(@Nullable MessageActivity.MessageHandler msgHandler);
}
