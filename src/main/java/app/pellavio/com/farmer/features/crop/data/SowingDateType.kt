/*
 * Four sowing-related date kinds, with ordinal following declaration order.
 */
package app.pellavio.com.farmer.features.crop.data

enum class SowingDateType {
    Sowing, Transplanting, Flowering, TreeAgeRequired
}
