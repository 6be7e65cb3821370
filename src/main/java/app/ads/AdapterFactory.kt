/*
 * Hands out singleton slot adapters, each only while AdsManager holds a config for that slot, and
 * null otherwise, so callers can tell that a slot is unconfigured.
 */
package app.ads

import admanager.AdsManager

/**
 * Creates active-slot adapters.
 */
object AdapterFactory {

    /**
     * The config is checked on every call, so the result follows the current MAX slot config.
     */
    fun createMaxAdapter(): SlotAdapter? =
        if (AdsManager.getMaxSlotConfig() != null) MaxSlotAdapter.getInstance() else null

    /**
     * The MAX-waterfall adapter, or null.
     */
    fun createWaterfallAdapter(): SlotAdapter? =
        if (AdsManager.getWaterfallSlotConfig() != null) WaterfallSlotAdapter.getInstance() else null

    /**
     * The secondary adapter, or null.
     */
    fun createSecondaryAdapter(): SlotAdapter? =
        if (AdsManager.getSecondarySlotConfig() != null) SecondarySlotAdapter.getInstance() else null

    /**
     * The tertiary adapter, or null.
     */
    fun createTertiaryAdapter(): SlotAdapter? =
        if (AdsManager.getTertiarySlotConfig() != null) TertiarySlotAdapter.getInstance() else null

}
