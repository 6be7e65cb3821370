/*
 * Binds the clean-or-feed dialog. A full rebind gives each of the three buttons its own
 * ClickCallback, and each callback sends the click to the listener that is current at click time.
 * Both of the plot's pictures load whenever the plot bit or the full-rebind bit is set. The
 * setters only set bits and request a rebind. executeBindings takes and clears the bits under the
 * lock and runs each block whose mask matches.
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

/**
 * Shows the plot's clean and feed pictures and sends the three buttons to the listener.
 */
public class LayoutDialogCleanFeedBindingImpl extends LayoutDialogCleanFeedBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four text views take slots 6 to 9 by id. Slots 0 to 5 are the root, the close
        // button, the two submit buttons and the two images, all tagged by the layout.
        sViewsWithIds.put(R.id.txtCleanTitle, 6);
        sViewsWithIds.put(R.id.txtCleanDescription, 7);
        sViewsWithIds.put(R.id.txtFeedTitle, 8);
        sViewsWithIds.put(R.id.txtFeedDescription, 9);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public LayoutDialogCleanFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slot indexes 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutDialogCleanFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order. For example, slot 2
        // goes first, as btnCleanSubmit.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.layoutMain.setTag(null);
        this.btnClose.setTag(null);
        this.btnCleanSubmit.setTag(null);
        this.btnFeedSubmit.setTag(null);
        this.imgClean.setTag(null);
        this.imgFeed.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 belong to close, clean and feed. _internalCallbackOnClick ignores
        // the id, so the listener must check the view it receives.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // Runs last, once the three callbacks exist, because the scheduled rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4, which matches both masks, so a full rebind wires the buttons and loads
            // both pictures.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare falls through and returns false.
        if (BR.landPlot == variableId) {
            setLandPlot((com.velvera.zoopark.model.LandPlot) variable);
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
    public void setLandPlot(@Nullable com.velvera.zoopark.model.LandPlot LandPlot) {
        this.mLandPlot = LandPlot;
        synchronized(this) {
            // Bit 0x1 is caught by the 0x5 mask, so both pictures reload.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.landPlot);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 matches no mask, so no view changes.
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
            // Taking and clearing the bits together, under the lock, keeps any bit a setter sets
            // meanwhile for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both image bindings use the same plot.
        com.velvera.zoopark.model.LandPlot landPlot = mLandPlot;

        // Only a full rebind reaches this block. The flags are 0x4 then, and 0x4 & 0x4 is nonzero.
        // A setter bit alone, 0x1 or 0x2, gives 0 here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnClose.setOnClickListener(mCallback1);
            this.btnCleanSubmit.setOnClickListener(mCallback2);
            this.btnFeedSubmit.setOnClickListener(mCallback3);
        }

        // 0x5 is 0x1 | 0x4. After setLandPlot the flags are 0x1, and 0x1 & 0x5 is nonzero, so this
        // runs. After only setListener they are 0x2, and 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            // With no plot, a null URL is passed along with clean_placeholder and the fixed 150.
            com.velvera.zoopark.utility.BindingAdapters.bindImageUrl(this.imgClean, landPlot != null ? landPlot.getImageClean() : null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgClean.getContext(), com.velvera.zoopark.R.drawable.clean_placeholder), 150);
            // Same as the line above but with the feed image and eat_placeholder, so the two
            // pictures never share a placeholder.
            com.velvera.zoopark.utility.BindingAdapters.bindImageUrl(this.imgFeed, landPlot != null ? landPlot.getImageFeed() : null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgFeed.getContext(), com.velvera.zoopark.R.drawable.eat_placeholder), 150);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // every source forwards to the same listener; a null listener ignores the click
        android.view.View.OnClickListener listener = mListener;
        if (listener != null) {
            listener.onClick(callbackArg_0);
        }
    }

    /**
     * Starts with all bits set, but the constructor replaces that with 0x4 before any rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): landPlot
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
