// Stand-in for the maker's offer wall bubble on the game screen: a plain container, since the
// offers it would advertise come from the maker's service.
package com.velvera.offerwall.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class OfferBubbleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
