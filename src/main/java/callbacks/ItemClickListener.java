/*
 * actionType is a boxed Integer and so may be null; position is a plain int.
 */
package callbacks;

import android.view.View;

/**
 * Click on a list row. actionType tells which part of the row was clicked where a row has more
 * than one. Java, so that Kotlin implementers may declare the view and item nullable or not.
 */
public interface ItemClickListener<T> {
    void onItemClick(View view, int position, Integer actionType, T data);
}
