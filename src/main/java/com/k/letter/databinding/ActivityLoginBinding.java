/*
 * Exposes the consent check box of the login layout as a non-null field and holds the LoginHandler
 * variable, leaving the setter and all rebinding to a concrete subclass.
 */
package com.k.letter.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.k.letter.activity.LoginActivity;

/**
 * Binding for R.layout.activity_login. LoginHandler receives the clicks; the screen reads the
 * consent box.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * The concrete setter stores into this field; null is accepted and means the clickable texts end
   * up with no listener.
   */
  @Bindable
  protected LoginActivity.LoginHandler mLoginHandler;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  public abstract void setLoginHandler(@Nullable LoginActivity.LoginHandler loginHandler);
}
