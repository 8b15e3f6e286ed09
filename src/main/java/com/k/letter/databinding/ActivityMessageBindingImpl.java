/*
 * Builds the message screen binding and keeps its two clickable texts wired to the current
 * MessageHandler. The constructor takes tagged views from slots 0 to 2 and the list from slot 3,
 * then marks the binding dirty and asks for a rebind. The setter, directly or through setVariable,
 * stores the handler and sets a dirty bit; executeBindings snapshots and clears the bits under the
 * lock and then attaches one shared listener that forwards clicks to the handler.
 */
package com.k.letter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.k.letter.BR;
import com.k.letter.R;
import com.k.letter.activity.MessageActivity;

public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view read only by id takes slot 3, after the tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.msgRCV, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // cached listener wrapping the handler
    private ActivityMessageBindingImpl.OnClickListenerImpl mMsgHandlerOnClick;

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root layout, 1 and 2 are the clickable texts, and 3
        // is the list view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the requested pass finds both texts ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask tested in executeBindings, so the first pass
                // attaches listeners even with no handler set yet.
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
        // Other ids return false; a value of the wrong type for this id fails the cast.
        if (BR.msgHandler == variableId) {
            setMsgHandler((MessageActivity.MessageHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsgHandler(@Nullable MessageActivity.MessageHandler MsgHandler) {
        this.mMsgHandler = MsgHandler;
        synchronized(this) {
            // Example: after a pass the flags are 0; this sets 0x1, and the next pass finds 0x1 &
            // 0x3 non-zero and rewires both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msgHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps a concurrent setter's bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        MessageActivity.MessageHandler msgHandler = mMsgHandler;
        OnClickListenerImpl msgHandlerOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listeners null, which detaches them.
            if (msgHandler != null) {
                // A single listener instance is created lazily and kept; later passes only swap
                // its handler.
                msgHandlerOnClick = ((mMsgHandlerOnClick == null) ? (mMsgHandlerOnClick = new OnClickListenerImpl()) : mMsgHandlerOnClick).setValue(msgHandler);
            }
            this.mboundView1.setOnClickListener(msgHandlerOnClick);
            this.mboundView2.setOnClickListener(msgHandlerOnClick);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MessageActivity.MessageHandler value;
        public OnClickListenerImpl setValue(MessageActivity.MessageHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both texts share this listener, so the handler tells them apart by the view it is
            // given.
            this.value.onClick(arg0); 
        }
    }
    // dirty flags: 0x1 handler, 0x2 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
