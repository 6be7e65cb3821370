/*
 * Wires the four buttons of the invite-friend dialog to one OnClickListener supplied through
 * setListener. The constructor collects the views with mapBindings, creates ClickCallback objects
 * numbered 1 to 4 and calls invalidateAll, which sets dirty bit 0x2 and schedules executeBindings.
 * That pass attaches the callbacks and shadow effects to the buttons. After that, each click
 * arrives in _internalCallbackOnClick, which forwards it to whatever listener is stored at that
 * moment. mDirtyFlags is read and written under synchronized(this).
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

public class LayoutDialogInviteFriendBindingImpl extends LayoutDialogInviteFriendBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views reached only by id to slots 5 to 12 of the bindings array; slots 0 to
     * 4 hold the root and the four buttons, which the constructor reads and untags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_main, 5);
        sViewsWithIds.put(R.id.llMain, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.txtDesc1, 8);
        sViewsWithIds.put(R.id.txtDesc2, 9);
        sViewsWithIds.put(R.id.txtDesc3, 10);
        sViewsWithIds.put(R.id.layout_buttons, 11);
        sViewsWithIds.put(R.id.imageView_icon, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public LayoutDialogInviteFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, so it must be one more than the highest slot used,
        // 12 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutDialogInviteFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so btnClose comes from
        // slot 4 and the copy-link button from slot 1; a local field count of 0 means no
        // observable variable is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnClose.setTag(null);
        this.btnCopyLink.setTag(null);
        this.btnShare.setTag(null);
        this.btnYourFriend.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Stores this binding on the root view so the library's lookup by view can return it
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback4 = new ClickCallback(this, 4);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setListener is dropped; nothing
                // is lost, since executeBindings acts only on 0x2.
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
        // Only BR.listener belongs to this layout; any other id returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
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
        // Copying and clearing the flags inside the lock means a setter running during this pass
        // sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Entered only on the first pass and after invalidateAll; every button gets the same
        // shadow call and a callback carrying its own number.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnClose.setOnClickListener(mCallback4);
            com.velvera.zoopark.utility.BindingAdapters.bindShadowEffect(this.btnClose, true, null, null, null);
            this.btnCopyLink.setOnClickListener(mCallback1);
            com.velvera.zoopark.utility.BindingAdapters.bindShadowEffect(this.btnCopyLink, true, null, null, null);
            this.btnShare.setOnClickListener(mCallback2);
            com.velvera.zoopark.utility.BindingAdapters.bindShadowEffect(this.btnShare, true, null, null, null);
            this.btnYourFriend.setOnClickListener(mCallback3);
            com.velvera.zoopark.utility.BindingAdapters.bindShadowEffect(this.btnYourFriend, true, null, null, null);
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



        // All four cases behave alike, passing the clicked view to the listener, which must tell
        // the buttons apart by that view; a sourceId outside 1 to 4 is ignored.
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
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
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
