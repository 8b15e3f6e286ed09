/*
 * Connects one CommentDlgHandler to the comment dialog. It receives clicks from two text views and
 * each after-change event from the text field between them. The constructor maps four tagged
 * slots, keeps the views privately and calls invalidateAll. setCommentDlgHandler and invalidateAll
 * set a dirty bit and request a rebind. executeBindings takes and clears the bits under the lock,
 * then attaches or detaches the click listeners and the text watcher together. Two cached wrappers
 * are reused across passes.
 */
package com.k.letter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.k.letter.BR;
import com.k.letter.dialog.CommentDialog;

public class DialogCommentBindingImpl extends DialogCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is cancel, 2 the text field, 3 commit.
        sIncludes = null;
        // There is no id table, because every mapped view carries a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView3;
    // cached listeners wrapping the handler
    private OnClickListenerImpl mClickListener;
    /**
     * Both wrappers are created on the first pass that has a non-null handler. Later passes only
     * point them at the current handler.
     */
    private AfterTextChangedImpl mAfterTextChanged;

    public DialogCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three tagged views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up, because the abstract class exposes only the handler. All four
        // views stay private here.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass even without a handler, so the views start with no listeners and no
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending handler bit. That is harmless because both bits
                // lead to the same full rebind.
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
        // Only the commentDlgHandler id is accepted and other ids return false. A value of another
        // type fails the cast.
        if (BR.commentDlgHandler == variableId) {
            setCommentDlgHandler((CommentDialog.CommentDlgHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentDlgHandler(@Nullable CommentDialog.CommentDlgHandler CommentDlgHandler) {
        this.mCommentDlgHandler = CommentDlgHandler;
        synchronized(this) {
            // OR keeps any pending 0x2 refresh alongside the handler bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change now, but the views receive the new handler only in
        // executeBindings.
        notifyPropertyChanged(BR.commentDlgHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock means a setter that runs during this pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentDialog.CommentDlgHandler commentDlgHandler = mCommentDlgHandler;
        TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
        OnClickListenerImpl clickListener = null;

        // Example: 0x1 after a handler change, 0x2 after invalidateAll and 0x3 after both are all
        // non-zero under the mask. Each case updates all three views at once.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listeners null, which clears them from the views.
            if (commentDlgHandler != null) {
                // setValue returns the cached wrapper itself because the handler is non-null here.
                afterTextChanged = (mAfterTextChanged == null ? (mAfterTextChanged = new AfterTextChangedImpl()) : mAfterTextChanged).setValue(commentDlgHandler);
                clickListener = (mClickListener == null ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(commentDlgHandler);
            }
            this.mboundView1.setOnClickListener(clickListener);
            // Only the after-change callback is passed. The before, on and attribute-change
            // callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, afterTextChanged, null);
            this.mboundView3.setOnClickListener(clickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CommentDialog.CommentDlgHandler value;
        public OnClickListenerImpl setValue(CommentDialog.CommentDlgHandler value) {
            this.value = value;
            // A null handler yields a null listener, which the caller treats as "detach".
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Both clickable views share this listener, so the handler receives the clicked view
            // to tell them apart.
            this.value.onClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private CommentDialog.CommentDlgHandler value;
        public AfterTextChangedImpl setValue(CommentDialog.CommentDlgHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Hands the field's edited text to the handler after each change.
            this.value.onAfterTextChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentDlgHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
