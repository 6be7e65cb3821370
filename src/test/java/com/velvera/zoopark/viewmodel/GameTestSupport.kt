package com.velvera.zoopark.viewmodel

import android.os.Looper
import app.startup.UserSession
import com.google.gson.Gson
import com.velvera.zoopark.TestServer
import com.velvera.zoopark.model.User
import org.robolectric.Shadows.shadowOf
import java.util.UUID

/** Idles the main looper in short steps until [read] gives a value other than null or false. */
fun <T : Any> awaitValue(read: () -> T?): T {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        read()?.let { if (it !is Boolean || it) return it }
        check(System.currentTimeMillis() < end) { "No value within 15 s" }
        Thread.sleep(20)
    }
}

/** A new user on the stand-in server, made the session user as getUser answers it; returns its id. */
fun signInNewPlayer(): String {
    val server = TestServer.start()
    val id = server.addDevice(UUID.randomUUID().toString())
    UserSession.user = Gson().fromJson(server.getUser(id), User::class.java)
    return id
}
