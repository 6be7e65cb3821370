/*
 * Concrete binding that wires the feedback sheet's cancel and send buttons to one shared click
 * listener variable. The constructor maps five slots and creates two ClickCallback objects with
 * source ids 1 and 2. It then invalidates, so the first executeBindings attaches those callbacks
 * and the shadow effect. Clicks come back through _internalCallbackOnClick, which reads
 * mClickListener at that moment, so a replaced listener takes effect without reattaching anything
 * to the views.
 */
package com.velvera.zoopark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

import callback.ClickCallback;

public class BottomSheetFeedbackBindingImpl extends BottomSheetFeedbackBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // edtMessage and progressBar are found by id into slots 3 and 4. Slots 1 and 2 are
        // btnCancel and btnSend, and slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.edtMessage, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public BottomSheetFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            );
        this.btnCancel.setTag(null);
        this.btnSend.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new ClickCallback(this, 1);
        mCallback39 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag for the one-time listener and shadow setup. clickListener's 0x1
                // is not set here.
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
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Sets flag 0x1 and requests a rebind, but executeBindings acts only on 0x2. The new value
        // reaches clicks only because the callbacks read this field directly.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the @Bindable clickListener property learn of the change.
        notifyPropertyChanged(BR.clickListener);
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
            // Takes a snapshot of the flags and clears them under the lock, then works on the copy
            // outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // True after invalidateAll, for example with dirtyFlags of 0x2 or 0x3. A lone 0x1 from
        // setClickListener skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(mCallback38);
            com.velvera.zoopark.utility.BindingAdapters.bindShadowEffect(this.btnCancel, true, null, null, null);
            this.btnSend.setOnClickListener(mCallback39);
            com.velvera.zoopark.utility.BindingAdapters.bindShadowEffect(this.btnSend, true, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases forward the clicked View, so a single listener tells the buttons apart by the
        // view it receives.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener clickListener = mClickListener;
                // With no listener set, a click on either button does nothing.
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
