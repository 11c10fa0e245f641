package state

/**
 * Whether the billing connection has been set up and the owned purchases read; UNAVAILABLE when the setup failed
 * (no Play billing or offline), so nothing is owned but the main screen no longer waits.
 */
enum class ConnectionState { NON_INITIALIZED, INITIALIZED, UNAVAILABLE }
