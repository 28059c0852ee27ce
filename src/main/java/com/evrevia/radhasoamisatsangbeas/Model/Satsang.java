/*
 * Holds a single song name, with a no-argument constructor and a getter.
 */
package com.evrevia.radhasoamisatsangbeas.Model;

public class Satsang {

    private String songName;

    public Satsang() {
    }

    public String getSongName() {
        return songName;
    }
}
