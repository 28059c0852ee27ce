// Stand-in for a Firebase Realtime Database snapshot (not served here): a node's key and value, and its children in stored order.
package h.i.e.w;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class b {
    public final String key;
    public final Indexed a_4;

    public b(String key, Object value) {
        this.key = key;
        this.a_4 = new Indexed(new Node(value));
    }

    public Iterable<b> a() {
        List<b> children = new ArrayList<>();
        Object value = a_4.n.getValue();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new b(String.valueOf(entry.getKey()), entry.getValue()));
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                children.add(new b(String.valueOf(i), list.get(i)));
            }
        }
        return children;
    }

    public static class Indexed {
        public final Node n;

        Indexed(Node n) {
            this.n = n;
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
