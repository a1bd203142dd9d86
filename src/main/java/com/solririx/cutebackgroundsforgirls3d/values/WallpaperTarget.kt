package com.solririx.cutebackgroundsforgirls3d.values

/**
 * enum class defining the available wallpaper targets
 */
enum class WallpaperTarget(val value: Int) { 
  /**
   * BOTH is 0, not HOME or LOCK combined, so value is a code, not a bit mask.
   */
  BOTH(0), 
  HOME(1), 
  LOCK(2)
}
