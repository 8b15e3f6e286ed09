/*
 * Declares the agreement dialog's bindable handler field and its abstract setter. The
 * implementation stores the handler and attaches it as the click listener of the dialog's four
 * text views.
 */
package com.k.letter.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.k.letter.dialog.AgreementPrivacyDialog;

/**
 * Binding for R.layout.dialog_agreement_privacy. AgreementHandler receives all four clicks.
 */
public abstract class DialogAgreementPrivacyBinding extends ViewDataBinding {
  @Bindable
  protected AgreementPrivacyDialog.AgreementHandler mAgreementHandler;

  protected DialogAgreementPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations accept null, which detaches the click listeners on the next pass.
   */
  public abstract void setAgreementHandler(@Nullable AgreementPrivacyDialog.AgreementHandler agreementHandler);
}
