// Stand-in for Cloud Firestore (not served here): collections of documents (id + fields), from stubs/data/firestore.json or set by a test.
package com.google.firebase.firestore;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import h.i.e.b0.c0.h0;
import h.i.e.b0.t;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore instance = new FirebaseFirestore();
    /** collection path -> document id -> fields */
    private static Map<String, Map<String, Map<String, Object>>> data;

    public static FirebaseFirestore b() {
        return instance;
    }

    /** Replaces all data with JSON of the form {"collection": {"documentId": {fields}}} (a test's own call). */
    public static synchronized void setData(String json) {
        data = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(json,
                new TypeToken<LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, Object>>>>() {}.getType());
    }

    public t a(String collectionPath) {
        return new t(new h0(collectionPath), this);
    }

    /** The documents of one collection, in stored order. */
    public static synchronized List<QueryDocumentSnapshot> documents(String collectionPath) {
        if (data == null) {
            Path file = Paths.get("stubs", "data", "firestore.json");
            try {
                setData(Files.exists(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : "{}");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        Map<String, Map<String, Object>> collection = data.get(collectionPath);
        if (collection != null) {
            for (Map.Entry<String, Map<String, Object>> document : collection.entrySet()) {
                documents.add(new QueryDocumentSnapshot(document.getKey(), document.getValue()));
            }
        }
        return documents;
    }
}
