package app.game

import android.content.Context
import com.ralrazo.cardsgame.data.SharedPreferences

/** The name most screens use for the app's preferences class. */
class SharedPrefs(context: Context) : SharedPreferences(context)
