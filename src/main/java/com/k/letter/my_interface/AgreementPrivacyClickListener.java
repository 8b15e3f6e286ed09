/*
 * Callbacks for the agree, exit, user agreement and privacy policy actions.
 */
package com.k.letter.my_interface;

public interface AgreementPrivacyClickListener {
    void agreeClick();

    void exitClick();

    void userAgreementClick();

    void privacy_policyClick();
}
