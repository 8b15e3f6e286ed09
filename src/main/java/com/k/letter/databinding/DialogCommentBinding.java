package com.k.letter.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.k.letter.dialog.CommentDialog;

/**
 * Binding for R.layout.dialog_comment. CommentDlgHandler receives the cancel and commit clicks
 * and every change of the text field.
 */
public abstract class DialogCommentBinding extends ViewDataBinding {
  @Bindable
  protected CommentDialog.CommentDlgHandler mCommentDlgHandler;

  protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null removes the click listeners and the text watcher on the next binding pass.
   */
  public abstract void setCommentDlgHandler(
      @Nullable CommentDialog.CommentDlgHandler commentDlgHandler);
}
