/*
 * A mutable special-building record whose fields start empty, zero, or "x1.5".
 */
package com.velvera.zoopark.model

class SpacialBuilding{
     var id: String = ""
     var name: String = ""
     var image: String = ""
     var specialBuildingDetails:String = "x1.5"
     var price: Long = 0L
}
