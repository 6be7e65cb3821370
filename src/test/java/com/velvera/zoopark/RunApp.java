package com.velvera.zoopark;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs the app as Android would, under Robolectric, against the stand-in server.
 * The steps (see {@link AppDriver#step}) come as arguments or as the system property "steps",
 * separated by spaces; the screen is printed and saved after each.
 */
public final class RunApp {
  public static void main(String[] args) {
    if (args.length > 0) System.setProperty("steps", String.join(" ", args));
    Result r = JUnitCore.runClasses(LaunchApp.class);
    for (Failure f : r.getFailures()) {
      System.err.println(f.getTestHeader());
      System.err.println(f.getTrace());
    }
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
