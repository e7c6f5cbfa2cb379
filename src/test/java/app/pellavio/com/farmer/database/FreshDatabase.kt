package app.pellavio.com.farmer.database

/**
 * Test helper: Robolectric closes every database when a test ends, while the app keeps its
 * database for the life of the process; a later test in the same JVM starts as a new install does.
 */
fun forgetAppDatabase() {
    AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}
