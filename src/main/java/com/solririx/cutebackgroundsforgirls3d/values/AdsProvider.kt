/*
 * Choices for the ad source: AdMob or ads turned off.
 */
package com.solririx.cutebackgroundsforgirls3d.values

enum class AdsProvider {
    ADMOB,
    DISABLE
}
