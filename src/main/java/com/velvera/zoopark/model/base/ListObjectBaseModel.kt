/*
 * Status wrapper whose nullable data maps each key to a list.
 */
package com.velvera.zoopark.model.base

class ListObjectBaseModel<K, T> : BaseModel(0, "Something went wrong") {
    val data: Map<K, List<T>>? = null
}
