/*
 * Wires the alert dialog's three buttons to one shared click listener. The constructor maps eight
 * views, creates one ClickCallback per button with source ids 1 to 3, and calls invalidateAll. The
 * first executeBindings pass, driven by bit 0x2, attaches the callbacks and applies
 * BindingAdapters.bindShadowEffect to each button. A click reaches _internalCallbackOnClick, which
 * reads mListener at that moment and forwards the view to it. Because of this, setListener needs
 * no rewiring and only marks bit 0x1.
 */
package com.velvera.zoopark.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvera.zoopark.BR;
import com.velvera.zoopark.R;
import com.velvera.zoopark.utility.BindingAdapters;
import com.google.android.material.button.MaterialButton;

import callback.ClickCallback;

public class LayoutAlertDialogBindingImpl extends LayoutAlertDialogBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bindings get indices 4 to 7, after the tagged ones: 0 is the root,
        // 1 the negative button, 2 the positive button and 3 the close image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogIcon, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.txtMessage, 6);
        sViewsWithIds.put(R.id.layoutAction, 7);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;

    public LayoutAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the layout's view types; a mismatch throws ClassCastException here.
     */
    private LayoutAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.btnClose.setTag(null);
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        // The root and the three buttons carried binding tags, and clearing them after mapping
        // leaves those views with a null tag.
        this.layoutMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new ClickCallback(this, 1);
        mCallback18 = new ClickCallback(this, 2);
        mCallback19 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings checks, so only this call re-attaches
                // the listeners and shadow effects.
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
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 triggers a pass that changes nothing, because clicks read mListener directly
            // when they happen.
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
        // Runs on the first pass after construction or after any later invalidateAll; the setters
        // leave the buttons alone.
        if ((dirtyFlags & 0x2L) != 0) {

                    this.btnClose.setOnClickListener(mCallback19);
            BindingAdapters.bindShadowEffect(this.btnClose, true, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);

                    this.btnNegative.setOnClickListener(mCallback17);
            BindingAdapters.bindShadowEffect(this.btnNegative, true, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);

                    this.btnPositive.setOnClickListener(mCallback18);
            BindingAdapters.bindShadowEffect(this.btnPositive, true, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // listener
        View.OnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // For example, after setListener(l), tapping btnPositive arrives as sourceId 2 and calls
        // l.onClick with that button. With no listener set, the click is dropped silently, and an
        // unknown id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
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
