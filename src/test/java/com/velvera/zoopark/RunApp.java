/*
 * Entry point that sets up two system properties and then runs LaunchApp under JUnit. It first
 * sets the steps from the arguments, then picks the graphics mode by looking for a native library
 * folder on the classpath for this OS and architecture. Each failure's header and trace go to
 * stderr, and the exit code shows whether the run passed.
 */
package com.velvera.zoopark;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs the app as Android would, under Robolectric, against the stand-in server.
 * The steps (see {@link AppDriver#step}) come as arguments or as the system property "steps",
 * separated by spaces; the screen is printed and saved after each. Native graphics (and so the
 * screenshots) where Robolectric's native runtime has a library for this OS and architecture,
 * else legacy graphics.
 */
public final class RunApp {
  static final String GRAPHICS_MODE = "robolectric.graphicsMode";

  public static void main(String[] args) {
    // Arguments replace any steps property already set; with no arguments the property is left as
    // it is.
    if (args.length > 0) System.setProperty("steps", String.join(" ", args));
    String os = System.getProperty("os.name").toLowerCase();
    // Architecture names are normalised to the folder names: amd64 becomes x86_64 and arm64
    // becomes aarch64.
    String arch = System.getProperty("os.arch").replace("amd64", "x86_64").replace("arm64", "aarch64");
    // For example, "native/linux/x86_64/". Any OS that is neither Linux nor macOS is treated as
    // Windows.
    String folder = "native/" + (os.contains("linux") ? "linux" : os.contains("mac") ? "mac" : "windows") + "/" + arch + "/";
    // The property is set before JUnit runs, so Robolectric reads it when the test class starts.
    System.setProperty(GRAPHICS_MODE, RunApp.class.getClassLoader().getResource(folder) != null ? "NATIVE" : "LEGACY");
    Result r = JUnitCore.runClasses(LaunchApp.class);
    for (Failure f : r.getFailures()) {
      System.err.println(f.getTestHeader());
      System.err.println(f.getTrace());
    }
    // Exit code 0 on success and 1 otherwise, so a calling script can tell whether the run failed.
    System.exit(r.wasSuccessful() ? 0 : 1);
  }
}
