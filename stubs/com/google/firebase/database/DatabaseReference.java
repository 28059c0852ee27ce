// Stand-in for a Firebase Realtime Database reference (not served here): a path in one database's tree; a single-value read posts the node to the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Map;

public class DatabaseReference {
    public final Repo repo;
    public final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.repo = new Repo(database);
        this.path = path;
    }

    public DatabaseReference child(String child) {
        // No check of the name here; Firebase throws a DatabaseException for names containing '.',
        // '#', '$', '[' or ']'.
        return new DatabaseReference(repo.database, path.isEmpty() ? child : path + "/" + child);
    }

    /** Reads the node once and hands it to the listener on the main thread. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        Object node = repo.database.tree();
        String key = null;
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            key = segment;
            if (node instanceof Map) {
                node = ((Map<?, ?>) node).get(segment);
            } else if (node instanceof List && segment.matches("\\d+") && Integer.parseInt(segment) < ((List<?>) node).size()) {
                node = ((List<?>) node).get(Integer.parseInt(segment));
            } else {
                node = null;
            }
        }
        final DataSnapshot snapshot = new DataSnapshot(key, node);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    public static class Repo {
        public final FirebaseDatabase database;

        Repo(FirebaseDatabase database) {
            this.database = database;
        }
    }
}
