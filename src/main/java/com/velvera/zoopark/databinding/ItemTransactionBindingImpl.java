/*
 * Binds one TransactionHistory to three text views: the amount with its currency, the formatted
 * date and the status. All three are written through BindingAdapters.bindValue during
 * executeBindings. setHistory stores the record, raises bit 0x1 and requests a rebind, and the
 * constructor's invalidateAll raises bit 0x2 so the first pass runs even without data. The status
 * ImageView is found by id rather than by binding tag and receives no value here. mDirtyFlags is
 * the only state shared between the setter and the binding pass, and it is guarded by the instance
 * lock.
 */
package com.velvera.zoopark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;

/**
 * Shows the withdrawn amount with its currency, the date and the status text.
 */
public class ItemTransactionBindingImpl extends ItemTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivStatus has no binding expression, so it is mapped by its id into slot 4 of the
        // bindings array; slots 0 to 3 come from tags.
        sViewsWithIds.put(R.id.ivStatus, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 to 3 are the text views, and 4 is the status
        // image from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are reserved, so nothing inside the history object is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        if (BR.history == variableId) {
            setHistory((com.velvera.zoopark.model.TransactionHistory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHistory(@Nullable com.velvera.zoopark.model.TransactionHistory History) {
        // Only the reference is kept. A status change inside the same object does not refresh the
        // row until setHistory runs again.
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.history);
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
        // mHistory is read after the flags are cleared. A setHistory that races with this pass
        // sets the bit again and gets a pass of its own.
        com.velvera.zoopark.model.TransactionHistory history = mHistory;

        // For example, flags of 0x1 after setHistory or 0x2 after invalidateAll both pass this
        // test. With a null history every text view is bound to null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.mboundView1, history != null ? history.getWithdrawBalanceWithCurrency() : null);
            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.mboundView2, history != null ? history.getFormattedDate() : null);
            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.mboundView3, history != null ? history.getStatus() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): history
        flag 1 (0x2L): null
    flag mapping end*/
}
