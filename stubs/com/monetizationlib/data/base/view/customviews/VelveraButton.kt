// Stand-in for the maker's monetization library's button, styled by the layout that holds it.
package com.monetizationlib.data.base.view.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class VelveraButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs)
