/*
 * Wraps one private preferences file named after the package. Strings and booleans are read and
 * written directly, while string lists are stored as Gson JSON text under a string key, so getList
 * and putList must be given the same key.
 */
package com.ralrazo.cardsgame.data

import android.content.Context
import com.google.gson.Gson

/** The app's settings: plain values, and string lists kept as Gson JSON. */
open class SharedPreferences(context: Context) {
    @JvmField
    val preferences: android.content.SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    fun getString(key: String): String = preferences.getString(key, "") ?: ""

    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getList(key: String): MutableList<String> {
        // A key that was never written gives an empty list, not null.
        val json = preferences.getString(key, null) ?: return mutableListOf()
        return Gson().fromJson<MutableList<String>>(json, StringListType().type)
    }

    fun putList(key: String, list: List<String>) = putString(key, Gson().toJson(list))
}
