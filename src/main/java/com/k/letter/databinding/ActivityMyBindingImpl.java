/*
 * Concrete binding for the profile menu screen. Views are located by index, pending changes are
 * kept as bits, and each rebind installs one shared click listener that forwards every click to
 * the current handler. setMyHandler and invalidateAll only set bits and request a rebind.
 * executeBindings then snapshots and clears the bits under the lock, and re-wires the seven
 * clickable views when any bit in 0x3 is set. No observable fields are watched, so only a handler
 * change or a full invalidation causes work.
 */
package com.k.letter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.k.letter.BR;
import com.k.letter.R;

public class ActivityMyBindingImpl extends ActivityMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so there is no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only title is found by id, into slot 8; the other eight slots are located by tag.
        sViewsWithIds.put(R.id.title, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // cached click listener wrapping the handler
    private ActivityMyBindingImpl.OnClickListenerImpl mMyHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares zero local fields. The array indices pick the views; for example bindings[7] is
        // exit and bindings[4] is userAgreement.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // title is absent from these calls because it was located by id, not by tag.
        this.back.setTag(null);
        this.exit.setTag(null);
        this.feedback.setTag(null);
        this.logout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personInformation.setTag(null);
        this.privacyPolicy.setTag(null);
        this.userAgreement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit. Together with the handler bit 0x1 it forms
                // the 0x3 mask checked when rebinding.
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
        // Other ids are rejected with false.
        if (BR.myHandler == variableId) {
            setMyHandler((com.k.letter.activity.MyActivity.MyHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyHandler(@Nullable com.k.letter.activity.MyActivity.MyHandler MyHandler) {
        this.mMyHandler = MyHandler;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x3 check, so the next rebind re-wires all seven listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.myHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a field change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.k.letter.activity.MyActivity.MyHandler myHandler = mMyHandler;
        OnClickListenerImpl myHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (myHandler != null) {
                // Reuses a single listener object across rebinds, creating it only the first time
                // a non-null handler arrives.
                if (mMyHandlerOnClickAndroidViewViewOnClickListener == null) {
                    mMyHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    myHandlerOnClickAndroidViewViewOnClickListener = mMyHandlerOnClickAndroidViewViewOnClickListener.setValue(myHandler);
                }
                else {
                    myHandlerOnClickAndroidViewViewOnClickListener = mMyHandlerOnClickAndroidViewViewOnClickListener.setValue(myHandler);
                }
            }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null handler leaves the listener null, which clears click handling on all seven
            // views.
            this.back.setOnClickListener(myHandlerOnClickAndroidViewViewOnClickListener);
            this.exit.setOnClickListener(myHandlerOnClickAndroidViewViewOnClickListener);
            this.feedback.setOnClickListener(myHandlerOnClickAndroidViewViewOnClickListener);
            this.logout.setOnClickListener(myHandlerOnClickAndroidViewViewOnClickListener);
            this.personInformation.setOnClickListener(myHandlerOnClickAndroidViewViewOnClickListener);
            this.privacyPolicy.setOnClickListener(myHandlerOnClickAndroidViewViewOnClickListener);
            this.userAgreement.setOnClickListener(myHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.k.letter.activity.MyActivity.MyHandler value;
        public OnClickListenerImpl setValue(com.k.letter.activity.MyActivity.MyHandler value) {
            this.value = value;
            // Null in gives null out, so a missing handler yields no listener rather than one
            // pointing at nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler receives the clicked view, so it must tell the seven views apart itself.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
