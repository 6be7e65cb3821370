/*
 * Plain holder for a rule's id, description text and image string.
 */
package com.velvera.zoopark.model

class GameRule(var id: String, var description: String, var image: String)
