/*
 * Keeps a refresh block and a TokenHolder built from the loading function. applyTokens writes
 * loaded tokens onto a request builder, and hasCachedTokens hands a refresh run to the holder.
 */
package app.auth

class TokenAuthenticator(
    val engine: suspend TokenRefreshParams.() -> AuthTokens?,
    loadTokens: suspend () -> AuthTokens?
) {
    
    val tokenLoader = TokenHolder(loadTokens)

    suspend fun applyTokens(requestBuilder: s6.d_2) {
        // With no loaded token, the builder is left unchanged.
        val response = tokenLoader.loadToken() ?: return
        val tokenBuilder = app.internal.callbacks.ActionHandler(response, 14)
        tokenBuilder.invoke(requestBuilder.c)
    }

    suspend fun hasCachedTokens(request: t6.b_2): Boolean {
        val runner = AuthRequestRunner(this, request)
        val token = tokenLoader.setToken(runner::run)
        return token != null
    }

}
