/*
 * Attaches one AgreementHandler as the click listener of the agreement dialog's four text views.
 * The constructor maps five slots from binding tags, keeps the views and calls invalidateAll.
 * setAgreementHandler and invalidateAll each set a dirty bit and request a rebind. executeBindings
 * takes and clears the bits under the lock, then attaches or detaches all four listeners. A single
 * cached wrapper is reused across passes.
 */
package com.k.letter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.k.letter.BR;
import com.k.letter.dialog.AgreementPrivacyDialog;

public class DialogAgreementPrivacyBindingImpl extends DialogAgreementPrivacyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // cached listener wrapping the handler
    private DialogAgreementPrivacyBindingImpl.OnClickListenerImpl mAgreementHandlerOnClick;

    public DialogAgreementPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all from binding tags: the root at 0 and the four text views at 1 to 4. No
        // id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogAgreementPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs a first pass even if no handler is set, which leaves the four views with no
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending handler bit. That is harmless because
                // executeBindings rebuilds everything on either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the agreementHandler id is accepted and other ids return false. A value of the
        // wrong type fails the cast.
        if (BR.agreementHandler == variableId) {
            setAgreementHandler((AgreementPrivacyDialog.AgreementHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAgreementHandler(@Nullable AgreementPrivacyDialog.AgreementHandler AgreementHandler) {
        this.mAgreementHandler = AgreementHandler;
        synchronized(this) {
            // OR keeps any pending 0x2 refresh alongside the handler bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.agreementHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means a setter that runs during this pass triggers another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AgreementPrivacyDialog.AgreementHandler agreementHandler = mAgreementHandler;
        OnClickListenerImpl agreementHandlerOnClick = null;

        // Flags of 0x1 after a handler change, 0x2 after invalidateAll, or 0x3 after both all give
        // a non-zero result under 0x3. Each case rebinds all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listeners null, which detaches them.
            if (agreementHandler != null) {
                // The wrapper is created once and only re-pointed afterwards. setValue returns it
                // because the handler is non-null inside this branch.
                agreementHandlerOnClick = ((mAgreementHandlerOnClick == null) ? (mAgreementHandlerOnClick = new OnClickListenerImpl()) : mAgreementHandlerOnClick).setValue(agreementHandler);
            }
            this.mboundView1.setOnClickListener(agreementHandlerOnClick);
            this.mboundView2.setOnClickListener(agreementHandlerOnClick);
            this.mboundView3.setOnClickListener(agreementHandlerOnClick);
            this.mboundView4.setOnClickListener(agreementHandlerOnClick);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AgreementPrivacyDialog.AgreementHandler value;
        public OnClickListenerImpl setValue(AgreementPrivacyDialog.AgreementHandler value) {
            this.value = value;
            // A null handler gives a null listener, which matches the detach case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All four views share this listener, so the handler gets the clicked view and has to
            // branch on it.
            this.value.onClick(arg0); 
        }
    }
    // dirty flags: 0x1 handler, 0x2 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
