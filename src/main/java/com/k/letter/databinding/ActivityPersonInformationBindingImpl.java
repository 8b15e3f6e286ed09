/*
 * Connects the person-information screen to a PersonInformationHandler. The constructor resolves
 * 16 view slots, hands them to the superclass, clears the tags on back, edit and slots 0 and 3,
 * and asks for a first rebind. setVariable or setPersonHandler stores the handler and requests a
 * rebind. executeBindings takes the dirty flags under synchronized(this) and installs one shared
 * OnClickListenerImpl on back, edit and mboundView3.
 */
package com.k.letter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.k.letter.BR;
import com.k.letter.R;
import com.k.letter.activity.PersonInformationActivity;

/**
 * Binds the person-information layout. Back, edit and the tagged view in slot 3 get the handler's
 * click listener. Flag 0x1 marks a handler change and flag 0x2 marks a full invalidation.
 */
public class ActivityPersonInformationBindingImpl extends ActivityPersonInformationBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the ids of views that have no binding expression to slots 4 to 15. mapBindings finds
    // the views in slots 0 to 3 by their tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.label_empty, 4);
    sViewsWithIds.put(R.id.top, 5);
    sViewsWithIds.put(R.id.head_ll, 6);
    sViewsWithIds.put(R.id.head_img, 7);
    sViewsWithIds.put(R.id.userId, 8);
    sViewsWithIds.put(R.id.city, 9);
    sViewsWithIds.put(R.id.birth, 10);
    sViewsWithIds.put(R.id.joinDay, 11);
    sViewsWithIds.put(R.id.userNick, 12);
    sViewsWithIds.put(R.id.sex, 13);
    sViewsWithIds.put(R.id.labelRCV, 14);
    sViewsWithIds.put(R.id.photoRCV, 15);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView3;

  // variables
  private ActivityPersonInformationBindingImpl.OnClickListenerImpl mPersonHandlerOnClickAndroidViewViewOnClickListener;

  public ActivityPersonInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is one more than the highest slot index, 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityPersonInformationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        );
    this.back.setTag(null);
    this.edit.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // The first pass runs with a null handler and so installs null listeners until a handler
    // arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment discards any pending 0x1 bit, but that does no harm, since
        // executeBindings rereads mPersonHandler whenever either bit is set.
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
    if (BR.personHandler == variableId) {
      // A wrong type throws ClassCastException, while null is accepted and clears the listeners.
      setPersonHandler((com.k.letter.activity.PersonInformationActivity.PersonInformationHandler) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPersonHandler(
      @Nullable PersonInformationActivity.PersonInformationHandler PersonHandler) {
    this.mPersonHandler = PersonHandler;
    synchronized(this) {
      // OR keeps other pending bits. Several calls before the rebind produce one pass that uses
      // the last handler.
      mDirtyFlags |= 0x1L;
    }
    // Listeners on BR.personHandler are told about the change before the rebind is scheduled.
    notifyPropertyChanged(BR.personHandler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The swap to 0 happens under the lock, so a handler set during the pass sets a new bit and
    // schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.k.letter.activity.PersonInformationActivity.PersonInformationHandler personHandler = mPersonHandler;
    ActivityPersonInformationBindingImpl.OnClickListenerImpl personHandlerOnClickAndroidViewViewOnClickListener = null;

    // Example: after setPersonHandler the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is
    // rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {

      // A null handler leaves the listener null, which clears the clicks on back, edit and slot 3.
      if (personHandler != null) {
        // read (personHandler::onClick)
        personHandlerOnClickAndroidViewViewOnClickListener = (((mPersonHandlerOnClickAndroidViewViewOnClickListener == null) ? (mPersonHandlerOnClickAndroidViewViewOnClickListener = new ActivityPersonInformationBindingImpl.OnClickListenerImpl()) : mPersonHandlerOnClickAndroidViewViewOnClickListener).setValue(personHandler));
      }
    }
    // The same mask decides whether to write to the views. The three views share the single
    // listener instance built above.
    if ((dirtyFlags & 0x3L) != 0) {
      this.back.setOnClickListener(personHandlerOnClickAndroidViewViewOnClickListener);
      this.edit.setOnClickListener(personHandlerOnClickAndroidViewViewOnClickListener);
      this.mboundView3.setOnClickListener(personHandlerOnClickAndroidViewViewOnClickListener);
    }
  }

  /**
   * One instance is kept in mPersonHandlerOnClickAndroidViewViewOnClickListener and reused, and
   * setValue only swaps its target handler. A null handler makes setValue return null.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.k.letter.activity.PersonInformationActivity.PersonInformationHandler value;

    public OnClickListenerImpl setValue(
        com.k.letter.activity.PersonInformationActivity.PersonInformationHandler value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null here, because a null handler is never installed as a listener.
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): PersonHandler
      flag 1 (0x2L): null
  flag mapping end*/
}
