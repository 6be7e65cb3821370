package com.velvera.zoopark.viewmodel

/** A poll round that found no data; GameViewModel's pollers catch it apart from other failures. */
class NoDataFound : Exception()
