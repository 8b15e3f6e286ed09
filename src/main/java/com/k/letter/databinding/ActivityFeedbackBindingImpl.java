/*
 * Wires the feedback layout to a FeedBackHandler. All four views carry binding tags, so
 * mapBindings needs no id map and fills slot 0 with the root, 1 and 3 with the two clickable
 * TextViews and 2 with the EditText. A new handler or invalidateAll sets dirty bits and requests a
 * rebind; executeBindings clears the bits under the lock and then sets the shared click listener
 * on the two TextViews and the after-text watcher on the EditText, both calling into the handler.
 */
package com.k.letter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.k.letter.BR;
import com.k.letter.activity.FeedBackActivity;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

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
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // cached listeners wrapping the handler
    private ActivityFeedbackBindingImpl.OnClickListenerImpl mFeedbackHandlerOnClick;
    private ActivityFeedbackBindingImpl.AfterTextChangedImpl mFeedbackHandlerOnAfterTextChanged;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class holds no views, so only the component, root and a zero observed-field
        // count are passed up.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first bind runs even if no handler is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 outright is enough: any non-zero value within 0x3 triggers the full
                // rebuild in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while any dirty bit is set, which is already true before the first
            // bind because of the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.feedbackHandler == variableId) {
            setFeedbackHandler((FeedBackActivity.FeedBackHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedbackHandler(@Nullable FeedBackActivity.FeedBackHandler FeedbackHandler) {
        this.mFeedbackHandler = FeedbackHandler;
        synchronized(this) {
            // OR keeps an already pending 0x2 instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feedbackHandler);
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
            // Reading and zeroing the flags together under the lock means a change made during
            // this bind sets a new bit and is bound next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedBackActivity.FeedBackHandler feedbackHandler = mFeedbackHandler;
        OnClickListenerImpl feedbackHandlerOnClick = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged feedbackHandlerOnAfterTextChanged = null;

        // Example: flags 0x2 from the constructor give 0x2 & 0x3 = 2, so listeners are set, null
        // ones if no handler is set yet.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listeners null, which detaches them.
            if (feedbackHandler != null) {
                // Reuses one wrapper per listener kind; setValue points it at the current handler
                // and returns it, or null when the handler is null.
                feedbackHandlerOnClick = ((mFeedbackHandlerOnClick == null) ? (mFeedbackHandlerOnClick = new OnClickListenerImpl()) : mFeedbackHandlerOnClick).setValue(feedbackHandler);
                feedbackHandlerOnAfterTextChanged = ((mFeedbackHandlerOnAfterTextChanged == null) ? (mFeedbackHandlerOnAfterTextChanged = new AfterTextChangedImpl()) : mFeedbackHandlerOnAfterTextChanged).setValue(feedbackHandler);
            }
            this.mboundView1.setOnClickListener(feedbackHandlerOnClick);
            // mboundView1 and mboundView3 share the same listener, so the handler tells them apart
            // only by the view it receives.
            this.mboundView3.setOnClickListener(feedbackHandlerOnClick);
            // Only afterTextChanged is given; setTextWatcher swaps out the watcher from the
            // previous bind rather than adding another.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, feedbackHandlerOnAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FeedBackActivity.FeedBackHandler value;
        public OnClickListenerImpl setValue(FeedBackActivity.FeedBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private FeedBackActivity.FeedBackHandler value;
        public AfterTextChangedImpl setValue(FeedBackActivity.FeedBackHandler value) {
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
