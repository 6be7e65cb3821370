/*
 * Polls a condition while letting the main looper run. Each pass runs every task already due on
 * the main looper without moving its clock, tests the condition, then sleeps 20 ms of real time so
 * background threads can post their results. The condition must hold within ten real seconds; on
 * timeout or interruption the wait fails with AssertionError.
 */
package com.velvera.zoopark;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.function.BooleanSupplier;

/** Waits for the app's background work (calls to the stand-in server) while the main looper runs. */
public final class Await {
  private Await() {}

  public static void until(BooleanSupplier condition) {
    long deadline = System.currentTimeMillis() + 10_000;
    while (true) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
      if (System.currentTimeMillis() > deadline) throw new AssertionError("Timed out waiting");
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }
}
