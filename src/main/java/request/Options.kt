package request

/** The options of an image request (context, size, ...). */
typealias Options = coil.request.Options
