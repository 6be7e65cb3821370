/*
 * Binds the friends dialog layout: it locates the views, wires the close button to a click
 * callback and keeps the list's adapter in step with the bound variable. Setters record a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and touches only the views whose bits are set. Bit 0x1 marks the adapter, 0x2 the listener
 * and 0x4 a full refresh. The listener is never copied into a view; clicks reach
 * _internalCallbackOnClick, which reads the current listener at click time.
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

public class LayoutDialogYourFriendBindingImpl extends LayoutDialogYourFriendBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id; their slots 4 to 7 follow slots 0 to
        // 3 of the tagged views, eight in all.
        sViewsWithIds.put(R.id.layoutLoading, 4);
        sViewsWithIds.put(R.id.llMain, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.imageView_icon, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public LayoutDialogYourFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array of eight slots indexed as above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDialogYourFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as neither variable is an observable that the binding listens to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            // the loader is an included layout, bound only when its view is present
            , bindings[4] != null ? com.velvera.zoopark.databinding.LayoutAnimatedLoaderBinding.bind((View) bindings[4]) : null
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // These views were located by tag, so their tags are cleared once they are mapped.
        this.btnClose.setTag(null);
        this.layoutMain.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvListing.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new ClickCallback(this, 1);
        // Marks everything dirty so the first executeBindings sets the click listener, the shadow
        // and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, because executeBindings treats it as a full refresh, so the
                // separate 0x1 and 0x2 bits are not needed here.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for an unknown variable id so the caller can tell the variable does not belong
     * to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapterFriend == variableId) {
            setAdapterFriend((com.velvera.zoopark.ui.adapter.FriendsAdapter) variable);
        }
        else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapterFriend(@Nullable com.velvera.zoopark.ui.adapter.FriendsAdapter AdapterFriend) {
        this.mAdapterFriend = AdapterFriend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding at once; the views themselves change only in the
        // later rebind.
        notifyPropertyChanged(BR.adapterFriend);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Setting 0x2 requests a rebind, but executeBindings tests only 0x4 and 0x5, so no
            // view changes; the new listener takes effect on the next click, when the callback
            // reads mListener.
            mDirtyFlags |= 0x2L;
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
            // Reading and clearing the flags together means a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velvera.zoopark.ui.adapter.FriendsAdapter adapterFriend = mAdapterFriend;
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnClose.setOnClickListener(mCallback53);
            // Runs only on a full refresh, as neither the click listener nor the shadow arguments
            // depend on a variable.
            com.velvera.zoopark.utility.BindingAdapters.bindShadowEffect(this.btnClose, true, null, null, null);
        }
        // 0x5 matches the adapter bit or the full refresh: after setAdapterFriend the flags are
        // 0x1, and 0x1 & 0x5 is 1, so the adapter is set; after setListener alone, 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rvListing.setAdapter(adapterFriend);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener listener = mListener;



        // The listener was copied to a local, so the check and the call see the same object; a
        // click with no listener set does nothing, and sourceId goes unchecked as id 1 is the only
        // callback.
        boolean listenerNotNull = (listener) != (null);
        if (listenerNotNull) {


            listener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
