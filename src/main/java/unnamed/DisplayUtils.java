/*
 * Converts a length in density-independent pixels to pixels using the display metrics of the given
 * context; for example, 4 dp at density 2.0 gives 8.0 px, with no rounding.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class DisplayUtils {
	private DisplayUtils() {
	}

	public static float dpToPx(final Context context, final float dp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}
}
