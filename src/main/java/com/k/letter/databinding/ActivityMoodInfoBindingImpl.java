/*
 * Concrete binding for the mood detail screen. It locates the views by index, keeps a bit set of
 * pending changes, and on each rebind wires the current handler as the click listener of the back
 * button, the edit text and the more icon. It also passes the handler down to the included
 * mood_info_item binding. Setters and invalidation only set bits and request a rebind;
 * executeBindings later snapshots and clears the bits under the instance lock and applies only
 * what they mark. The included binding is kept in step through invalidateAll, hasPendingBindings,
 * setLifecycleOwner and a final executeBindingsOn call.
 */
package com.k.letter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.k.letter.BR;
import com.k.letter.R;

public class ActivityMoodInfoBindingImpl extends ActivityMoodInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view tree holds 8 slots; the layout in slot 3 includes mood_info_item, whose binding
        // is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, 
            new String[] {"mood_info_item"},
            new int[] {5},
            new int[] {R.layout.mood_info_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id instead of by tag: title goes to slot 6 and commentRCV to
        // slot 7.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.commentRCV, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // cached click listener wrapping the handler
    private ActivityMoodInfoBindingImpl.OnClickListenerImpl mMoodInfoHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityMoodInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMoodInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, index 0, which is the included item binding. The slot
        // numbers pick each view; for example bindings[4] is editTv and bindings[2] is more.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.k.letter.databinding.MoodInfoItemBinding) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to locate the views once they have been mapped.
        this.back.setTag(null);
        this.editTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.more.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind wires the views even if no handler was ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x4 is the full-invalidate bit,
                // which the 0x6 mask in executeBindings treats the same as a handler change.
                mDirtyFlags = 0x4L;
        }
        moodInfoItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included item also counts, so the parent reports itself dirty even
        // when only the child is.
        if (moodInfoItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the variable was not accepted.
        if (BR.moodInfoHandler == variableId) {
            setMoodInfoHandler((com.k.letter.activity.MoodInfoActivity.MoodInfoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoodInfoHandler(@Nullable com.k.letter.activity.MoodInfoActivity.MoodInfoHandler MoodInfoHandler) {
        this.mMoodInfoHandler = MoodInfoHandler;
        synchronized(this) {
            // Sets bit 0x2. Since 0x2 & 0x6 is nonzero, the next executeBindings re-wires all
            // three listeners and the item's handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moodInfoHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included item follows the same lifecycle.
        moodInfoItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included item binding, matching the count of 1 passed in
                // the constructor's super call.
                return onChangeMoodInfoItem((com.k.letter.databinding.MoodInfoItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoodInfoItem(com.k.letter.databinding.MoodInfoItemBinding MoodInfoItem, int fieldId) {
        // A fieldId of 0 sets bit 0x1, which lies outside the 0x6 mask. The only work it triggers
        // is the child rebinding at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so changes that arrive during the rebind
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.k.letter.activity.MoodInfoActivity.MoodInfoHandler moodInfoHandler = mMoodInfoHandler;
        OnClickListenerImpl moodInfoHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {

            if (moodInfoHandler != null) {
                // One listener object is created lazily and then reused; setValue only swaps the
                // handler it forwards to.
                if (mMoodInfoHandlerOnClickAndroidViewViewOnClickListener == null) {
                    mMoodInfoHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    moodInfoHandlerOnClickAndroidViewViewOnClickListener = mMoodInfoHandlerOnClickAndroidViewViewOnClickListener.setValue(moodInfoHandler);
                }
                else {
                    moodInfoHandlerOnClickAndroidViewViewOnClickListener = mMoodInfoHandlerOnClickAndroidViewViewOnClickListener.setValue(moodInfoHandler);
                }
            }

        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the handler is null the listener stays null, which removes click handling from
            // these three views.
            this.back.setOnClickListener(moodInfoHandlerOnClickAndroidViewViewOnClickListener);
            this.editTv.setOnClickListener(moodInfoHandlerOnClickAndroidViewViewOnClickListener);
            this.moodInfoItem.setMoodInfoHandler(moodInfoHandler);
            this.more.setOnClickListener(moodInfoHandlerOnClickAndroidViewViewOnClickListener);
        }
        // Runs the included item's pending bindings after its handler was set just above.
        executeBindingsOn(moodInfoItem);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.k.letter.activity.MoodInfoActivity.MoodInfoHandler value;
        public OnClickListenerImpl setValue(com.k.letter.activity.MoodInfoActivity.MoodInfoHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all,
            // instead of one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moodInfoItem
        flag 1 (0x2L): moodInfoHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
