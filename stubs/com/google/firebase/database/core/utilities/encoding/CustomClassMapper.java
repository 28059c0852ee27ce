// Stand-in for the Firebase Realtime Database class mapper (not served here): maps a node's value onto a model class by field name.
package com.google.firebase.database.core.utilities.encoding;

import com.google.gson.Gson;

public class CustomClassMapper {
    public static <T> T convertToCustomClass(Object value, Class<T> type) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(value), type);
    }
}
