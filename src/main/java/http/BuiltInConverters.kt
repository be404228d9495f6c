package http

import converter.ConverterFactory

/** Stands where Retrofit's built-in converters go; Retrofit.Builder puts those first itself, so this one converts nothing. */
class BuiltInConverters(mode: Int) : ConverterFactory()
