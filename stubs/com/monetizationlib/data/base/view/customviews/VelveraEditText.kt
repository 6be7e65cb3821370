// Stand-in for the maker's monetization library's text field, styled by the layout that holds it.
package com.monetizationlib.data.base.view.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class VelveraEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs)
