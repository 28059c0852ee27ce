// Stand-in for the Firebase Realtime Database class mapper (not served here): maps a node's value onto a model class by field name.
package h.i.e.w.r.w0.l;

import com.google.gson.Gson;

public class a {
    public static <T> T b(Object value, Class<T> type) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(value), type);
    }
}
