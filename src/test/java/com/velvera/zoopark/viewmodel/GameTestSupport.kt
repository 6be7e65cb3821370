/*
 * Helpers for the game ViewModel tests: awaitValue polls a reader until it yields a usable value,
 * and signInNewPlayer creates a server user and installs it as the session user.
 */
package com.velvera.zoopark.viewmodel

import app.startup.UserSession
import com.google.gson.Gson
import com.velvera.zoopark.Await
import com.velvera.zoopark.TestServer
import com.velvera.zoopark.model.User
import java.util.UUID

/** Waits (main looper running) until [read] gives a value other than null or false, and returns it. */
fun <T : Any> awaitValue(read: () -> T?): T {
    var value: T? = null
    // Each poll stores what it read, so the last value read is returned; a Boolean counts only
    // when true.
    Await.until { read().also { value = it }.let { it != null && (it !is Boolean || it) } }
    return value!!
}

/** A new user on the stand-in server, made the session user as getUser answers it; returns its id. */
fun signInNewPlayer(): String {
    val server = TestServer.start()
    // A random UUID gives every call its own device, and so its own user.
    val id = server.addDevice(UUID.randomUUID().toString())
    UserSession.user = Gson().fromJson(server.getUser(id), User::class.java)
    return id
}
