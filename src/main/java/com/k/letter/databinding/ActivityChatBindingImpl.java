/*
 * Wires the chat layout to a ChatHandler. mapBindings fills seven slots: tagged views 0 to 4,
 * namely the root, two clickable views, the edit field and one more clickable view, then nick and
 * chatRCV in 5 and 6. Setting a handler or invalidating marks mDirtyFlags and requests a rebind;
 * executeBindings takes and clears the flags under the lock and, if a relevant bit was set, puts
 * one cached click listener on three views and one after-text watcher on edit, each forwarding to
 * the handler.
 */
package com.k.letter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.k.letter.BR;
import com.k.letter.R;
import com.k.letter.activity.ChatActivity;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views read only by id take the slots from 5 on, after the tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nick, 5);
        sViewsWithIds.put(R.id.chatRCV, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // cached listeners wrapping the handler
    private ActivityChatBindingImpl.OnClickListenerImpl mChatHandlerOnClick;
    private ActivityChatBindingImpl.AfterTextChangedImpl mChatHandlerOnAfterTextChanged;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is chatRCV, edit, nick, so slots 6, 3 and 5 are passed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.edit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views get their listener state before any handler is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 alone passes the 0x3 test in executeBindings, so a
                // pending 0x1 need not be kept.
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
        if (BR.chatHandler == variableId) {
            setChatHandler((ChatActivity.ChatHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatHandler(@Nullable ChatActivity.ChatHandler ChatHandler) {
        this.mChatHandler = ChatHandler;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatHandler);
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
            // Copying and zeroing in one locked step means a handler set while this bind runs
            // marks a fresh flag and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatActivity.ChatHandler chatHandler = mChatHandler;
        OnClickListenerImpl chatHandlerOnClick = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged chatHandlerOnAfterTextChanged = null;

        // Example: after setChatHandler alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // listeners are rebuilt; a second bind with no change finds 0 and touches nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listeners null, which detaches them.
            if (chatHandler != null) {
                // Each wrapper is made once and reused; setValue swaps in the current handler and
                // returns the same wrapper, so the views keep one listener object across handler
                // changes.
                chatHandlerOnClick = ((mChatHandlerOnClick == null) ? (mChatHandlerOnClick = new OnClickListenerImpl()) : mChatHandlerOnClick).setValue(chatHandler);
                chatHandlerOnAfterTextChanged = ((mChatHandlerOnAfterTextChanged == null) ? (mChatHandlerOnAfterTextChanged = new AfterTextChangedImpl()) : mChatHandlerOnAfterTextChanged).setValue(chatHandler);
            }
            // The three views share one listener, so the handler gets only the clicked view to
            // tell them apart.
            this.mboundView1.setOnClickListener(chatHandlerOnClick);
            this.mboundView2.setOnClickListener(chatHandlerOnClick);
            this.mboundView4.setOnClickListener(chatHandlerOnClick);
            // Only the after-change callback is given; setTextWatcher replaces the watcher it
            // added on an earlier bind, so repeated binds do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, chatHandlerOnAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ChatActivity.ChatHandler value;
        public OnClickListenerImpl setValue(ChatActivity.ChatHandler value) {
            this.value = value;
            // Null in gives null out, so a missing handler installs no listener instead of one
            // that would fail on use.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private ChatActivity.ChatHandler value;
        public AfterTextChangedImpl setValue(ChatActivity.ChatHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterTextChanged(arg0); 
        }
    }
    // dirty flags: 0x1 handler, 0x2 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
