// Stand-in for the maker's ads engine slot adapters: one per slot (MAX, MAX waterfall, secondary,
// tertiary). AdsManager here configures no slot, so AdapterFactory hands none of them out.
package app.ads

interface SlotAdapter

class MaxSlotAdapter private constructor() : SlotAdapter {
    companion object {
        private val instance = MaxSlotAdapter()
        fun getInstance(): SlotAdapter = instance
    }
}

class WaterfallSlotAdapter private constructor() : SlotAdapter {
    companion object {
        private val instance = WaterfallSlotAdapter()
        fun getInstance(): SlotAdapter = instance
    }
}

class SecondarySlotAdapter private constructor() : SlotAdapter {
    companion object {
        private val instance = SecondarySlotAdapter()
        fun getInstance(): SlotAdapter = instance
    }
}

class TertiarySlotAdapter private constructor() : SlotAdapter {
    companion object {
        private val instance = TertiarySlotAdapter()
        fun getInstance(): SlotAdapter = instance
    }
}
