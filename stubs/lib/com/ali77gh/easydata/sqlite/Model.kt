// Stand-in for easydata's sqlite Model: the id that ModelLatest.Data overrides.
package com.ali77gh.easydata.sqlite

interface Model {
    var id: String
}
