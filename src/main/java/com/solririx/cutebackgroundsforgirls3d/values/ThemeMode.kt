package com.solririx.cutebackgroundsforgirls3d.values

/**
 * enum class defining the available theme modes
 */
enum class ThemeMode { 
  /**
   * Only two modes exist; there is no follow-system value.
   */
  DARK, 
  LIGHT 
}
