/*
 * Country entry for data binding, where changing selected notifies bound views.
 */
package com.velvera.zoopark.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.velvera.zoopark.BR

import kotlin.properties.Delegates

class Country() : BaseObservable() {

    var name: String? = null
    @get:Bindable
    var selected: Boolean by Delegates.observable(false) { property, oldValue, newValue ->
        notifyPropertyChanged(BR.selected)
    }

    /**
     * Setting selected goes through the delegate, so a BR.selected notification fires even during
     * construction.
     */
    constructor(name: String?, selected: Boolean) : this() {
        this.name = name
        this.selected = selected
    }
}
