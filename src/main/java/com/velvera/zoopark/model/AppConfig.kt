package com.velvera.zoopark.model

/** The version check's answer: the server clock and whether an update is offered or forced. */
data class AppConfig(
    val date: String? = null,
    val hasUpdate: Boolean = false,
    val isForceUpdate: Boolean = false
)
