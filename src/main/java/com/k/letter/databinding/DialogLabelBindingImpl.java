/*
 * Binds the label dialog's layout to a LabelDialog.LabelHandler. mapBindings fills a six-slot view
 * array, and the constructor casts each slot to its view, clears the tags and calls invalidateAll
 * to schedule a first bind. setLabelHandler stores the handler, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears mDirtyFlags under the lock, then wires the
 * handler into the three click listeners and the text field's after-text watcher. The two cached
 * wrapper objects are reused on every bind, and only the handler they forward to is swapped.
 */
package com.k.letter.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.k.letter.dialog.LabelDialog;

public class DialogLabelBindingImpl extends DialogLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is close, 2 refresh, 3 the text field, 4 commit; the list gets 5 by id.
        sIncludes = null;
        // Only the list is found by its id, because it has no binding expression. Its slot is
        // handed to the base constructor as the list field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelRCV, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final TextView mboundView4;
    // cached listeners wrapping the handler
    private OnClickListenerImpl mClickListener;
    private AfterTextChangedImpl mAfterTextChanged;

    public DialogLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root at 0, the four bound views at 1 to 4 and the list at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view's tag is cleared, so the binding markers don't stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This marks the bindings dirty, so the first executeBindings runs the listener block even
        // before any handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is assigned rather than OR-ed in. A pending 0x1 bit is lost, but the 0x3L
                // test in executeBindings still passes, so the handler is bound anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings to ask, so any dirty bit alone means a bind is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the labelHandler id is accepted. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable doesn't belong to this layout.
        if (BR.labelHandler == variableId) {
            setLabelHandler((LabelDialog.LabelHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabelHandler(@Nullable LabelDialog.LabelHandler LabelHandler) {
        this.mLabelHandler = LabelHandler;
        synchronized(this) {
            // The bit is OR-ed in, so a pending full invalidation (0x2) survives alongside it.
            mDirtyFlags |= 0x1L;
        }
        // This notifies property-change callbacks first and only then schedules executeBindings.
        // The views therefore pick up the new handler on the next frame, not right away.
        notifyPropertyChanged(BR.labelHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and no field
        // change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A setter that runs during binding
            // then sets a fresh bit and causes another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LabelDialog.LabelHandler labelHandler = mLabelHandler;
        TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
        OnClickListenerImpl clickListener = null;

        // 0x3L covers both bits, so a new handler and a full invalidation both rewire all four
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listeners null, which clears them from the views.
            if (labelHandler != null) {
                // setValue returns the cached wrapper now pointing at labelHandler. The wrapper
                // object itself is created once and reused for later handlers.
                afterTextChanged = (mAfterTextChanged == null ? (mAfterTextChanged = new AfterTextChangedImpl()) : mAfterTextChanged).setValue(labelHandler);
                clickListener = (mClickListener == null ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(labelHandler);
            }
            this.mboundView1.setOnClickListener(clickListener);
            this.mboundView2.setOnClickListener(clickListener);
            // Only the after-text callback is supplied. The before-change, on-change and
            // attribute-changed slots are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, afterTextChanged, null);
            this.mboundView4.setOnClickListener(clickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private LabelDialog.LabelHandler value;
        public OnClickListenerImpl setValue(LabelDialog.LabelHandler value) {
            this.value = value;
            // For a null handler setValue returns null, so the view gets no listener rather than
            // one whose call would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The close, refresh and commit views share this one listener, so the handler has to
            // tell them apart by the view it receives.
            this.value.onClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        private LabelDialog.LabelHandler value;
        public AfterTextChangedImpl setValue(LabelDialog.LabelHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterTextChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labelHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
