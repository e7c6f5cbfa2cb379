/*
 * Abstraction for reading registration state and for saving or loading a token.
 */
package token

import model.Registration

interface TokenRepository {
    fun getRegistration(): Registration
    fun saveToken(token: String)
    fun getToken(): String
}
