package com.velvera.zoopark;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Started by {@link RunApp}: launches the manifest's launcher activity and runs the given steps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class LaunchApp {
  @Test
  public void run() throws Exception {
    AppDriver app = AppDriver.launch(null);
    app.print("start");
    int n = 0;
    for (String step : System.getProperty("steps", "").split(" ")) {
      if (step.isBlank()) continue;
      app.step(step);
      app.print("step" + (++n));
    }
  }
}
