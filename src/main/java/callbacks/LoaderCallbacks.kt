/*
 * Names androidx loader callbacks for loaders whose results may be null.
 */
package callbacks

typealias LoaderCallbacks = androidx.loader.app.LoaderManager.LoaderCallbacks<Any?>
