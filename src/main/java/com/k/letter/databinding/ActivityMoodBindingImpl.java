/*
 * Builds the mood screen binding: it maps eleven views, exposes the tabs, lines and pager through
 * the base class, and keeps five clickable views wired to the current MoodHandler. The constructor
 * fills fields from the slot array, then marks the binding dirty and asks for a rebind. The
 * setter, directly or through setVariable, stores the handler and sets a dirty bit.
 * executeBindings snapshots and clears the bits under the lock and, when any bit was set, gives
 * the three layouts and two images one shared listener that forwards clicks to the handler.
 */
package com.k.letter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.k.letter.BR;
import com.k.letter.R;
import com.k.letter.activity.MoodActivity;

public class ActivityMoodBindingImpl extends ActivityMoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are the clickable views; tab texts, lines and the pager get 6 to 10 by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moodTab, 6);
        sViewsWithIds.put(R.id.moodTabLine, 7);
        sViewsWithIds.put(R.id.friendMoodTab, 8);
        sViewsWithIds.put(R.id.friendMoodTabLine, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    // cached listeners wrapping the handler
    private OnClickListenerImpl mClickListener;

    public ActivityMoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots: 0 is the root, 1 to 3 are layouts, 4 and 5 are images, and 6
        // to 10 come by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base parameter order, not numerically: friendMoodTab from slot 8
        // goes first and moodTab from slot 6 third, so swapping entries would mix up the tabs
        // without a compile error, as both are TextViews.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (View) bindings[9]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        // Each tag is cleared once the view is stored, since the binding marker is no longer
        // needed.
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Comes last so the pass it asks for sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass sets the five listeners, null
                // or not.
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
        if (BR.moodHandler == variableId) {
            setMoodHandler((MoodActivity.MoodHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoodHandler(@Nullable MoodActivity.MoodHandler MoodHandler) {
        this.mMoodHandler = MoodHandler;
        synchronized(this) {
            // Example: flags at 0 after a pass become 0x1, so the next pass finds 0x1 & 0x3
            // non-zero and rewires all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moodHandler);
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
            // Reading and zeroing under the lock keeps a setter that races this pass from losing
            // its bit.
            mDirtyFlags = 0;
        }
        MoodActivity.MoodHandler moodHandler = mMoodHandler;
        OnClickListenerImpl clickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listeners null, which clears them from the views.
            if (moodHandler != null) {
                // The listener is created once on first use and reused, with only its handler
                // replaced.
                clickListener = (mClickListener == null ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(moodHandler);
            }
            this.mboundView1.setOnClickListener(clickListener);
            this.mboundView2.setOnClickListener(clickListener);
            this.mboundView3.setOnClickListener(clickListener);
            this.mboundView4.setOnClickListener(clickListener);
            this.mboundView5.setOnClickListener(clickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MoodActivity.MoodHandler value;
        public OnClickListenerImpl setValue(MoodActivity.MoodHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // One listener serves all five views, so the handler picks the action from the view it
            // receives.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moodHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
