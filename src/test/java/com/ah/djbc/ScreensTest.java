/*
 * Drives each of the three DJBeats screens through Robolectric as a parameterized test. Each run
 * builds the screen class, then taps its render view in 480 by 720 camera units, picks menu items
 * or presses back, and checks the screen's private fields, sprites, toasts, dialogs, logs and
 * files in the djbeatsclub folder. Sound pad presses are seen through ShadowAssetSoundPool, which
 * records each played sound id with the tick the screen logged last, and the test rebuilds the
 * expected ids from the same asset offsets. Work on other threads is awaited by waitFor, which
 * polls and idles the main looper between checks. Every test gets a fresh activity, ends by
 * pressing back unless the screen is already finishing, and gets the default time zone back.
 */
package com.ah.djbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs each job of ../shared/JOBS.md on each screen, started as the launcher starts it, with touches
 * on its render view in camera units.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(shadows = ScreensTest.ShadowAssetSoundPool.class)
public class ScreensTest {

	/** Robolectric's SoundPool gives every asset the id 0; this one gives each its apk offset. */
	@Implements(SoundPool.class)
	public static class ShadowAssetSoundPool {
		/**
		 * Each entry is {sound id, tick}. A copy-on-write list lets the test iterate it while
		 * other threads, such as a tune replay, may still add to it; it is static, so start()
		 * clears it before every test.
		 */
		static final List<int[]> PLAYS = new CopyOnWriteArrayList<>();

		/**
		 * Returns the asset's start offset in the apk as its id, so distinct assets get distinct
		 * ids and sound() can work out the same id from an asset name.
		 */
		@Implementation
		protected int load(AssetFileDescriptor afd, int priority) {
			return (int) afd.getStartOffset();
		}

		/** Notes the sound with the tick that the screen logged last. */
		@Implementation
		protected int _play(int soundId, float left, float right, int priority, int loop, float rate,
				int playerIId) {
			// With no message under this tag yet, the play is noted at tick 0; a message that is
			// not a whole number makes parseInt throw inside the screen's play call.
			List<ShadowLog.LogItem> ticks = ShadowLog.getLogsForTag("soundSeconds===?");
			PLAYS.add(new int[] {soundId,
					ticks.isEmpty() ? 0 : Integer.parseInt(ticks.get(ticks.size() - 1).msg.trim())});
			// A nonzero value, which SoundPool callers read as a started stream.
			return 1;
		}
	}

	/** A recorder whose prepare fails while {@code failing} is set, and whose stop needs a started one. */
	@Implements(MediaRecorder.class)
	public static class ShadowFailingMediaRecorder extends ShadowMediaRecorder {
		/**
		 * Static, so it outlives a test; the test that sets it clears it again right after the
		 * failing tap.
		 */
		static volatile boolean failing;

		@Implementation
		@Override
		protected void prepare() {
			if (failing) {
				throw new IllegalStateException("prepare failed");
			}
			super.prepare();
		}

		@Implementation
		@Override
		protected void stop() {
			// A stop after a failed prepare therefore throws, as MediaRecorder does on a device
			// when stop comes before start.
			if (getState() != STATE_RECORDING) {
				throw new IllegalStateException("stop called in an invalid state");
			}
			super.stop();
		}
	}

	/**
	 * Asset path of a sound by name; sound() opens it to get the id that the shadow's load gives.
	 */
	private static final String SOUND = "mfx/%s.mp3";

	@Parameters(name = "{0}")
	public static List<Object[]> screens() {
		// Each row holds the display name, the screen class, the number of taps at (240, 690) on
		// which the screen first tries its interstitial, twelve sound asset names in pad order
		// (pads 1 to 8, girl, boy, 3D left, 3D right), and six raw ids (loops 1 to 4, then drum
		// beats 1 and 2).
		return Arrays.asList(new Object[][] {
				{"Rock", DJBeats_1_Rock.class, 16,
						new String[] {"sa", "sb", "rock_sc", "rock_sd", "rock_se", "rock_sf", "rock_sg",
								"rock_sh", "rock_sout_girl", "rock_sout_boy", "rock_sound_3d_1",
								"rock_sound_3d_2"},
						new int[] {R.raw.rock_loop1, R.raw.rock_loop2, R.raw.rock_loop3, R.raw.rock_loop4,
								R.raw.rock_drum_beat_test1, R.raw.rock_drum_beat_test2}},
				{"Electric", DJBeats_2_Electric.class, 12,
						new String[] {"sa", "sb", "sc", "sd", "se", "sf", "sg", "sh", "sout_girl",
								"sout_boy", "sound_3d_1", "sound_3d_2"},
						new int[] {R.raw.loop1, R.raw.loop2, R.raw.loop3, R.raw.loop4, R.raw.drum_beat_1,
								R.raw.drum_beat_2}},
				{"Enjoy", DJBeats_3_Enjoy.class, 18,
						new String[] {"enjoy_sa", "enjoy_sb", "enjoy_sc", "enjoy_sd", "enjoy_se",
								"enjoy_sf", "enjoy_sg", "enjoy_sh", "enjoy_sout_girl", "enjoy_sout_boy",
								"enjoy_sound_3d_1", "enjoy_sound_3d_2"},
						new int[] {R.raw.enjoy_loop1, R.raw.enjoy_loop2, R.raw.enjoy_loop3,
								R.raw.enjoy_loop4, R.raw.enjoy_drum_beat_1, R.raw.enjoy_drum_beat_2}}});
	}

	private final Class<? extends Activity> screenClass;
	private final int interstitialTouch;
	private final String[] sounds;
	private final int[] raws;
	/**
	 * Default zone at construction, put back in stop() because afternoonDate() changes it for the
	 * whole JVM.
	 */
	private final TimeZone zone = TimeZone.getDefault();
	private Activity activity;
	/**
	 * The engine's surface view; tap() scales camera units to its size in pixels.
	 */
	private View renderView;

	public ScreensTest(String name, Class<? extends Activity> screenClass, int interstitialTouch,
			String[] sounds, int[] raws) {
		this.screenClass = screenClass;
		this.interstitialTouch = interstitialTouch;
		this.sounds = sounds;
		this.raws = raws;
	}

	@Before
	public void start() {
		// Every media source reports a 1000 ms duration and a 0 ms preparation delay, so an mp3
		// replay ends once the main looper has idled past one second.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// PLAYS is static, so plays from the last test are cleared before the screen loads its
		// sounds.
		ShadowAssetSoundPool.PLAYS.clear();
		// setup() takes the activity through create, start and resume and makes it visible, so its
		// views are laid out before any tap.
		activity = Robolectric.buildActivity(screenClass).setup().get();
		renderView = field("mRenderSurfaceView");
	}

	@After
	public void stop() {
		// Back lets the screen stop its players, recorder and timers; it is skipped when a test
		// already pressed back and the activity is finishing.
		if (!activity.isFinishing()) {
			pressBack();
		}
		// Undoes afternoonDate(); it does nothing harmful when the zone was not changed.
		TimeZone.setDefault(zone);
	}

	@Test
	public void startLoadsEngineSoundsSceneAndBanner() {
		assertNotNull(field("mEngine"));
		assertNotNull(field("scene"));
		for (String sound : new String[] {"Maun", "Sa", "Sb", "Sc", "Sd", "Se", "Sf", "Sg", "Sh", "Boy",
				"Girl", "3d_1", "3d_2"}) {
			assertNotNull(sound, field("Sound_" + sound));
		}
		assertEquals(1024f, size("sprite_background"), 0);
		assertEquals(256f, size("sprite_button_os8"), 0);
		assertEquals(128f, size("Sprite_file_start"), 0);
		// The banner must share the render view's parent, sit at its left edge and bottom, and be
		// shorter than it; its height comes from the AdView stub's measure of 50 dp.
		View banner = field("adView");
		assertEquals(renderView.getParent(), banner.getParent());
		assertEquals(0, banner.getLeft());
		assertEquals(renderView.getBottom(), banner.getBottom());
		assertTrue(banner.getHeight() > 0 && banner.getHeight() < renderView.getHeight());
		// The recordings folder must exist right after start, before anything is recorded.
		assertTrue(folder().isDirectory());
	}

	@Test
	public void padsPlayTheirSoundAndFlashTheirDot() {
		for (int pad = 0; pad < 8; pad++) {
			// Pads form two columns at x 150 and 310 and four rows 100 units apart from y 145;
			// index 4, for example, gives (150, 345), plays sounds[4] and flashes
			// Sprite_anim_dot_g5.
			assertTapPlays(pad % 2 == 0 ? 150 : 310, 145 + 100 * (pad / 2), sounds[pad],
					"Sprite_anim_dot_g" + (pad + 1));
		}
	}

	@Test
	public void soutPadsPlayGirlAndBoy() {
		// Girl on the left and boy on the right, both on the first pad row.
		assertTapPlays(34, 145, sounds[8], "Sprite_anim_dot_soutg");
		assertTapPlays(434, 145, sounds[9], "Sprite_anim_dot_soutb");
	}

	@Test
	public void threeDPadsPlayLeftAndRight() {
		assertTapPlays(40, 340, sounds[10], "Sprite_anim_dot_3dl");
		assertTapPlays(440, 340, sounds[11], "Sprite_anim_dot_3dr");
	}

	@Test
	public void loopPlaysLoopingAndSecondTapReleasesIt() {
		Object background = field("sprite_background");
		for (int loop = 1; loop <= 4; loop++) {
			// Loop 1 is at (160, 530), 2 at (315, 530), 3 at (160, 600) and 4 at (315, 600).
			float x = loop % 2 == 1 ? 160 : 315;
			float y = loop <= 2 ? 530 : 600;
			tap(x, y);
			MediaPlayer player = field("mploop" + loop);
			assertPlaysLooping(player, raws[loop - 1]);
			assertTrue(visible("Sprite_loop" + loop + "_on"));
			assertFalse(visible("Sprite_loop" + loop));
			// The background fades to alpha 0 while a loop plays; the fade takes time, so the test
			// polls for it.
			waitFor(() -> (float) ReflectionHelpers.getField(background, "mAlpha") == 0f);

			tap(x, y);
			// The second tap must release the player and null its field; the next loop then starts
			// with the background back at alpha 1.
			assertReleased(player, "mploop" + loop);
			assertFalse(visible("Sprite_loop" + loop + "_on"));
			assertTrue(visible("Sprite_loop" + loop));
			waitFor(() -> (float) ReflectionHelpers.getField(background, "mAlpha") == 1f);
		}
	}

	@Test
	public void drumBeatsKeepAtMostOneOnAndSecondTapStops() {
		// Drum 1 is at (40, 560) and drum 2 at (440, 560).
		tap(40, 560);
		MediaPlayer drum1 = field("mpdrumb1");
		assertPlaysLooping(drum1, raws[4]);
		assertTrue(visible("sprite_drumb1_on"));

		// Starting drum 2 must release drum 1, so at most one drum ever plays.
		tap(440, 560);
		assertReleased(drum1, "mpdrumb1");
		MediaPlayer drum2 = field("mpdrumb2");
		assertPlaysLooping(drum2, raws[5]);
		assertTrue(visible("sprite_drumb2_on"));
		assertFalse(visible("sprite_drumb1_on"));

		tap(440, 560);
		assertReleased(drum2, "mpdrumb2");
		assertFalse(visible("sprite_drumb2_on"));
	}

	@Test
	public void metronomeKeepsOneTempoAndRepickStopsIt() {
		// Six tempo items are expected in the options menu.
		assertEquals(6, optionsMenuItems());
		int[] ids = {R.id.bpm_70, R.id.bpm_80, R.id.bpm_90, R.id.bpm_100, R.id.bpm_120, R.id.bpm_130};
		int[] tempos = {70, 80, 90, 100, 120, 130};
		int[] sources = {R.raw.bpm70, R.raw.bpm80, R.raw.bpm90, R.raw.bpm100, R.raw.bpm120, R.raw.bpm130};
		MediaPlayer previous = null;
		for (int i = 0; i < ids.length; i++) {
			// Picking a tempo must release the one before it and start its own looping player,
			// named mp plus the tempo.
			assertTrue(shadowOf(activity).clickMenuItem(ids[i]));
			if (previous != null) {
				assertReleased(previous, "mp" + tempos[i - 1]);
			}
			previous = field("mp" + tempos[i]);
			assertPlaysLooping(previous, sources[i]);
		}
		// Picking the playing tempo again stops it without starting another.
		shadowOf(activity).clickMenuItem(R.id.bpm_130);
		assertReleased(previous, "mp130");
	}

	@Test
	public void tuneRecordingWritesOneTickedLinePerNote() throws Exception {
		// Called before the tap, so the date in the file name uses the shifted zone.
		String date = afternoonDate();
		// (84, 40) is the tune record control.
		tap(84, 40);
		assertEquals(activity.getString(R.string.start_mr), ShadowToast.getTextOfLatestToast());
		assertTrue(visible("Sprite_music_stop"));
		// Waiting past tick 10 makes the first pad's tick differ from the 2 written on the opening
		// Sound_Maun line.
		waitFor(() -> tick() > 10);
		tap(150, 145);
		int first = tick();
		// One more tick, so Sound_Se is written with a larger tick than Sound_Sa.
		waitFor(() -> tick() > first);
		tap(150, 345);
		tap(84, 40);
		assertEquals(activity.getString(R.string.stop_mr), ShadowToast.getTextOfLatestToast());
		assertTrue(visible("Sprite_music_start"));

		File tune = waitForFile("_" + activity.getString(R.string.tune));
		// Day and month as two digits each, then the year, six more digits, an underscore and the
		// tune string.
		assertTrue(tune.getName(),
				tune.getName().matches(date + "\\d{6}_" + activity.getString(R.string.tune)));
		List<String> lines = Files.readAllLines(tune.toPath());
		// Each line is tick;field name: the Sound_Maun line the recording opens with, then one
		// line per tapped pad.
		assertEquals(3, lines.size());
		assertEquals("2;Sound_Maun", lines.get(0));
		String[] sa = lines.get(1).split(";");
		String[] se = lines.get(2).split(";");
		assertEquals("Sound_Sa", sa[1]);
		assertEquals("Sound_Se", se[1]);
		assertTrue(Integer.parseInt(sa[0]) > 10 && Integer.parseInt(se[0]) > Integer.parseInt(sa[0]));
	}

	@Test
	public void tuneRecordingAndDotsRunWhileALoopPlays() throws Exception {
		// Loop 1 starts before the recording, so loop, dots and recording all run together.
		tap(160, 530);
		tap(84, 40);
		waitFor(() -> tick() > 10);
		tap(310, 145);
		// The pad's dot must still hide while the loop plays.
		waitFor(() -> !visible("Sprite_anim_dot_g2"));
		tap(84, 40);
		List<String> lines = Files.readAllLines(waitForFile("_tune").toPath());
		// Only Sound_Maun and the Sb pad are written; the loop was started before recording and
		// gives no line.
		assertEquals(2, lines.size());
		assertTrue(lines.get(1).endsWith(";Sound_Sb"));
		assertPlaysLooping(field("mploop1"), raws[0]);
	}

	@Test
	public void voiceRecordingRecordsToASongFileAndStops() {
		String date = afternoonDate();
		// (234, 40) is the voice record control.
		tap(234, 40);
		assertEquals(activity.getString(R.string.start_sr), ShadowToast.getTextOfLatestToast());
		ShadowMediaRecorder recorder = shadowOf((MediaRecorder) field("myAudioRecorder"));
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
		File output = new File(recorder.getOutputPath());
		assertEquals(folder(), output.getParentFile());
		assertTrue(output.getName(), output.getName()
				.matches(date + "\\d{6}_" + activity.getString(R.string.song) + "\\.mp3"));

		tap(234, 40);
		assertEquals(activity.getString(R.string.stop_sr), ShadowToast.getTextOfLatestToast());
		// After the second tap the recorder must have left the recording state.
		assertFalse(recorder.getState() == ShadowMediaRecorder.STATE_RECORDING);
		assertTrue(visible("Sprite_voice_start"));
	}

	@Test
	@Config(shadows = ShadowFailingMediaRecorder.class)
	public void voiceControlStartsAgainAfterTheRecorderFailed() {
		// The first tap's prepare throws, and the screen must carry on after it.
		ShadowFailingMediaRecorder.failing = true;
		tap(234, 40);
		ShadowFailingMediaRecorder.failing = false;
		MediaRecorder failed = field("myAudioRecorder");
		tap(234, 40);
		// The second tap must build a new recorder, not reuse the failed one, and reach recording.
		assertNotSame(failed, field("myAudioRecorder"));
		assertEquals(ShadowMediaRecorder.STATE_RECORDING,
				shadowOf((MediaRecorder) field("myAudioRecorder")).getState());
	}

	@Test
	public void fileListReplaysATuneAtItsTicksInOrder() throws Exception {
		// A fixed name ending in _tune; each line is tick;name, and Sout_Boy and Threed_R are
		// names the replay must map to the boy and right 3D sounds.
		write("1122026_tune", "2;Sound_Maun\n15;Sound_Sa\n40;Sout_Boy\n41;Threed_R\n");
		ListView list = openFileList();
		assertEquals(1, list.getCount());
		assertEquals("1122026_tune", list.getItemAtPosition(0));
		// Clicking the only row starts the replay and must dismiss the dialog.
		list.performItemClick(null, 0, 0);
		assertEquals(activity.getString(R.string.start_play), ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

		waitForStopToast();
		// Each sound must play at its written tick: the shadow notes the tick logged last under
		// soundSeconds===?, so 15;Sound_Sa becomes sounds[0]@15.
		assertEquals(Arrays.asList(sound("maun") + "@2", sound(sounds[0]) + "@15",
				sound(sounds[9]) + "@40", sound(sounds[11]) + "@41"), plays());
		assertTrue(visible("Sprite_file_start"));
	}

	@Test
	public void fileListEndsAnEmptyTuneWithTheStopToast() throws Exception {
		// An empty tune must still end with the stop toast and play nothing.
		write("1122026_tune", "");
		openFileList().performItemClick(null, 0, 0);
		waitForStopToast();
		assertTrue(plays().isEmpty());
		assertTrue(visible("Sprite_file_start"));
	}

	@Test
	public void tuneRecordingKeepsItsLinesWhileATuneReplays() throws Exception {
		write("1122026_tune", "2;Sound_Maun\n5;Sout_Boy\n");
		tap(84, 40);
		waitFor(() -> tick() > 10);
		// Pad 1 is recorded before the replay starts.
		tap(150, 145);
		openFileList().performItemClick(null, 0, 0);
		waitForStopToast();
		tap(84, 40);
		// The recording is the second file; the tune keeps its fixed name, which the filter skips.
		waitFor(() -> folder().list().length == 2);
		File recording = folder().listFiles((dir, name) -> !name.equals("1122026_tune"))[0];
		List<String> lines = Files.readAllLines(recording.toPath());
		// Sounds the replay plays are recorded too, after the tapped pad, with ticks that never go
		// down.
		String[] names = {"Sound_Maun", "Sound_Sa", "Sound_Maun", "Sout_Boy"};
		assertEquals(names.length, lines.size());
		int tick = 0;
		for (int i = 0; i < names.length; i++) {
			String[] line = lines.get(i).split(";");
			assertEquals(names[i], line[1]);
			int lineTick = Integer.parseInt(line[0]);
			assertTrue(lineTick >= tick);
			tick = lineTick;
		}
	}

	@Test
	public void fileListPlaysAnMp3UntilItEnds() throws Exception {
		// An empty file is enough: the shadow player takes its duration from start(), not from the
		// file.
		write("1122026_song.mp3", "");
		openFileList().performItemClick(null, 0, 0);
		MediaPlayer player = field("mpRecorded");
		assertEquals(DataSource.toDataSource(new File(folder(), "1122026_song.mp3").getPath()),
				shadowOf(player).getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());

		// Two seconds of main-looper time run the 1000 ms player to its end; the screen must then
		// have released it (END), shown the stop toast and reset the file control.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertEquals(activity.getString(R.string.stop_play), ShadowToast.getTextOfLatestToast());
		assertTrue(visible("Sprite_file_start"));
	}

	@Test
	public void fileControlStopsAPlayingMp3OrTune() throws Exception {
		write("1122026_song.mp3", "");
		openFileList().performItemClick(null, 0, 0);
		// (384, 40) is the file control; tapping it while an mp3 plays must stop and release the
		// player.
		tap(384, 40);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) field("mpRecorded")).getState());
		assertEquals(activity.getString(R.string.stop_play), ShadowToast.getTextOfLatestToast());
		assertTrue(visible("Sprite_file_start"));

		new File(folder(), "1122026_song.mp3").delete();
		// The second note at tick 100000 is far beyond the stop tap, so only Sound_Maun plays.
		write("1122026_tune", "2;Sound_Maun\n100000;Sound_Sa\n");
		openFileList().performItemClick(null, 0, 0);
		waitFor(() -> plays().size() == 1);
		tap(384, 40);
		// The log under on post execute marks the replay task's end; the play count is checked
		// only after it, so a late play would show.
		waitFor(() -> ShadowLog.getLogsForTag("on post execute").size() == 1);
		assertEquals(1, plays().size());
		assertTrue(visible("Sprite_file_start"));
	}

	@Test
	public void fileControlOpensTheListAgainAfterAnMp3FailedToOpen() throws Exception {
		write("1122026_song.mp3", "");
		// setDataSource on this path now throws IOException.
		ShadowMediaPlayer.addException(
				DataSource.toDataSource(new File(folder(), "1122026_song.mp3").getPath()),
				new IOException("cannot open"));
		openFileList().performItemClick(null, 0, 0);
		// After the failure the file control must open the list again, with the file still in it.
		assertEquals(1, openFileList().getCount());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void emptyFolderGivesTheNoFilesToast() {
		// With no files the file control must only toast the count and open no dialog.
		tap(384, 40);
		assertEquals(activity.getString(R.string.recorded_files) + "= 0",
				ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertTrue(visible("Sprite_file_start"));
		assertFalse(visible("Sprite_file_stop"));
	}

	@Test
	public void backKeyStopsAndReleasesEverythingAndFinishes() {
		// The 90 tempo, drum 1, loop 1, a tune recording and a voice recording are all started, so
		// back must undo all five.
		shadowOf(activity).clickMenuItem(R.id.bpm_90);
		MediaPlayer tempo = field("mp90");
		tap(40, 560);
		MediaPlayer drum = field("mpdrumb1");
		tap(160, 530);
		MediaPlayer loop = field("mploop1");
		tap(84, 40);
		tap(234, 40);
		ShadowMediaRecorder recorder = shadowOf((MediaRecorder) field("myAudioRecorder"));

		pressBack();
		assertTrue(activity.isFinishing());
		assertReleased(tempo, "mp90");
		assertReleased(drum, "mpdrumb1");
		assertReleased(loop, "mploop1");
		assertFalse(recorder.getState() == ShadowMediaRecorder.STATE_RECORDING);
		assertFalse((Boolean) field("isRecording"));
		// Back must also write the tune that was recording, as the folder's only file.
		waitForFile("_tune");
	}

	@Test
	public void interstitialIsTriedOnItsTouch() {
		// Taps before the interstitial's turn must not try it; the InterstitialAd stub never
		// loads, so a try shows only as the not-ready log.
		for (int touch = 1; touch < interstitialTouch; touch++) {
			tap(240, 690);
		}
		assertEquals(0, notReadyLogs());
		tap(240, 690);
		assertEquals(1, notReadyLogs());
	}

	/** Moves to the zone where it is now about 16 o'clock, and gives its date in two-digit fields. */
	private String afternoonDate() {
		// The offset is ((16 - utcHour + 12) mod 24) - 12, in -12 to +11 hours; at 3 UTC that is
		// (25 mod 24) - 12 = -11, GMT-11:00, where it is 16 o'clock of the day before. At 16 local
		// the date holds for about eight hours, so it still matches the file name written moments
		// later.
		int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
		TimeZone.setDefault(TimeZone.getTimeZone(
				String.format("GMT%+03d:00", Math.floorMod(16 - utcHour + 12, 24) - 12)));
		// Calendar.getInstance() now uses the new default zone; MONTH counts from 0, hence the +
		// 1.
		Calendar now = Calendar.getInstance();
		return String.format("%02d%02d%d", now.get(Calendar.DATE), now.get(Calendar.MONTH) + 1,
				now.get(Calendar.YEAR));
	}

	/**
	 * The tap must add exactly one play, of the named asset, and its dot must show and then hide.
	 */
	private void assertTapPlays(float x, float y, String sound, String dot) {
		int before = plays().size();
		tap(x, y);
		assertEquals(before + 1, plays().size());
		assertTrue(plays().get(before).startsWith(sound(sound) + "@"));
		assertTrue(dot, visible(dot));
		waitFor(() -> !visible(dot));
	}

	private void assertPlaysLooping(MediaPlayer player, int raw) {
		// Raw resources are opened by their android.resource URI, so the expected data source is
		// built from the package and raw id.
		assertEquals(DataSource.toDataSource(activity,
				Uri.parse("android.resource://com.ah.djbc/" + raw)), shadowOf(player).getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
		assertTrue(player.isLooping());
	}

	private void assertReleased(MediaPlayer player, String name) {
		// END is the shadow's state after release(); the field must also be nulled so no released
		// player is reused.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertNull(field(name));
	}

	private int optionsMenuItems() {
		// A PopupMenu serves only to supply an empty Menu for the screen to fill.
		Menu menu = new PopupMenu(activity, renderView).getMenu();
		assertTrue(activity.onCreateOptionsMenu(menu));
		return menu.size();
	}

	private ListView openFileList() {
		tap(384, 40);
		// The title check makes sure the latest dialog is the file list that this tap opened.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.recorded_files),
				shadowOf(dialog).getTitle().toString());
		return dialog.findViewById(R.id.listView1);
	}

	private void tap(float x, float y) {
		// Camera units to pixels: on a 960-pixel-wide view x 150 becomes 300, and the Camera stub
		// divides it back to 150.
		float px = x * renderView.getWidth() / 480f;
		float py = y * renderView.getHeight() / 720f;
		renderView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, px, py, 0));
		renderView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, px, py, 0));
		// Runs what the touch posted to the main thread before the test checks anything.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void pressBack() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void waitFor(BooleanSupplier condition) {
		// Polls for up to 10 seconds of real time, sleeping 5 ms and idling the main looper
		// between tries, so threads the screen started, and what they post, can move on.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private void waitForStopToast() {
		waitFor(() -> activity.getString(R.string.stop_play).equals(ShadowToast.getTextOfLatestToast()));
	}

	private File waitForFile(String suffix) {
		// Expects exactly one file in the folder, so it suits only tests that wrote nothing else
		// there.
		waitFor(() -> folder().list().length == 1);
		File file = folder().listFiles()[0];
		assertTrue(file.getName(), file.getName().endsWith(suffix));
		return file;
	}

	private void write(String name, String text) throws Exception {
		try (FileWriter writer = new FileWriter(new File(folder(), name))) {
			writer.write(text);
		}
	}

	private File folder() {
		return new File(Environment.getExternalStorageDirectory(), "djbeatsclub");
	}

	private int sound(String name) {
		// The same offset the shadow's load returns, so this is the id that a play of this asset
		// records.
		try (AssetFileDescriptor afd = activity.getAssets().openFd(String.format(SOUND, name))) {
			return (int) afd.getStartOffset();
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}

	private List<String> plays() {
		List<String> plays = new ArrayList<>();
		for (int[] play : ShadowAssetSoundPool.PLAYS) {
			// Formatted as id@tick, so lists of plays compare with equals.
			plays.add(play[0] + "@" + play[1]);
		}
		return plays;
	}

	private int tick() {
		return field("soundSeconds");
	}

	private long notReadyLogs() {
		// The screen logs this when it tries an interstitial that is not loaded, which the stub
		// makes true every time.
		return ShadowLog.getLogsForTag("InterstitialSample").stream()
				.filter(log -> log.msg.equals("Interstitial ad was not ready to be shown.")).count();
	}

	private boolean visible(String sprite) {
		return ReflectionHelpers.callInstanceMethod(field(sprite), "isVisible");
	}

	private float size(String sprite) {
		return ReflectionHelpers.callInstanceMethod(field(sprite), "getWidth");
	}

	private <T> T field(String name) {
		// T is inferred at the call site, so a field of another type fails with a
		// ClassCastException there.
		return ReflectionHelpers.getField(activity, name);
	}
}
