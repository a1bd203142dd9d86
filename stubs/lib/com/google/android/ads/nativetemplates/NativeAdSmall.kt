// Stand-in for the native ads templates' NativeAdSmall: an empty FrameLayout that layouts can inflate.
package com.google.android.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NativeAdSmall(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
