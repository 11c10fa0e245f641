package state

/** Whether the billing connection has been set up and the owned purchases read. */
enum class ConnectionState { NON_INITIALIZED, INITIALIZED }
