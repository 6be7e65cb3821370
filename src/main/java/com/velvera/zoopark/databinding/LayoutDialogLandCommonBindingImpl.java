/*
 * Connects the submit and close buttons of the common land dialog to one OnClickListener set
 * through setListener. The constructor fills seven slots with mapBindings, creates callbacks 1 and
 * 2 and calls invalidateAll. The root RelativeLayout in slot 0 doubles as layoutMain. Setting bit
 * 0x2 makes executeBindings attach callback 2 to close and callback 1 to submit, together with the
 * submit button's shadow effect. Each click then reaches _internalCallbackOnClick, which forwards
 * it to the listener stored at that moment.
 */
package com.velvera.zoopark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

import callback.ClickCallback;

public class LayoutDialogLandCommonBindingImpl extends LayoutDialogLandCommonBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 6 are views reached by id; slots 0 to 2 are the root and the two buttons,
     * untagged in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearMainView, 3);
        sViewsWithIds.put(R.id.imgHeader, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.txtDescription, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutDialogLandCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one more than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutDialogLandCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnClose.setTag(null);
        this.btnSubmit.setTag(null);
        // layoutMain is the root view itself, so it is untagged here before setRootTag stores this
        // binding on it.
        this.layoutMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        // Runs after both callbacks exist, because executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1, which executeBindings would ignore anyway.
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
        // Any id other than BR.listener returns false; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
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
            // Flags are taken and cleared under the lock, so a setter racing this pass schedules
            // its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Callbacks are attached only on the first pass and after invalidateAll; the close button
        // gets no shadow call.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnClose.setOnClickListener(mCallback2);
            this.btnSubmit.setOnClickListener(mCallback1);
            com.velvera.zoopark.utility.BindingAdapters.bindShadowEffect(this.btnSubmit, true, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        android.view.View.OnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Both cases forward the clicked view to the listener, which must tell submit from close
        // by that view; other ids are ignored.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
