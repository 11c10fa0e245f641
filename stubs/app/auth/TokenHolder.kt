// Stand-in for the library internal Ktor AuthTokenHolder that the copied code in app/auth names; compiles only.
package app.auth

class TokenHolder(private val loadTokens: suspend () -> AuthTokens?) {
    suspend fun loadToken(): AuthTokens? = throw UnsupportedOperationException()

    suspend fun setToken(block: suspend () -> AuthTokens?): AuthTokens? = throw UnsupportedOperationException()
}
