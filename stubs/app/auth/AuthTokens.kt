// Stand-in for the library internal Ktor BearerTokens that the copied code in app/auth names; compiles only.
package app.auth

class AuthTokens
