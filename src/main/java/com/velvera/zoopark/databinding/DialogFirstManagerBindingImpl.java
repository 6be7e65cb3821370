/*
 * Concrete binding for dialog_first_manager that puts its one listener variable on both the close
 * image and the done button. mDirtyFlags tracks changes: setListener sets bit 0x1 and
 * invalidateAll sets bit 0x2. Each of these schedules a rebind. executeBindings then takes and
 * clears the flags under the instance lock and applies the listener if either bit was set. There
 * are no observable fields, so only those two calls mark the binding dirty.
 */
package com.velvera.zoopark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

public class DialogFirstManagerBindingImpl extends DialogFirstManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DialogFirstManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root layout, 1 the close image and 2 the done
        // button. No id table is needed because each of these views carries a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogFirstManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are not
        // left on the views afterwards.
        this.btnClose.setTag(null);
        this.btnDone.setTag(null);
        this.layoutMain.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the listener is applied once even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id other than BR.listener, which lets a caller tell whether this
        // layout declares the variable. A non-listener object passed with BR.listener throws
        // ClassCastException on the cast.
        boolean variableSet = true;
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
            // The flag is set under the same lock that executeBindings uses to read and clear it.
            // A change made during a pending bind is therefore kept for the next pass rather than
            // lost.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // 0x3 covers both bits. After setListener alone the flags are 0x1, and 0x1 & 0x3 = 1, so
        // both buttons get the new listener. After invalidateAll alone, 0x2 & 0x3 = 2, which also
        // rebinds.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnClose.setOnClickListener(listener);
            this.btnDone.setOnClickListener(listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
