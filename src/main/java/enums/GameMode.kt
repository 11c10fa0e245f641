package enums

/** State of an online room, stored in the database by name; callers switch on the ordinal. */
enum class GameMode { CREATED, STARTED, WAITING, DEFINED, ENDED }
