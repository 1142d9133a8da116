/*
 * Playback contract in which seekTo takes its position as a long.
 */
package magic;

public interface PlaybackControl2 {
    void pause();
    void play();
    void stop();
    void seekTo(long position);
}
