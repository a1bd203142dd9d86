// Stand-in for Android Image Cropper's CropImageView: a plain ImageView that layouts can inflate.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class CropImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)
