/*
 * Wires the ice-breaker layout to an IceBreakerHandler. mapBindings fills 22 slots: tagged views 0
 * to 6 (the root ScrollView, normal, boy, girl and three other TextViews) and the fifteen
 * question, group and answer views by id in 7 to 21. A new handler or invalidateAll sets dirty
 * bits and requests a rebind; executeBindings then clears them under the lock and puts one shared
 * click listener, forwarding to the handler, on the six clickable TextViews.
 */
package com.k.letter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.k.letter.BR;
import com.k.letter.R;
import com.k.letter.activity.IceBreakerActivity;

public class ActivityIceBreakerBindingImpl extends ActivityIceBreakerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views read only by id take the slots from 7 on, after the tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.question_one, 7);
        sViewsWithIds.put(R.id.one_radio_group, 8);
        sViewsWithIds.put(R.id.one_answer_one, 9);
        sViewsWithIds.put(R.id.one_answer_two, 10);
        sViewsWithIds.put(R.id.one_answer_three, 11);
        sViewsWithIds.put(R.id.question_two, 12);
        sViewsWithIds.put(R.id.two_radio_group, 13);
        sViewsWithIds.put(R.id.two_answer_one, 14);
        sViewsWithIds.put(R.id.two_answer_two, 15);
        sViewsWithIds.put(R.id.two_answer_three, 16);
        sViewsWithIds.put(R.id.question_three, 17);
        sViewsWithIds.put(R.id.three_radio_group, 18);
        sViewsWithIds.put(R.id.three_answer_one, 19);
        sViewsWithIds.put(R.id.three_answer_two, 20);
        sViewsWithIds.put(R.id.three_answer_three, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // cached listener wrapping the handler
    private ActivityIceBreakerBindingImpl.OnClickListenerImpl mIcebreakerHandlerOnClick;

    public ActivityIceBreakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: seven tagged views plus the fifteen in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityIceBreakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the alphabetical base order: oneAnswerOne, oneAnswerThree, oneAnswerTwo take
        // slots 9, 11 and 10, since the id map put answer two in 10 and answer three in 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[13]
            );
        this.boy.setTag(null);
        this.girl.setTag(null);
        this.normal.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Flags the binding dirty so the first bind runs and sets the click listeners, null ones
        // while no handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces whatever was there; it alone satisfies the 0x3 test that rebuilds
                // the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction on, because the flags start all ones and invalidateAll leaves
            // 0x2 until a bind clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.icebreakerHandler is accepted; any other id returns false and changes nothing.
        if (BR.icebreakerHandler == variableId) {
            setIcebreakerHandler((IceBreakerActivity.IceBreakerHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcebreakerHandler(@Nullable IceBreakerActivity.IceBreakerHandler IcebreakerHandler) {
        this.mIcebreakerHandler = IcebreakerHandler;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icebreakerHandler);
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
            // Taking and zeroing the flags in one locked step lets a handler set during this bind
            // raise a new bit and get its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IceBreakerActivity.IceBreakerHandler icebreakerHandler = mIcebreakerHandler;
        OnClickListenerImpl icebreakerHandlerOnClick = null;

        // Example: setIcebreakerHandler after a finished bind makes the flags 0x1, and 0x1 & 0x3 =
        // 1, so the six listeners are set again.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listeners null, which detaches them.
            if (icebreakerHandler != null) {
                // The wrapper is created on first use and reused; setValue stores the current
                // handler and returns the wrapper, or null when the handler is null.
                icebreakerHandlerOnClick = ((mIcebreakerHandlerOnClick == null) ? (mIcebreakerHandlerOnClick = new OnClickListenerImpl()) : mIcebreakerHandlerOnClick).setValue(icebreakerHandler);
            }
            // All six views share one listener, so the handler receives only the clicked view to
            // tell them apart.
            this.boy.setOnClickListener(icebreakerHandlerOnClick);
            this.girl.setOnClickListener(icebreakerHandlerOnClick);
            this.mboundView1.setOnClickListener(icebreakerHandlerOnClick);
            this.mboundView5.setOnClickListener(icebreakerHandlerOnClick);
            this.mboundView6.setOnClickListener(icebreakerHandlerOnClick);
            this.normal.setOnClickListener(icebreakerHandlerOnClick);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private IceBreakerActivity.IceBreakerHandler value;
        public OnClickListenerImpl setValue(IceBreakerActivity.IceBreakerHandler value) {
            this.value = value;
            // Returning null for a null handler makes the views get no listener rather than one
            // that would fail on a click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flags: 0x1 handler, 0x2 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
