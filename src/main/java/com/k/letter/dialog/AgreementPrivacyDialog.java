/*
 * Shows a centered agreement and privacy prompt from a data-bound layout and passes each of its
 * four taps to a caller-supplied listener. The public constructor fixes the theme and stores the
 * context and listener. onCreate inflates the layout and sets an AgreementHandler as the binding's
 * click target. The handler maps view ids to listener calls: exit and agree notify the listener
 * and then close the dialog, while the two document links leave it open.
 */
package com.k.letter.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.k.base.base.BaseDialog;
import com.k.letter.R;
import com.k.letter.databinding.DialogAgreementPrivacyBinding;
import com.k.letter.my_interface.AgreementPrivacyClickListener;

public class AgreementPrivacyDialog extends BaseDialog {
    private Context context;
    private AgreementPrivacyClickListener agreementPrivacyClickListener;
    private DialogAgreementPrivacyBinding agreementPrivacyBinding;

    public AgreementPrivacyDialog(Context context,AgreementPrivacyClickListener agreementPrivacyClickListener) {
        // The theme is fixed here; callers cannot pick another because the themed constructor is
        // private.
        this(context, R.style.FloatTheme);
        this.context = context;
        this.agreementPrivacyClickListener = agreementPrivacyClickListener;
    }

    private AgreementPrivacyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attached afterwards through setContentView; mLayoutParams
        // comes from BaseDialog.
        agreementPrivacyBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_agreement_privacy, null, false);
        agreementPrivacyBinding.setAgreementHandler(new AgreementHandler());
        setContentView(agreementPrivacyBinding.getRoot());
        mLayoutParams.gravity = Gravity.CENTER;
        // A tap outside the dialog does not cancel it.
        setCanceledOnTouchOutside(false);
    }

    public class AgreementHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                // The listener is told before dismiss, so it runs while the dialog is still
                // showing; ids not listed here do nothing.
                case R.id.exit:
                    agreementPrivacyClickListener.exitClick();
                    dismiss();
                    break;
                case R.id.agree:
                    agreementPrivacyClickListener.agreeClick();
                    dismiss();
                    break;
                case R.id.user_agreement:
                    agreementPrivacyClickListener.userAgreementClick();
                    break;
                case R.id.privacy_policy:
                    agreementPrivacyClickListener.privacy_policyClick();
                    break;
            }
        }
    }
}
