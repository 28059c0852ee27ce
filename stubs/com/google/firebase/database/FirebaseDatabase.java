// Stand-in for the Firebase Realtime Database (not served here): one JSON tree per database URL, from stubs/data/<host>.json or set by a test.
package com.google.firebase.database;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final Map<String, Object> trees = new HashMap<>();
    private static final FirebaseDatabase defaultDatabase = new FirebaseDatabase(null);

    public final String url;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance() {
        return defaultDatabase;
    }

    /** Replaces the tree of the database at url with the given JSON (a test's own call). */
    public static synchronized void setData(String url, String json) {
        trees.put(url, parse(json));
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    /** A reference to the root of the database at url. */
    public DatabaseReference getReferenceFromUrl(String url) {
        // Any url is accepted and gets its own tree; Firebase throws a DatabaseException when the
        // url belongs to another database than this instance's.
        return new DatabaseReference(new FirebaseDatabase(url), "");
    }

    /** The whole tree, read on first use from stubs/data/<host of url>.json when no test set it. */
    Object tree() {
        synchronized (FirebaseDatabase.class) {
            if (!trees.containsKey(url)) {
                Path file = url == null ? null : Paths.get("stubs", "data", URI.create(url).getHost() + ".json");
                try {
                    trees.put(url, file != null && Files.exists(file)
                            ? parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)) : null);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            return trees.get(url);
        }
    }

    private static Object parse(String json) {
        return new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
                .fromJson(json, Object.class);
    }
}
