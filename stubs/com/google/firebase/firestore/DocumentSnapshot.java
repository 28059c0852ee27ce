// Stand-in for a Cloud Firestore document snapshot (not served here): the document id and its fields, mapped onto a model by field name.
package com.google.firebase.firestore;

import com.google.gson.Gson;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> fields;

    DocumentSnapshot(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    /** The value at a dotted field path, or null when absent. */
    public Object get(String field) {
        Object value = fields;
        for (String segment : field.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(segment) : null;
        }
        return value;
    }

    public <T> T toObject(Class<T> type) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(fields), type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentSnapshot && id.equals(((DocumentSnapshot) other).id)
                && fields.equals(((DocumentSnapshot) other).fields);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
