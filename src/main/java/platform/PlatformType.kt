/*
 * Lists the platform kinds that currentPlatform can report.
 */
package platform

enum class PlatformType {
    Jvm,
    Native,
    Js
}
