/*
 * Forwards every click to one handler along with the fixed source id given at construction, so the
 * handler's single method can tell which bound view was clicked from the id alone.
 */
package callback;

import android.view.View;

/**
 * A click listener that hands each click to its binding together with the number of the
 * expression it stands for, so one binding can serve several clickable views.
 */
public final class ClickCallback implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickCallback(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
