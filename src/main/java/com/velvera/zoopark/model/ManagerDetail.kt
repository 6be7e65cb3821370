/*
 * Plain mutable holder of an id, name, description, optional image and a Double price.
 */
package com.velvera.zoopark.model

class ManagerDetail (var id:String,
                     var name:String,
                     var description:String,
                     var image:String?,
                     var price: Double
)
