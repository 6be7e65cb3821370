/*
 * Rounded text label that shows a whole number through a format string in which the text "%1.0f"
 * is replaced by the number. It collapses to zero size while its text is empty.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class CountdownTextView
		extends RoundedTextView {
	private @NonNull String format = "%1.0fs";

	public CountdownTextView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Empty text is measured as an exact 0x0 size, so the label takes no space.
		if (TextUtils.isEmpty(getText()))
			super.onMeasure(
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY)
			               );
		else
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setProgress(int progress) {
		// This is a plain text replace, not String.format: with the default "%1.0fs" and 5, the
		// text becomes "5s".
		this.setText(format.replace("%1.0f", String.valueOf(progress)));
	}

	public void setRemaining(int remaining) {
		this.setText(format.replace("%1.0f", String.valueOf(remaining)));
	}

	@Override
	public void setStyle(@NonNull ViewStyle style) {
		super.setStyle(style);

		// A style without a format keeps the format already in use.
		final String customFormat = style.getFormat();
		if (customFormat != null) {
			format = customFormat;
		}
	}
}
