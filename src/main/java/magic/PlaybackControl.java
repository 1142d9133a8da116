/*
 * Playback control contract covering volume, shuffle, repeat, mute, play state and seeking. Most
 * methods declare RemoteException, as binder-backed calls do.
 */
package magic;

import android.os.RemoteException;

public interface PlaybackControl {
	public void setVolume(int volume) throws RemoteException;
	public int getVolume() throws RemoteException;
	public void setShuffle(boolean shuffle) throws RemoteException;
	public boolean isShuffle() throws RemoteException;
	public void setRepeatMode(int mode) throws RemoteException;
	public int getRepeatMode() throws RemoteException;
	public void setMuted(boolean mute) throws RemoteException;
	public boolean isMuted() throws RemoteException;
	/**
	 * play, seekTo and isReady declare no RemoteException, so callers need no handling for them.
	 */
	public void play(boolean pause);
	public boolean isPlaying() throws RemoteException;
	public boolean isStopped() throws RemoteException;
	public boolean isPaused() throws RemoteException;
	public boolean isBuffering() throws RemoteException;
	void setPaused(boolean planes) throws RemoteException;
	void seekTo(int amount, int whence);

	public boolean isReady();
	
	
	/**
	 * setRandom, setRepeat and setLooping take plain booleans and are separate from setShuffle and
	 * the int repeat mode above.
	 */
	void setRandom(boolean enabled) throws RemoteException;

	void setRepeat(boolean enabled) throws RemoteException;

	void setLooping(boolean enabled) throws RemoteException;

	void setSkipEnabled(boolean enabled) throws RemoteException;
}
