/*
 * Gives Gson the full List<String> type through a TypeToken subclass.
 */
package com.ralrazo.cardsgame.data;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListType extends TypeToken<List<String>> {
}
