/*
 * Names a Retrofit converter between values of any type.
 */
package converters

typealias BodyConverter = retrofit2.Converter<Any?, Any?>
