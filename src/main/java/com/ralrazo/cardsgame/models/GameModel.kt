/*
 * Holds one game room's state as a data class that can be passed as a Parcelable: room details,
 * mode, per-player maps, timing, host, and the current question with its answers and choice.
 */
package com.ralrazo.cardsgame.models

import android.os.Parcelable
import enums.GameMode
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each property listed
 * here is written to and restored from the Parcel.
 */
@Parcelize
data class GameModel(
    var room: String = "",
    var password:String = "",
    var gameMode: GameMode = GameMode.CREATED,
    val playersLead:MutableMap<String, Int> = mutableMapOf(),
    val playersPic: MutableMap<String, Int> = mutableMapOf(),
    var backgroundImage: Int = 0,
    var limit:Int = 0,
    var times:Int = 1,
    var startTime:Long = 0L,
    var gameVersion:Int= 0,
    var host:String = "",

    var question:String = "",
    var answers:MutableMap<String,String> = mutableMapOf(),
    var choice:String = ""
): Parcelable
