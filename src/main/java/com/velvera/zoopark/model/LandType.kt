/*
 * Lists the ground kinds that a LandPlot's type field can take.
 */
package com.velvera.zoopark.model

enum class LandType {
    GRASS, DRY, ICE, WATER, SAND, WOOD, STONE
}
