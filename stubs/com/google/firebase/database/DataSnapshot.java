// Stand-in for a Firebase Realtime Database snapshot (not served here): a node's key and value, and its children in stored order.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    public final String key;
    public final Indexed indexedNode;

    public DataSnapshot(String key, Object value) {
        this.key = key;
        this.indexedNode = new Indexed(new Node(value));
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        Object value = indexedNode.node.getValue();
        // Map children keep the map's stored order; Firebase instead sorts unprioritised children
        // by key, numeric-looking keys first.
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(String.valueOf(entry.getKey()), entry.getValue()));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                children.add(new DataSnapshot(String.valueOf(i), list.get(i)));
            }
        }
        return children;
    }

    public static class Indexed {
        public final Node node;

        Indexed(Node node) {
            this.node = node;
        }
    }

    public static class Node {
        private final Object value;

        Node(Object value) {
            this.value = value;
        }

        /** Maps, lists, strings, numbers or booleans, as in the JSON tree; null when the node is absent. */
        public Object getValue() {
            return value;
        }
    }
}
