// Stand-in for the Firebase app (not served here): one default app that hands out one instance of each component.
package h.i.e;

import java.util.HashMap;
import java.util.Map;

public class j_2 {
    private static j_2 instance;

    public final Components d = new Components();

    /**
     * The default app is created on first call, while FirebaseApp.getInstance() throws
     * IllegalStateException when no default app was initialized.
     */
    public static synchronized j_2 c() {
        if (instance == null) {
            instance = new j_2();
        }
        return instance;
    }

    /** Drops the default app, so the next c() starts with fresh components (for tests). */
    public static synchronized void reset() {
        instance = null;
    }

    public void b() {
        // Nothing deletes this app, so it is always usable.
    }

    public static class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        public synchronized <T> T a(Class<T> type) {
            Object component = components.get(type);
            if (component == null) {
                try {
                    component = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException(type.getName(), e);
                }
                components.put(type, component);
            }
            return type.cast(component);
        }
    }
}
