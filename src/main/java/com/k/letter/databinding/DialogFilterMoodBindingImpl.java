/*
 * Attaches one FilterMoodHandler as the click listener of the mood-filter dialog's five text
 * views. The constructor maps six tagged slots, keeps the views privately and calls invalidateAll.
 * setFilterHandler and invalidateAll each set a dirty bit and request a rebind. executeBindings
 * takes and clears the bits under the lock, then attaches or detaches all five listeners. One
 * cached wrapper serves every view and every pass.
 */
package com.k.letter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.k.letter.BR;
import com.k.letter.dialog.FilterMoodDialog;

public class DialogFilterMoodBindingImpl extends DialogFilterMoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every slot is a bound view: 1 to 4 are the choices, 5 is cancel.
        sIncludes = null;
        // There is no id table, because all six views carry binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // cached listeners wrapping the handler
    private OnClickListenerImpl mClickListener;

    public DialogFilterMoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFilterMoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up, because the abstract class exposes only the handler.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs a first pass even without a handler, so all five views start with no listener.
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
        // Only the filterHandler id is accepted and other ids return false. A value of the wrong
        // type fails the cast.
        if (BR.filterHandler == variableId) {
            setFilterHandler((FilterMoodDialog.FilterMoodHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterHandler(@Nullable FilterMoodDialog.FilterMoodHandler FilterHandler) {
        this.mFilterHandler = FilterHandler;
        synchronized(this) {
            // OR keeps any pending 0x2 refresh alongside the handler bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told now, but the views receive the new handler only when executeBindings
        // runs.
        notifyPropertyChanged(BR.filterHandler);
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
            // Copy-and-clear under the lock means a setter that runs during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterMoodDialog.FilterMoodHandler filterHandler = mFilterHandler;
        OnClickListenerImpl clickListener = null;

        // Flags of 0x1 after a handler change, 0x2 after invalidateAll or 0x3 after both are all
        // non-zero under 0x3. Each case rebinds the five views.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listeners null, which clears them from the views.
            if (filterHandler != null) {
                // The wrapper is created on the first non-null pass and afterwards only pointed at
                // the current handler. setValue returns it because the handler is non-null here.
                clickListener = (mClickListener == null ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(filterHandler);
            }
            this.mboundView1.setOnClickListener(clickListener);
            this.mboundView2.setOnClickListener(clickListener);
            this.mboundView3.setOnClickListener(clickListener);
            this.mboundView4.setOnClickListener(clickListener);
            this.mboundView5.setOnClickListener(clickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private FilterMoodDialog.FilterMoodHandler value;
        public OnClickListenerImpl setValue(FilterMoodDialog.FilterMoodHandler value) {
            this.value = value;
            // A null handler yields a null listener, which matches the detach case.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // All five views share this listener, so the handler gets the clicked view and must
            // branch on it to tell a choice from cancel.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
