// Stand-in for a Firebase Realtime Database error (not served here): reads from the local tree cannot fail, so none is ever raised.
package com.google.firebase.database;

public class DatabaseError {
}
