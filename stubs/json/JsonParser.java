// Placeholder name of Firebase's CustomClassMapper conversion as AdapterHolder's room listener calls it; hands on to the in-memory database stand-in's snapshot conversion (other values through Gson).
package json;

import com.google.firebase.database.DataSnapshot;
import com.google.gson.Gson;

public final class JsonParser {
    private JsonParser() {}

    public static <T> T fromJson(Object value, Class<T> type) {
        if (value == null) return null;
        if (value instanceof DataSnapshot) return ((DataSnapshot) value).getValue(type);
        Gson gson = new Gson();
        return gson.fromJson(value instanceof String ? (String) value : gson.toJson(value), type);
    }
}
