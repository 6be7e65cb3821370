/*
 * Tests AutoScrollRecyclerView on Robolectric's paused main looper, where posted work runs only
 * when the test advances looper time. showList builds a real activity holding a list of ten
 * fixed-size items. The first test lets three seconds of looper time pass after startAutoScroll
 * and expects the horizontal offset to have moved. The second expects a quick second touch to
 * leave the offset frozen.
 */
package com.velvera.withdrawfunds.views;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoScrollRecyclerViewTest {
	private static AutoScrollRecyclerView showList() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AutoScrollRecyclerView list = new AutoScrollRecyclerView(activity);
		list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
			@NonNull
			@Override
			public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
				View item = new View(parent.getContext());
				// Ten items 200 px wide add up to 2000 px, against the 300 px the list is given
				// below, so there is content beyond the visible area.
				item.setLayoutParams(new RecyclerView.LayoutParams(200, 100));
				return new RecyclerView.ViewHolder(item) {};
			}

			@Override
			public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
			}

			@Override
			public int getItemCount() {
				return 10;
			}
		});
		activity.setContentView(list, new ViewGroup.LayoutParams(300, 100));
		// Runs the pending layout passes so that children are measured and placed before any
		// offset is read.
		shadowOf(getMainLooper()).idle();
		return list;
	}

	private static void touch(AutoScrollRecyclerView list, int action) {
		// Down time and event time are both 0, and the point is always (50, 50), which lies inside
		// the 300 by 100 px list.
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50f, 50f, 0));
	}

	@Test
	public void scrollsByItselfOverLooperTime() {
		AutoScrollRecyclerView list = showList();
		// Nothing has moved before startAutoScroll.
		assertEquals(0, list.computeHorizontalScrollOffset());

		list.startAutoScroll();
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(list.computeHorizontalScrollOffset() > 0);
	}

	@Test
	public void aSecondTouchSoonAfterTheFirstHoldsTheListStill() {
		AutoScrollRecyclerView list = showList();
		list.startAutoScroll();
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
		// The first touch is a complete DOWN and UP.
		touch(list, MotionEvent.ACTION_DOWN);
		touch(list, MotionEvent.ACTION_UP);
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
		// The second DOWN comes 50 ms of looper time later and gets no UP, so the finger stays
		// down for the rest of the test.
		touch(list, MotionEvent.ACTION_DOWN);
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
		// Half a second of looper time is allowed for any motion to end before the offset is taken
		// as the held position.
		int held = list.computeHorizontalScrollOffset();
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(held, list.computeHorizontalScrollOffset());
	}
}
