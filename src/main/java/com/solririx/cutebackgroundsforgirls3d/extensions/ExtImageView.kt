/*
 * Adds ImageView extensions that load a URL with Glide, showing the placeholder drawable and then
 * cross-fading to the result. The size argument goes to Glide's thumbnail multiplier. One variant
 * blurs the image, and another reports a successful load through a lambda.
 */
package com.solririx.cutebackgroundsforgirls3d.extensions

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.solririx.cutebackgroundsforgirls3d.R
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * The trailing empty lambda selects the three-argument overload, so this is the same request with
 * no success action.
 */
fun ImageView.loadImage(url: String, size: Float =1f) {
    loadImage(url, size = size) {}
}

/**
 * The blurred variant has no listener, so callers are not told when it finishes or fails.
 */
fun ImageView.loadBlurImage(url: String, size: Float = 1f) {
    // The thumbnail multiplier loads a smaller copy first. For example, 0.25f shows a quarter-size
    // version before the full image, while the default 1f requests the thumbnail at full size.
    Glide.with(this.context).load(url)
        .placeholder(R.drawable.placeholder)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 2)))
        .thumbnail(size)
        .into(this)
}

fun ImageView.loadImage(url: String, size: Float =1f, onSuccess: () -> Unit) {
    Glide.with(this.context).load(url)
        .placeholder(R.drawable.placeholder)
        .transition(DrawableTransitionOptions.withCrossFade())
        .thumbnail(size)
        .addListener(object : RequestListener<Drawable> {
            // Runs on the main thread once the main request's drawable is ready.
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onSuccess()
                // Returning false lets Glide still put the drawable into the ImageView; true would
                // leave the view showing the placeholder.
                return false
            }

            // Returning false hands the failure back to Glide. onSuccess is never called, and with
            // no error drawable the placeholder stays.
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean = false
        }).into(this)
}
