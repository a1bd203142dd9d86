package com.solririx.cutebackgroundsforgirls3d

/**
 * Names of lists that are not a Wallpaper section; HOME_BANNER opens the newest-first list.
 */
enum class Config {
    HOME_BANNER
}
