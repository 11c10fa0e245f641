// Stand-in for the library internal Ktor RefreshTokensParams that the copied code in app/auth names; compiles only.
package app.auth

class TokenRefreshParams(val client: Any?, val request: t6.b_2, val oldTokens: AuthTokens?)
