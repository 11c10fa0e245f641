package states

/** What this device does in a game: host an online room, play in one as a client, or play alone. */
enum class ScreenMode { HOST, CLIENT, ALONE }
