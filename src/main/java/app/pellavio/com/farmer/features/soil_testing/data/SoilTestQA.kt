/*
 * Heading and description held as resource ids rather than resolved text.
 */
package app.pellavio.com.farmer.features.soil_testing.data

data class SoilTestQA(var headingTextId : Int , var descriptionTextId : Int)
