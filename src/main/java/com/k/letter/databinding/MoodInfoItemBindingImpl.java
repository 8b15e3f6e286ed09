/*
 * Binds the mood post item to a MoodInfoActivity.MoodInfoHandler. mapBindings fills nine slots:
 * the root, the like image that carries a binding at 1, and seven views found by id at 2 to 8.
 * setMoodInfoHandler stores the handler, sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock, then sets or clears the like image's click listener.
 * One cached listener wrapper is reused across binds.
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
import com.k.letter.activity.MoodInfoActivity;

public class MoodInfoItemBindingImpl extends MoodInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the like image; the other views get 2 to 8 by id.
        sIncludes = null;
        // The ids map to slots 2 to 8, and slot 1 is left for the like image, which is found by
        // its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.nick, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.photo, 6);
        sViewsWithIds.put(R.id.comment, 7);
        sViewsWithIds.put(R.id.happy_num, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // cached listeners wrapping the handler
    private OnClickListenerImpl mClickListener;

    public MoodInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, the like image at 1 and the seven id views at 2 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MoodInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to the base constructor's parameter order. For example, comment
        // comes from 7 and content from 5.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[8]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            );
        // Only the like image and the root carry a binding tag, so only those two are cleared.
        this.happyImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the full-invalidation bit. It overwrites a pending 0x1 bit, but the
                // 0x3L test still rebinds the handler.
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
        if (BR.moodInfoHandler == variableId) {
            setMoodInfoHandler((MoodInfoActivity.MoodInfoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoodInfoHandler(@Nullable MoodInfoActivity.MoodInfoHandler MoodInfoHandler) {
        this.mMoodInfoHandler = MoodInfoHandler;
        synchronized(this) {
            // The bit is OR-ed in, so a pending invalidation bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moodInfoHandler);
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
            mDirtyFlags = 0;
        }
        MoodInfoActivity.MoodInfoHandler moodInfoHandler = mMoodInfoHandler;
        OnClickListenerImpl clickListener = null;

        // This is true after either a new handler or a full invalidation, and in both cases the
        // like image's listener is replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listeners null, which clears them from the views.
            if (moodInfoHandler != null) {
                // setValue points the cached wrapper at the handler and returns that wrapper, so
                // the same listener object is kept across handler changes.
                clickListener = (mClickListener == null ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(moodInfoHandler);
            }
            // A null clickListener removes any earlier listener, so clicks stop once the handler
            // is set to null.
            this.happyImg.setOnClickListener(clickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MoodInfoActivity.MoodInfoHandler value;
        public OnClickListenerImpl setValue(MoodInfoActivity.MoodInfoHandler value) {
            this.value = value;
            // Returning null for a null handler keeps onClick from ever running with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The like image is the only view using this listener, so the handler gets that view.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moodInfoHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
