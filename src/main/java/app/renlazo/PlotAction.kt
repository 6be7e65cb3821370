/*
 * Six constants naming plot actions, with no behavior of their own.
 */
package app.renlazo

enum class PlotAction {
        PLOT_ALLOCATED,
        CLEAN,
        FEED,
        ADD_MANAGER,
        UPGRADE_LEVEL,
        MAX_LEVEL

}
