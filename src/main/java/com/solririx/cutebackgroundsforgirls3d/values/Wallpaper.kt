package com.solririx.cutebackgroundsforgirls3d.values

import android.content.Context
import com.solririx.cutebackgroundsforgirls3d.R

/**
 * The home sections; the lower-case names are also the stored category values.
 */
enum class Wallpaper {
    popular,
    latest,
    premium,
    random;

    companion object {
        // The match is exact; any other name, such as HOME_BANNER, gives latest.
        fun wallpaperFromString(name: String): Wallpaper =
            entries.firstOrNull { it.name == name } ?: latest

        fun getCategoryTitle(context: Context, name: String): String =
            context.getString(
                when (wallpaperFromString(name)) {
                    popular -> R.string.title_popular
                    latest -> R.string.title_latest
                    premium -> R.string.title_premium
                    random -> R.string.title_random
                }
            )
    }
}
