/*
 * Runs the single test that RunApp starts. It launches the app with no deep link and prints the
 * first screen, then runs each space-separated step from the "steps" property, printing after each
 * as step1, step2 and so on. A screenshot is written only in native graphics mode. The fixed
 * qualifiers give every run the same screen size and density.
 */
package com.velvera.zoopark;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Started by {@link RunApp}: launches the manifest's launcher activity and runs the given steps.
 * The graphics mode comes from the system property {@link RunApp#GRAPHICS_MODE}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class LaunchApp {
  @Test
  public void run() throws Exception {
    boolean screenshots = GraphicsMode.Mode.NATIVE.name().equals(System.getProperty(RunApp.GRAPHICS_MODE));
    if (!screenshots) System.out.println("(no native graphics library for this machine: no screenshot is written)");
    AppDriver app = AppDriver.launch(null);
    app.print("start", screenshots);
    int n = 0;
    for (String step : System.getProperty("steps", "").split(" ")) {
      // An absent property yields one empty token, and doubled spaces yield more; all of them are
      // skipped.
      if (step.isBlank()) continue;
      app.step(step);
      app.print("step" + (++n), screenshots);
    }
  }
}
