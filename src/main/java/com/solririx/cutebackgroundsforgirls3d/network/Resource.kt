package com.solririx.cutebackgroundsforgirls3d.network

/**
 * A value with the state of the load that produced it.
 */
data class Resource<out T>(val status: Status, val data: T?) {
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data)

        fun <T> error(data: T?): Resource<T> = Resource(Status.ERROR, data)

        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data)
    }
}
