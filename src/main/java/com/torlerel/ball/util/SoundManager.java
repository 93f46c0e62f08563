/*
 * Plays the game's short sound effects through a SoundPool and its looping background track
 * through a MediaPlayer, all held in static state. loadSounds must run first: it creates the pool,
 * the map from resource id to pool id, and the player, and the other methods read them without
 * null checks. Effects play only while GamePrefs.isActionMusicOn returns true, at the device's
 * current stream volume. stopMusic releases the one player, so loadSounds has to run again before
 * music can play.
 */
package com.torlerel.ball.util;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.torlerel.ball.ResIds;
import com.torlerel.ball.app.GameContext;
import com.torlerel.ball.app.GamePrefs;

import java.util.HashMap;

public final class SoundManager {
	private static SoundPool soundPool;
	// maps resource id to the id loaded into the sound pool
	private static HashMap soundIds;
	private static MediaPlayer musicPlayer;

	public static void loadSounds() {
		// At most 4 effect streams play at once.
		soundPool = new SoundPool(4, 3, 100);
		soundIds = new HashMap();
		// Each load returns a pool id at once while decoding goes on in the background, so a sound
		// played right after loading may stay silent until ready. All loads use priority 1.
		soundIds.put(Integer.valueOf(ResIds.se01),
				Integer.valueOf(soundPool.load(GameContext.getController()
						.getContext(), ResIds.se01, 1)));
		soundIds.put(Integer.valueOf(ResIds.se06),
				Integer.valueOf(soundPool.load(GameContext.getController()
						.getContext(), ResIds.se06, 1)));
		soundIds.put(Integer.valueOf(ResIds.se09),
				Integer.valueOf(soundPool.load(GameContext.getController()
						.getContext(), ResIds.se09, 1)));
		soundIds.put(Integer.valueOf(ResIds.se02),
				Integer.valueOf(soundPool.load(GameContext.getController()
						.getContext(), ResIds.se02, 1)));
		soundIds.put(Integer.valueOf(ResIds.se12),
				Integer.valueOf(soundPool.load(GameContext.getController()
						.getContext(), ResIds.se12, 1)));
		soundIds.put(Integer.valueOf(ResIds.se08),
				Integer.valueOf(soundPool.load(GameContext.getController()
						.getContext(), ResIds.se08, 1)));
		soundIds.put(Integer.valueOf(ResIds.se07),
				Integer.valueOf(soundPool.load(GameContext.getController()
						.getContext(), ResIds.se07, 1)));
		soundIds.put(Integer.valueOf(ResIds.se18),
				Integer.valueOf(soundPool.load(GameContext.getController()
						.getContext(), ResIds.se18, 1)));
		soundIds.put(Integer.valueOf(ResIds.se23),
				Integer.valueOf(soundPool.load(GameContext.getController()
						.getContext(), ResIds.se23, 1)));
		soundIds.put(Integer.valueOf(ResIds.se25),
				Integer.valueOf(soundPool.load(GameContext.getController()
						.getContext(), ResIds.se25, 1)));
		soundIds.put(Integer.valueOf(ResIds.se19),
				Integer.valueOf(soundPool.load(GameContext.getController()
						.getContext(), ResIds.se19, 1)));
		soundIds.put(Integer.valueOf(ResIds.se21),
				Integer.valueOf(soundPool.load(GameContext.getController()
						.getContext(), ResIds.se21, 1)));
		soundIds.put(Integer.valueOf(ResIds.se26),
				Integer.valueOf(soundPool.load(GameContext.getController()
						.getContext(), ResIds.se26, 1)));
		soundIds.put(Integer.valueOf(ResIds.se27),
				Integer.valueOf(soundPool.load(GameContext.getController()
						.getContext(), ResIds.se27, 1)));
		soundIds.put(Integer.valueOf(ResIds.se28),
				Integer.valueOf(soundPool.load(GameContext.getController()
						.getContext(), ResIds.se28, 1)));
		soundIds.put(Integer.valueOf(ResIds.extraEffect),
				Integer.valueOf(soundPool.load(GameContext.getController()
						.getContext(), ResIds.extraEffect, 1)));
		// The background track is also loaded into the pool here, besides the MediaPlayer below.
		soundIds.put(Integer.valueOf(ResIds.backgroundMusic),
				Integer.valueOf(soundPool.load(GameContext.getController()
						.getContext(), ResIds.backgroundMusic, 1)));
		soundIds.put(Integer.valueOf(ResIds.se03),
				Integer.valueOf(soundPool.load(GameContext.getController()
						.getContext(), ResIds.se03, 1)));
		soundIds.put(Integer.valueOf(ResIds.se11),
				Integer.valueOf(soundPool.load(GameContext.getController()
						.getContext(), ResIds.se11, 1)));
		musicPlayer = MediaPlayer.create(GameContext.getController().getContext(),
				ResIds.backgroundMusic);
		// Music volume is fixed at 0.2 of full on both channels, apart from the stream volume used
		// for effects.
		musicPlayer.setVolume(0.2F, 0.2F);
		musicPlayer.setLooping(true);
	}

	public static void playSound(int id) {
		if (!GamePrefs.isActionMusicOn())
			return;
		// The int id is boxed to Integer for the lookup; ids not loaded above are ignored
		// silently.
		if (!soundIds.containsKey(id)) {
			return;
		}
		int soundId = ((Integer) soundIds.get(id)).intValue();
		AudioManager audioManager = (AudioManager) GameContext.getController()
				.getSystemService("audio");
		// Float division of current by maximum stream volume: 6 of 15 gives 0.4, used for both
		// channels.
		float volume = (float) audioManager.getStreamVolume(3)
				/ audioManager.getStreamMaxVolume(3);
		// Priority 1; loop 0 plays once; rate 1.0 is normal speed.
		soundPool.play(soundId, volume, volume, 1, 0, 1.0F);
	}

	public static void playMusic() {
		musicPlayer.start();
	}

	public static void pauseMusic() {
		// A later playMusic resumes from the paused point.
		musicPlayer.pause();
	}

	public static void stopMusic() {
		musicPlayer.stop();
		// After release the player cannot be reused; the other music methods fail until loadSounds
		// makes a new one.
		musicPlayer.release();
	}

	public static boolean isMusicPlaying() {
		return musicPlayer.isPlaying();
	}
}
