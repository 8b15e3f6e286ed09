/*
 * Exposes the chat layout's list, input field and nick view as public final fields and holds the
 * ChatHandler whose callbacks the implementation attaches to the layout. The constructor only
 * stores the views; the handler arrives later through setChatHandler.
 */
package com.k.letter.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.k.letter.activity.ChatActivity;

/**
 * Binding for R.layout.activity_chat. ChatHandler receives the clicks and the text changes of edit.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatRCV;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView nick;

  @Bindable
  protected ChatActivity.ChatHandler mChatHandler;

  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatRCV, EditText edit, TextView nick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRCV = chatRCV;
    this.edit = edit;
    this.nick = nick;
  }

  public abstract void setChatHandler(@Nullable ChatActivity.ChatHandler chatHandler);
}
