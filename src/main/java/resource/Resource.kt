/*
 * Models a repository outcome as Success or Error, each carrying nullable data and message.
 * Success must be given data, and Error must be given a message. The aliases below give the
 * subclasses and a star-projected result other names.
 */
package resource

/**
 * Result of a repository call: [Success] with its data or [Error] with its message.
 * `app.resource.Resource`, `ResourceRemote`, `app.common.Resource` and the `ResourceSuccess` /
 * `ResourceError` names are this type.
 */
sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T?, message: String? = null) : Resource<T>(data, message)
    class Error<T>(data: T? = null, message: String?) : Resource<T>(data, message)

    /** Lets the other names of this type (type aliases) build its results. */
    companion object {
        /**
         * Typed as the base Resource<T>, yet the object is still the subclass, so is-checks on
         * results keep working.
         */
        fun <T> Success(data: T?, message: String? = null): Resource<T> = Resource.Success(data, message)
        fun <T> Error(data: T? = null, message: String?): Resource<T> = Resource.Error(data, message)
    }
}

typealias ResourceSuccess<T> = Resource.Success<T>
typealias ResourceError<T> = Resource.Error<T>
typealias ApiResult = Resource<*>
