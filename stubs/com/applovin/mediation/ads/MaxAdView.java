// Stand-in for the AppLovin MAX banner view: an empty container, since no banner is served here.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {
    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
