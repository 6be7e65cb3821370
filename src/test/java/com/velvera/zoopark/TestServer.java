/*
 * Single access point for the test server. start() returns GameServerStub.shared(), and callers
 * call it again at each use rather than keeping the instance.
 */
package com.velvera.zoopark;

import com.velvera.zoopark.stub.GameServerStub;

/** The stand-in game server for tests and the start command, started once per JVM. */
public final class TestServer {
  private TestServer() {}

  /** Starts the server (it points the app at itself through its system property). */
  public static GameServerStub start() {
    return GameServerStub.shared();
  }
}
