/*
 * Wires the release-mood screen's views to one ReleaseHandler. Six views share a single click
 * listener, and the text field reports each finished edit to the same handler. The constructor
 * maps the inflated tree into ten slots, keeps the views, and calls invalidateAll so that a first
 * pass runs. setReleaseHandler and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then attaches or detaches
 * every listener. The two cached wrapper objects are reused on each pass, so all six views share
 * one listener instance.
 */
package com.k.letter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.k.letter.BR;
import com.k.letter.R;
import com.k.letter.activity.ReleaseMoodActivity;

public class ActivityReleaseMoodBindingImpl extends ActivityReleaseMoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 are bound (5 is the text field); title and checkbox get 8 and 9 by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.checkbox, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView5;
    // cached listeners wrapping the handler
    private OnClickListenerImpl mClickListener;
    /**
     * Both wrappers are created on the first pass that has a non-null handler and are kept
     * afterwards. Each later pass only points them at the current handler.
     */
    private AfterTextChangedImpl mAfterTextChanged;

    public ActivityReleaseMoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of ten must exceed the highest slot, 9. mapBindings fills an array of that
        // size, and the private constructor casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseMoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the eight named views from slots 1 to 4 and 6 to 9. The root in
        // slot 0 and the text field in slot 5 stay private to this class.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (CheckBox) bindings[9]
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        // The tags on the tagged views are cleared now that the views have been found. setRootTag
        // then links this binding to the root view. Title and checkbox, which were found by id,
        // are not cleared here.
        this.back.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.one.setTag(null);
        this.photo.setTag(null);
        this.release.setTag(null);
        this.three.setTag(null);
        this.two.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no handler is ever set. That pass attaches null listeners,
        // so the views start with no handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending handler bit is dropped. That is
                // harmless because executeBindings tests both bits with one mask and rebuilds
                // everything on either.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. A pending handler change or a full refresh both report true
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the releaseHandler id is accepted; any other id returns false and changes nothing.
        // A value of another type fails the cast with ClassCastException.
        if (BR.releaseHandler == variableId) {
            setReleaseHandler((ReleaseMoodActivity.ReleaseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReleaseHandler(@Nullable ReleaseMoodActivity.ReleaseHandler ReleaseHandler) {
        this.mReleaseHandler = ReleaseHandler;
        synchronized(this) {
            // OR keeps any pending 0x2 refresh. The handler bit alone is enough to make
            // executeBindings rebuild the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told first. The new handler reaches the views only when
        // executeBindings runs.
        notifyPropertyChanged(BR.releaseHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the superclass got a local field count of 0. So
        // no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReleaseMoodActivity.ReleaseHandler releaseHandler = mReleaseHandler;
        TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
        OnClickListenerImpl clickListener = null;

        // Mask 0x3 covers both bits. After setReleaseHandler alone the flags are 0x1, after
        // invalidateAll they are 0x2, and after both they are 0x3. Each case is non-zero, so every
        // path rebinds all six views.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listeners null, which clears them from the views.
            if (releaseHandler != null) {
                // For a non-null handler, setValue returns the wrapper itself. So the cached
                // object is both updated and used as the listener.
                afterTextChanged = (mAfterTextChanged == null ? (mAfterTextChanged = new AfterTextChangedImpl()) : mAfterTextChanged).setValue(releaseHandler);
                clickListener = (mClickListener == null ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(releaseHandler);
            }
            this.back.setOnClickListener(clickListener);
            // Only the after-change callback is passed; the before, on and attribute-change
            // callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, afterTextChanged, null);
            this.one.setOnClickListener(clickListener);
            this.photo.setOnClickListener(clickListener);
            this.release.setOnClickListener(clickListener);
            this.three.setOnClickListener(clickListener);
            this.two.setOnClickListener(clickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ReleaseMoodActivity.ReleaseHandler value;
        public OnClickListenerImpl setValue(ReleaseMoodActivity.ReleaseHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller hand the result straight to the
            // view as "no listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view through, so the handler has to tell the six sources apart
            // itself.
            this.value.onClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private ReleaseMoodActivity.ReleaseHandler value;
        public AfterTextChangedImpl setValue(ReleaseMoodActivity.ReleaseHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the field's edited text to the handler after each change.
            this.value.onAfterTextChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): releaseHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
