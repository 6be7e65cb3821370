/*
 * Measures and draws the library's styled views under Robolectric and reads the recorded draw
 * calls back from the legacy canvas shadow. Both tests use the same ViewStyle. The first checks
 * the ring's arcs and text, the bar's lines, the countdown's text and rounded border, and the
 * aspect-ratio view's height. The second checks that a style set after a view has been laid out
 * still places the border inside the view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

// LEGACY graphics records what was drawn and runs on every CPU the tests run on. A plain
// Application keeps the app's own startup out of these library views.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(application = Application.class)
public class StyledViewsTest {
	/**
	 * Measures with exact specs, lays out at the origin, then draws. The order matters: draw uses
	 * the size that layout sets. The returned shadow lists every arc, line, text and rect drawn.
	 */
	private static ShadowLegacyCanvas render(View view, int width, int height) {
		view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		Canvas canvas = new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		view.draw(canvas);
		return Shadow.extract(canvas);
	}

	@Test
	public void viewsMeasureAndDrawTheirStyle() {
		Context context = RuntimeEnvironment.getApplication();
		ViewStyle style = new ViewStyle(true, 0xFFFF0000, 0xFF0000FF, 3f, 12f, Typeface.BOLD, 1f, 0, 0, 0, 0, "%1.0f sec");

		ProgressRingView ring = new ProgressRingView(context);
		ring.setStyle(style);
		// The arc at index 0 is the full 360-degree track. The arc at index 1 starts at 270 and
		// sweeps 270, three quarters of the track, and the text drawn is the second argument, 5.
		ring.setProgress(25, 5);
		ShadowLegacyCanvas ringCanvas = render(ring, 100, 100);
		assertEquals(360f, ringCanvas.getDrawnArc(0).sweepAngle, 0f);
		assertEquals(270f, ringCanvas.getDrawnArc(1).startAngle, 0f);
		assertEquals(270f, ringCanvas.getDrawnArc(1).sweepAngle, 0f);
		// The arc's oval is inset 1.5, half of the style's 3f.
		assertEquals(1.5f, ringCanvas.getDrawnArc(1).oval.left, 0f);
		assertEquals("5", ringCanvas.getDrawnTextEvent(0).text);

		LinearProgressView bar = new LinearProgressView(context);
		bar.setStyle(style);
		bar.setProgress(25);
		ShadowLegacyCanvas barCanvas = render(bar, 200, 20);
		assertEquals(200f, barCanvas.getDrawnLine(0).stopX, 0f);
		assertEquals(50f, barCanvas.getDrawnLine(1).stopX, 0f);

		CountdownTextView countdown = new CountdownTextView(context);
		countdown.setStyle(style);
		// 7 formatted with the style's "%1.0f sec" gives "7 sec".
		countdown.setRemaining(7);
		ShadowLegacyCanvas countdownCanvas = render(countdown, 200, 40);
		assertEquals("7 sec", countdown.getText().toString());
		// The text size must match the 40 px height given to render. The border's corner radius of
		// 20 is half that height.
		assertEquals(40f, countdown.getTextSize(), 0f);
		assertEquals(20f, countdownCanvas.getLastDrawnRoundRect().rx, 0f);

		AspectTextureView texture = new AspectTextureView(context);
		texture.setAspectRatio(16, 9);
		texture.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY));
		assertEquals(1000, texture.getMeasuredWidth());
		// A 16:9 ratio in a 1000 px width gives 1000 × 9 / 16 = 562.5, truncated to 562.
		assertEquals(562, texture.getMeasuredHeight());
	}

	@Test
	public void aBorderStyledAfterLayoutIsDrawnInsideTheView() {
		CountdownTextView countdown = new CountdownTextView(RuntimeEnvironment.getApplication());
		// The first render lays the view out before any style is set.
		render(countdown, 200, 40);
		countdown.setStyle(new ViewStyle(true, 0xFFFF0000, 0xFF0000FF, 3f, 12f, Typeface.BOLD, 1f, 0, 0, 0, 0, "%1.0f sec"));
		// The border drawn after the later setStyle must still be inset 1.5 from the view's edge.
		assertEquals(1.5f, render(countdown, 200, 40).getLastDrawnRoundRect().left, 0f);
	}
}
