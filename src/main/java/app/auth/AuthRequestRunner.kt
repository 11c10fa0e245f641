/*
 * Runs the authenticator's refresh block once for a request, given the request's client, the
 * request and the currently loaded tokens.
 */
package app.auth

class AuthRequestRunner(private val authenticator: TokenAuthenticator, private val request: t6.b_2) {
    suspend fun run(): AuthTokens? {
        val block = this.authenticator.engine
        val client = request.c().a
        val tokens = this.authenticator.tokenLoader.loadToken()
        
        return block.invoke(TokenRefreshParams(client, request, tokens))
    }
}
