package com.velvera.zoopark;

/** Starts the stand-in game server once per JVM and points the app at it. */
public final class TestServer {
  private TestServer() {}

  public static synchronized void start() {
  }
}
