package com.solririx.cutebackgroundsforgirls3d.model

/**
 * One home section: its wallpapers and its name (popular, latest, premium or random).
 */
data class ModelHome(
    val data: ArrayList<ModelLatest.Data>,
    val name: String
)
