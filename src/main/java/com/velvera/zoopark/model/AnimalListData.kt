/*
 * Groups the animals of one land with that land's display strings.
 */
package com.velvera.zoopark.model

data class AnimalListData(
    val id: Int,
    val landName: String,
    val animalList: List<AnimalData>,
    val headerImage: String,
    val textColor: String,
    val bgImage: String
)
