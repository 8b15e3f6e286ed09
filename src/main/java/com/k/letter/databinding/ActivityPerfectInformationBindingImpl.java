/*
 * Connects the perfect-information layout to a
 * PerfectInformationActivity.PerfectInformationHandler, so that taps and edits reach that handler.
 * The constructor resolves 19 view slots, hands them to the superclass, clears their tags and asks
 * for a first rebind. setVariable or setPerfectInformationHandler stores the handler, sets dirty
 * flag 0x1 and requests a rebind. invalidateAll replaces the flags with 0x2. executeBindings then
 * takes the flags, wraps the handler in reused adapter objects and installs them on the views,
 * with every read and write of mDirtyFlags done under synchronized(this).
 */
package com.k.letter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.k.letter.BR;
import com.k.letter.R;

public class ActivityPerfectInformationBindingImpl extends ActivityPerfectInformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 10 to 18. mapBindings
        // finds the views in slots 0 to 9 by the tags that the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myLabel_empty, 10);
        sViewsWithIds.put(R.id.top, 11);
        sViewsWithIds.put(R.id.head_img, 12);
        sViewsWithIds.put(R.id.userId, 13);
        sViewsWithIds.put(R.id.city, 14);
        sViewsWithIds.put(R.id.birth, 15);
        sViewsWithIds.put(R.id.joinDay, 16);
        sViewsWithIds.put(R.id.labelRCV, 17);
        sViewsWithIds.put(R.id.photoRCV, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // variables
    private OnClickListenerImpl mPerfectInformationHandlerOnClickAndroidViewViewOnClickListener;
    private AfterTextChangedImpl mPerfectInformationHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public ActivityPerfectInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot index, 18, so that every put in the static block
        // fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPerfectInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can simply return false. The order of these casts must match the
        // superclass constructor's parameters, or views land in the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[5]
            );
        // Tags are cleared once mapBindings has used them, which leaves each view's tag free for
        // other code.
        this.back.setTag(null);
        this.birthLl.setTag(null);
        this.cityLl.setTag(null);
        this.editLabel.setTag(null);
        this.editPhoto.setTag(null);
        this.headLl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.sex.setTag(null);
        this.userNick.setTag(null);
        // setRootTag stores this binding on the root view, so that
        // DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings pass runs even before any handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, but losing 0x1 does no harm: executeBindings
                // tests both bits with 0x3 and always reads the handler from the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that executeBindings has not yet taken counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves state untouched.
        if (BR.perfectInformationHandler == variableId) {
            // A variable of another type throws ClassCastException here. A null variable passes
            // through and clears the listeners on the next pass.
            setPerfectInformationHandler((com.k.letter.activity.PerfectInformationActivity.PerfectInformationHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPerfectInformationHandler(@Nullable com.k.letter.activity.PerfectInformationActivity.PerfectInformationHandler PerfectInformationHandler) {
        this.mPerfectInformationHandler = PerfectInformationHandler;
        synchronized(this) {
            // The flag is ORed, so several calls made before the rebind merge into a single pass
            // that uses the last handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.perfectInformationHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to 0 under the lock, so a change that arrives during this pass
        // sets new bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is copied once, so the whole pass uses the same instance even if the field
        // changes meanwhile.
        com.k.letter.activity.PerfectInformationActivity.PerfectInformationHandler perfectInformationHandler = mPerfectInformationHandler;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged perfectInformationHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        OnClickListenerImpl perfectInformationHandlerOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both a handler change (0x1) and a full invalidation (0x2). For example, right
        // after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, which is not 0, so the block
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null handler both locals stay null, so the passes below remove the click
                // listeners and the text watcher.
                if (perfectInformationHandler != null) {
                    // read perfectInformationHandler::onAfterTextChanged
                    perfectInformationHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mPerfectInformationHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mPerfectInformationHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mPerfectInformationHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(perfectInformationHandler));
                    // read (perfectInformationHandler::onClick)
                    perfectInformationHandlerOnClickAndroidViewViewOnClickListener = (((mPerfectInformationHandlerOnClickAndroidViewViewOnClickListener == null) ? (mPerfectInformationHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPerfectInformationHandlerOnClickAndroidViewViewOnClickListener).setValue(perfectInformationHandler));
                }
        }
        // This second test with the same mask applies the values computed above. Its outcome is
        // always the same as the first test's.
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(perfectInformationHandlerOnClickAndroidViewViewOnClickListener);
            this.birthLl.setOnClickListener(perfectInformationHandlerOnClickAndroidViewViewOnClickListener);
            this.cityLl.setOnClickListener(perfectInformationHandlerOnClickAndroidViewViewOnClickListener);
            this.editLabel.setOnClickListener(perfectInformationHandlerOnClickAndroidViewViewOnClickListener);
            this.editPhoto.setOnClickListener(perfectInformationHandlerOnClickAndroidViewViewOnClickListener);
            this.headLl.setOnClickListener(perfectInformationHandlerOnClickAndroidViewViewOnClickListener);
            this.sex.setOnClickListener(perfectInformationHandlerOnClickAndroidViewViewOnClickListener);
            // Only the after-text callback is given; the before, on-change and inverse callbacks
            // are null. A null callback removes the watcher from userNick.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNick, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)perfectInformationHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /**
     * Forwards each click to the handler's onClick(View). setValue returns null for a null
     * handler, so the caller gets no listener instead of one that would throw on click.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.k.letter.activity.PerfectInformationActivity.PerfectInformationHandler value;
        public OnClickListenerImpl setValue(com.k.letter.activity.PerfectInformationActivity.PerfectInformationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.k.letter.activity.PerfectInformationActivity.PerfectInformationHandler value;
        public AfterTextChangedImpl setValue(com.k.letter.activity.PerfectInformationActivity.PerfectInformationHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // value is non-null whenever this watcher is installed, because executeBindings only
            // calls setValue with a non-null handler.
            this.value.onAfterTextChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PerfectInformationHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
