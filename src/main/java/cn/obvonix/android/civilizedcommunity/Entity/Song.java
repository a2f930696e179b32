package cn.obvonix.android.civilizedcommunity.Entity;

/**
 * An entry of the music player's playlist.
 */
public class Song {
}
