// Stand-in for the Cloud Firestore read source (not served here): all data is local, so every source reads the same documents.
package h.i.e.b0;

public enum y {
    /**
     * Firestore's Source also has SERVER and CACHE.
     */
    DEFAULT
}
