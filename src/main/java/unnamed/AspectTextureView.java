/*
 * Sizes a texture view so its width and height keep the ratio given to setAspectRatio, which
 * stores both values and asks for a new layout. onMeasure fits that ratio into whatever the parent
 * allows, taking each measure mode in turn. Until both ratio values are positive, the default size
 * for each spec is used unchanged.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.TextureView;

public class AspectTextureView
		extends TextureView {
	private int ratioWidth;
	private int ratioHeight;

	public AspectTextureView(final Context context) {
		super(context);
	}

	public void setAspectRatio(final int width, final int height) {
		ratioWidth = width;
		ratioHeight = height;
		requestLayout();
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		int width = getDefaultSize(ratioWidth, widthMeasureSpec);
		int height = getDefaultSize(ratioHeight, heightMeasureSpec);
		if (ratioWidth > 0 && ratioHeight > 0) {
			final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
			width = MeasureSpec.getSize(widthMeasureSpec);
			final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
			int heightSize = MeasureSpec.getSize(heightMeasureSpec);
			if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
				// Cross-multiplying compares the two ratios without dividing. For ratio 16:9 and
				// an exact 1080x1080 spec, scaledWidth is 17280 and scaledHeight is 9720, so the
				// next branch keeps width 1080 and sets height to 9720 / 16 = 607.
				final int scaledWidth = ratioWidth * heightSize;
				final int scaledHeight = width * ratioHeight;
				if (scaledWidth < scaledHeight) {
					// The space is wider than the ratio, so the full height is kept and the width
					// shrinks to match.
					width = scaledWidth / ratioHeight;
					height = heightSize;
				} else if (scaledWidth > scaledHeight) {
					height = scaledHeight / ratioWidth;
				} else {
					height = heightSize;
				}
			} else if (widthMode != MeasureSpec.EXACTLY) {
				if (heightMode == MeasureSpec.EXACTLY) {
					int fitWidth = ratioWidth * heightSize / ratioHeight;
					if (widthMode != MeasureSpec.AT_MOST || fitWidth <= width) {
						width = fitWidth;
					}
					height = heightSize;
				} else {
					int fitWidth;
					// Neither side is exact, so the ratio values act as a natural pixel size,
					// scaled down only when an AT_MOST height is smaller than ratioHeight.
					if ((heightMode == MeasureSpec.AT_MOST) && (ratioHeight > heightSize)) {
						fitWidth = heightSize * ratioWidth / ratioHeight;
					} else {
						fitWidth = ratioWidth;
						heightSize = ratioHeight;
					}
					if ((widthMode == MeasureSpec.AT_MOST) && (fitWidth > width)) {
						// The natural width would pass the AT_MOST width bound, so the bound is
						// kept and the height is derived from it.
						height = ratioHeight * width / ratioWidth;
					} else {
						width = fitWidth;
						height = heightSize;
					}
				}
			} else {
				// The width is exact, so the height follows from it and is cut to an AT_MOST
				// height bound; when cut, the ratio is no longer kept.
				height = ratioHeight * width / ratioWidth;
				if ((heightMode == MeasureSpec.AT_MOST) && (height > heightSize)) {
					height = heightSize;
				}
			}
		}
		// Logs at error level on every measure pass.
		Log.e("Size", width + "/" + height);
		setMeasuredDimension(width, height);
	}

}
