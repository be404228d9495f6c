/*
 * Names Retrofit's Converter.Factory, which supplies body and string converters.
 */
package converter

typealias ConverterFactory = retrofit2.Converter.Factory
