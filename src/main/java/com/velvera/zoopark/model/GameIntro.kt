/*
 * Describes one intro step tied to a view, with focal and background colours that default to theme
 * colour resources.
 */
package com.velvera.zoopark.model

import android.view.View

import com.velvera.zoopark.R

class GameIntro(var title: String?, var description: String?, var introView: View?) {
    /**
     * Holds a colour resource id, not a resolved colour value.
     */
    var focalColour = R.color.colorAccent
    var backgroundColour = R.color.colorPrimaryDark

    constructor(
        title: String?,
        description: String?,
        introView: View?,
        focalColour: Int,
        backgroundColour: Int
    ) : this(title, description, introView) {
        this.focalColour = focalColour
        this.backgroundColour = backgroundColour
    }
}
