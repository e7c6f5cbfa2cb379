/*
 * Delegates every token call to the wrapped repository and adds a registration validity check.
 */
package token

internal class ValidatingTokenRepository(
    private val localRepository: TokenRepository,
) : TokenRepository by localRepository {

    fun isRegistered(): Boolean = getRegistration().isValid()
}
