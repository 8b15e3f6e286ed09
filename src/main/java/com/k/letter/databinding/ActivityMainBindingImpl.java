/*
 * Builds the main screen binding and keeps five clickable texts wired to the current MainHandler.
 * The constructor takes every view from tagged slots, stores them privately, then marks everything
 * dirty and asks for a rebind. The setter, or setVariable with the matching id, stores the handler
 * and sets a dirty bit. executeBindings snapshots and clears the bits under the lock and, if any
 * bit was set, gives all five texts one shared listener that forwards clicks to the handler.
 */
package com.k.letter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.k.letter.BR;
import com.k.letter.activity.MainActivity;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone, so every slot comes from a tagged view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // cached listener wrapping the handler
    private ActivityMainBindingImpl.OnClickListenerImpl mMainHandlerOnClick;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 is the root layout and 1 to 5 are the five clickable texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes no views, because it exposes none; only the handler variable is
        // shared with it.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // Each tag is cleared once the view is held, since mapBindings no longer needs the marker.
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Called last, so the first binding pass sees every view field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole binding dirty; since it lies inside the 0x3 mask, the first
                // pass wires the listeners even if no handler was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown ids; a non-null value of the wrong type for this id throws on
        // the cast.
        if (BR.mainHandler == variableId) {
            setMainHandler((MainActivity.MainHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainHandler(@Nullable MainActivity.MainHandler MainHandler) {
        this.mMainHandler = MainHandler;
        synchronized(this) {
            // Example: flags at 0 after a pass become 0x1, so the next pass sees 0x1 & 0x3 as
            // non-zero and reattaches listeners for the new handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mainHandler);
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
            // Clearing inside the lock lets a setter that runs mid-pass set its bit again and get
            // its own pass.
            mDirtyFlags = 0;
        }
        MainActivity.MainHandler mainHandler = mMainHandler;
        OnClickListenerImpl mainHandlerOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listeners null, which detaches them.
            if (mainHandler != null) {
                // The cached instance is created on first use and reused after that, with only its
                // handler replaced.
                mainHandlerOnClick = ((mMainHandlerOnClick == null) ? (mMainHandlerOnClick = new OnClickListenerImpl()) : mMainHandlerOnClick).setValue(mainHandler);
            }
            this.mboundView1.setOnClickListener(mainHandlerOnClick);
            this.mboundView2.setOnClickListener(mainHandlerOnClick);
            this.mboundView3.setOnClickListener(mainHandlerOnClick);
            this.mboundView4.setOnClickListener(mainHandlerOnClick);
            this.mboundView5.setOnClickListener(mainHandlerOnClick);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MainActivity.MainHandler value;
        public OnClickListenerImpl setValue(MainActivity.MainHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // One listener serves all five texts, so the handler chooses the action from the view
            // it receives.
            this.value.onClick(arg0); 
        }
    }
    // dirty flags: 0x1 handler, 0x2 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
