// Stand-in for the maker's monetization library's text view, styled by the layout that holds it.
package com.monetizationlib.data.base.view.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class VelveraTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
