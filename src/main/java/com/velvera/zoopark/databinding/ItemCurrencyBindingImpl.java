/*
 * Keeps one item_currency row in step with a CurrencyData. Unlike the country row, the name goes
 * to a separate inner TextView, while selection is applied to btnCurrency. setCurrency observes
 * the value as local field 0, marks bit 0 and schedules a pass. onFieldChange sets the same bit
 * when the observed object reports its selected property or a whole-object change. Bit 1 comes
 * from invalidateAll. executeBindings takes both bits under the lock and rewrites selection and
 * name together.
 */
package com.velvera.zoopark.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.BR;

/**
 * Binds the currency name and follows its observed selected flag (property 69).
 */
public class ItemCurrencyBindingImpl extends ItemCurrencyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, btnCurrency at 1, and the name TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the observed CurrencyData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on every collected view after the tree walk that used them.
        this.btnCurrency.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the full-rebind bit. A later setCurrency adds bit 0 with OR.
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
        // Any other variable id is left alone, and false is returned.
        if (BR.currency == variableId) {
            setCurrency((com.velvera.zoopark.model.CurrencyData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCurrency(@Nullable com.velvera.zoopark.model.CurrencyData Currency) {
        // Moves observation to the new value. With null, no object is observed afterwards.
        updateRegistration(0, Currency);
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currency);
        // Defers the view update to executeBindings instead of touching views here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only the selected flag or a whole-object change matters. A notice for any other
                // property is ignored and returns false.
                if (fieldId == BR._all || fieldId == BR.selected) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.zoopark.model.CurrencyData currency = mCurrency;

        if ((dirtyFlags & 0x3L) != 0) {
            // Short-circuit && keeps getSelected from running on null: with currency == null the
            // result is false.
            boolean currencySelected = currency != null && currency.getSelected();
            com.velvera.zoopark.utility.BindingAdapters.bindSelected(this.btnCurrency, currencySelected);
            // The name is written to the TextView in slot 2, not to btnCurrency. It is null when
            // no currency is bound.
            com.velvera.zoopark.utility.BindingAdapters.bindValue(this.mboundView2, currency != null ? currency.getName() : null);
        }
    }

    /**
     * The all-ones starting value is replaced by invalidateAll's 0x2 at the end of the
     * constructor. Any nonzero value passes the 0x3 test.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currency
        flag 1 (0x2L): null
    flag mapping end*/
}
