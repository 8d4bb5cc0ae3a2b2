package com.ah.djbc;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Every sprite, sound, player and flag is an instance field, so the touch listener, the menu, the
 * back key, the list dialog and the AsyncTask inner classes all read and change the same state;
 * the background tasks poll Boolean flags that the other callbacks clear to stop them.
 */
public class DJBeats_1_Rock extends BaseGameActivity {

	/**
	 * Banner view, built and loaded in onSetContentView and placed over the bottom-left of the
	 * render surface.
	 */
	AdView adView;
	AudioManager audm;
	int serverResponseCode;
	String serverResponseMessage;
	//
	private static int CAMERA_WIDTH = 480;
	/**
	 * Scene size in camera units; sprite positions and every hit box in the touch listener use
	 * this 480 by 720 space, and FillResolutionPolicy stretches it to the screen.
	 */
	private static int CAMERA_HEIGHT = 720;
	//
	// variables for sound and music
	private Sound Sound_Maun;
	/**
	 * Each Sound is created once in onLoadResources and played by its Play method; because all
	 * loads share one try block, a failed load leaves that sound and the ones after it null.
	 */
	private Sound Sound_Sa;
	private Sound Sound_Sb;
	private Sound Sound_Sc;
	private Sound Sound_Sd;
	private Sound Sound_Se;
	private Sound Sound_Sf;
	private Sound Sound_Sg;
	private Sound Sound_Sh;
	private Sound Sound_Boy;
	private Sound Sound_Girl;
	private Sound Sound_3d_1;
	private Sound Sound_3d_2;
	//
	int touchcounter = 0; // touches before showing the interstitial ad
	int no_of_play = 0;
	/**
	 * The single scene, built by onLoadScene and handed to the engine as its return value.
	 */
	private Scene scene;
	private Camera mCamera;
	// state flags
	Boolean isloop1 = false;
	/**
	 * isloop1 to isloop4 mark the loops that are playing; the club animation tasks poll them from
	 * pool threads and leave their loops when they turn false, and the mploopN_Start_Stop methods
	 * are the only code that sets them.
	 */
	Boolean isloop2 = false;
	Boolean isloop3 = false;
	Boolean isloop4 = false;
	/**
	 * BajaoDrumBeats keeps at most one drum flag true, and each drum bar animation loops only
	 * while its own flag holds.
	 */
	Boolean isdrumb1 = false;
	Boolean isdrumb2 = false;
	// for BPM
	Boolean isb70 = false;
	/**
	 * The tempo menu keeps at most one of these six flags true, and checkbeats turns the flag set
	 * into running or released players.
	 */
	Boolean isb80 = false;
	Boolean isb90 = false;
	Boolean isb100 = false;
	Boolean isb120 = false;
	Boolean isb130 = false;

	// layout sprites
	private Sprite sprite_background;
	/**
	 * 3D panel sprites; their touch boxes use fixed offsets of 80 wide and 280 tall, not the
	 * sprite size.
	 */
	private Sprite sprite_3d_l;
	private Sprite sprite_3d_r;
	private Sprite sprite_soutb;
	private Sprite sprite_soutg;
	private Sprite sprite_button_os1;
	private Sprite sprite_button_os2;
	private Sprite sprite_button_os3;
	private Sprite sprite_button_os4;
	private Sprite sprite_button_os5;
	private Sprite sprite_button_os6;
	private Sprite sprite_button_os7;
	private Sprite sprite_button_os8;
	private Sprite sprite_drumb1;
	private Sprite sprite_drumb1_on;
	private Sprite sprite_drumb2;
	private Sprite sprite_drumb2_on;
	// for sprite animation
	private Sprite Sprite_anim_dot_g1;
	/**
	 * Each dot sprite lies over its pad at the same position and stays hidden except during the
	 * short fade after that pad sounds.
	 */
	private Sprite Sprite_anim_dot_g2;
	private Sprite Sprite_anim_dot_g3;
	private Sprite Sprite_anim_dot_g4;
	private Sprite Sprite_anim_dot_g5;
	private Sprite Sprite_anim_dot_g6;
	private Sprite Sprite_anim_dot_g7;
	private Sprite Sprite_anim_dot_g8;
	private Sprite Sprite_anim_dot_soutg; // Rock Girl dot
	private Sprite Sprite_anim_dot_soutb; // Rock Boy dot
	private Sprite Sprite_anim_dot_3dl; // Rock 3d Left dot
	private Sprite Sprite_anim_dot_3dr; // Rock 3d Right dot
	//
	// variables for loop, bar and control sprites
	private Sprite Sprite_loop1;
	/**
	 * Each loop has a plain sprite and an _on sprite at one position; one of the pair is visible
	 * at a time, and the touch listener reads which one to decide which box to test.
	 */
	private Sprite Sprite_loop1_on;
	private Sprite Sprite_loop2;
	private Sprite Sprite_loop2_on;
	private Sprite Sprite_loop3;
	private Sprite Sprite_loop3_on;
	private Sprite Sprite_loop4;
	private Sprite Sprite_loop4_on;
	/**
	 * Bar images drawn from 0,0 above the pads and loops; the lower one is recoloured while a drum
	 * plays.
	 */
	private Sprite Sprite_button_bar;
	private Sprite Sprite_button_bar_below;
	/**
	 * Start and stop pairs for tune recording, voice recording and file playback; each pair shares
	 * a position and the visible member shows whether the control is idle or active.
	 */
	private Sprite Sprite_music_start;
	private Sprite Sprite_music_stop;
	private Sprite Sprite_voice_start;
	private Sprite Sprite_voice_stop;
	private Sprite Sprite_file_start;
	private Sprite Sprite_file_stop;
	//
	// Bitmap Texture variable
	private BitmapTextureAtlas texture_background;
	private BitmapTextureAtlas texture_soutb;
	private BitmapTextureAtlas texture_soutg;
	private BitmapTextureAtlas texture_os1;
	private BitmapTextureAtlas texture_os2;
	private BitmapTextureAtlas texture_os3;
	private BitmapTextureAtlas texture_os4;
	private BitmapTextureAtlas texture_os5;
	private BitmapTextureAtlas texture_os6;
	private BitmapTextureAtlas texture_os7;
	private BitmapTextureAtlas texture_os8;
	private BitmapTextureAtlas texture_3d_l;
	private BitmapTextureAtlas texture_3d_r;
	private BitmapTextureAtlas texture_drumb1;
	private BitmapTextureAtlas texture_drumb2;
	private BitmapTextureAtlas texture_drumb_on;
	private BitmapTextureAtlas texture_anim_soutg;
	private BitmapTextureAtlas texture_anim_soutb;
	private BitmapTextureAtlas texture_anim_3dl;
	private BitmapTextureAtlas texture_anim_3dr;
	//
	private BitmapTextureAtlas texture_ad1;
	private BitmapTextureAtlas texture_ad2;
	private BitmapTextureAtlas texture_ad3;
	private BitmapTextureAtlas texture_ad4;
	private BitmapTextureAtlas texture_ad5;
	private BitmapTextureAtlas texture_ad6;
	private BitmapTextureAtlas texture_ad7;
	private BitmapTextureAtlas texture_ad8;
	private BitmapTextureAtlas texture_button_bar;
	private BitmapTextureAtlas texture_button_bar_below;

	private BitmapTextureAtlas texture_loop_on;
	private BitmapTextureAtlas texture_loop1;
	private BitmapTextureAtlas texture_loop2;
	private BitmapTextureAtlas texture_loop3;
	private BitmapTextureAtlas texture_loop4;
	private BitmapTextureAtlas texture_music_start;
	private BitmapTextureAtlas texture_music_stop;
	private BitmapTextureAtlas texture_voice_start;
	private BitmapTextureAtlas texture_voice_stop;
	private BitmapTextureAtlas texture_file_start;
	private BitmapTextureAtlas texture_file_stop;

	// Region variables for Bitmaps and Sprite
	public TextureRegion textureRegion_background;
	/**
	 * Regions are cut from their atlases at 0,0, and a Sprite built from a region takes its size,
	 * so getWidth and getHeight in the hit tests come from the image sizes.
	 */
	public TextureRegion textureRegion_soutb;
	public TextureRegion textureRegion_soutg;
	public TextureRegion textureRegion_3d_l;
	public TextureRegion textureRegion_3d_r;

	public TextureRegion textureRegion_os1;
	public TextureRegion textureRegion_os2;
	public TextureRegion textureRegion_os3;
	public TextureRegion textureRegion_os4;
	public TextureRegion textureRegion_os5;
	public TextureRegion textureRegion_os6;
	public TextureRegion textureRegion_os7;
	public TextureRegion textureRegion_os8;
	public TextureRegion textureRegion_drumb1;
	public TextureRegion textureRegion_drumb2;
	public TextureRegion textureRegion_drumb_on;
	private TextureRegion textureRegion_anim_soutb;
	private TextureRegion textureRegion_anim_soutg;
	private TextureRegion textureRegion_anim_3dl;
	private TextureRegion textureRegion_anim_3dr;
	//
	private TextureRegion textureRegion_ad1;
	private TextureRegion textureRegion_ad2;
	private TextureRegion textureRegion_ad3;
	private TextureRegion textureRegion_ad4;
	private TextureRegion textureRegion_ad5;
	private TextureRegion textureRegion_ad6;
	private TextureRegion textureRegion_ad7;
	private TextureRegion textureRegion_ad8;
	public TextureRegion textureRegion_button_bar;
	public TextureRegion textureRegion_button_bar_below;
	//
	private TextureRegion textureRegion_loop_on;
	private TextureRegion textureRegion_loop1;
	private TextureRegion textureRegion_loop2;
	private TextureRegion textureRegion_loop3;
	private TextureRegion textureRegion_loop4;
	public TextureRegion textureRegion_music_start;
	public TextureRegion textureRegion_music_stop;
	public TextureRegion textureRegion_voice_start;
	public TextureRegion textureRegion_voice_stop;
	public TextureRegion textureRegion_file_start;
	public TextureRegion textureRegion_file_stop;
	// media player variable
	MediaPlayer mp70;
	/**
	 * Tempo players; each is non-null only while its isb flag is on, and checkbeats alone creates
	 * and releases them.
	 */
	MediaPlayer mp80;
	MediaPlayer mp90;
	MediaPlayer mp100;
	MediaPlayer mp120;
	MediaPlayer mp130;
	/**
	 * Loop players; non-null only while the matching isloop flag is true.
	 */
	MediaPlayer mploop1;
	MediaPlayer mploop2;
	MediaPlayer mploop3;
	MediaPlayer mploop4;
	/**
	 * Drum players, created and released by checkDrumbeats in the same way as the tempo players.
	 */
	MediaPlayer mpdrumb1;
	MediaPlayer mpdrumb2;

	/**
	 * Shared path field: voice recording, tune saving, audio playback and tune playback each
	 * overwrite it with the file they are about to use.
	 */
	private String outputFile = null; // for file name
	/**
	 * Recorder for the current voice recording; a new one is made for each recording and released
	 * on stop.
	 */
	private MediaRecorder myAudioRecorder; // object for recording
	int endCount = 0;

	// interstitial ad
	private static final String LOG_TAG = "InterstitialSample";
	private static final String AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	/**
	 * Full-screen ad created in onLoadResources; the sixteenth touch-down and the back key show it
	 * if it has loaded.
	 */
	private InterstitialAd interstitialAd;

	/**
	 * Builds the engine from a portrait 480 by 720 camera at 0,0, a policy that fills the screen,
	 * and music and sound support, which the SoundFactory loads in onLoadResources rely on.
	 */
	@Override
	public Engine onLoadEngine() {

		// Window features must be requested before any content view is set, so the no-title and
		// fullscreen setup happens here, ahead of onSetContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The first EngineOptions argument asks for fullscreen; setNeedsMusic and setNeedsSound
		// make the engine create its music and sound managers.
		return new Engine(new EngineOptions(true,
				ScreenOrientation.PORTRAIT, new FillResolutionPolicy(), mCamera)
				.setNeedsMusic(true).setNeedsSound(true));
	}

	/**
	 * Replaces the base layout with a FrameLayout holding the render surface and a banner ad, so
	 * the ad floats over the game view instead of taking space from it.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onSetContentView() {
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT, Gravity.FILL);

		FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
						| Gravity.LEFT);
		// The banner is sized and given its request before it is added to the layout; loading goes
		// on in the background.
		adView = new AdView(this);

		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.BANNER);
		adView.setVisibility(AdView.VISIBLE);
		adView.refreshDrawableState();
		// The emulator is registered as a test device for this request.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

		adView.loadAd(adRequest);

		// setLayerType exists only from Honeycomb on, hence the SDK check and the TargetApi
		// annotation on the method.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		// Create the renderView
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		// The engine is the surface's renderer, so the scene built in onLoadScene draws into this
		// view.
		this.mRenderSurfaceView.setRenderer(this.mEngine);

		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		surfaceViewLayoutParams.gravity = Gravity.CENTER;
		// The surface is added first and the ad second, so the ad is drawn above the surface at
		// the bottom-left.
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(adView, adViewLayoutParams);

		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}

	/**
	 * Runs before onLoadScene: sets up the interstitial, makes the recording folder, then loads
	 * every sound and texture region that the scene and the Play methods use.
	 */
	@Override
	public void onLoadResources() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID);
		// The first interstitial load starts here, so an ad can be ready by the sixteenth
		// touch-down.
		loadInterstitial();
		// The listener only logs load results; showing the ad is left to showInterstitial.
		interstitialAd.setAdListener(new AdListener() {
			// Start of the AdListener.
			@Override
			public void onAdLoaded() {
				Log.d(LOG_TAG, "onAdLoaded");
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				// The numeric code is turned into text by getErrorReason before it is logged.
				String errorReason = getErrorReason(errorCode);
				String errorMessage = String.format("onAdFailedToLoad (%s)",
						errorReason);
				Log.d(LOG_TAG, errorMessage);
			}
		});

		// this one is for creating folder.
		File sdCard = Environment.getExternalStorageDirectory();
		// Creates djbeatsclub under external storage if missing; tune and voice recordings are
		// written there and ShowRecordList lists it.
		File dir = new File(sdCard.getAbsolutePath() + "/djbeatsclub");
		if (!dir.exists()) {
			dir.mkdir();
		}
		//
		//
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// File names passed to the factories below are resolved under these asset folders, so the
		// base paths must be set before any create call; maun.mp3 is read from mfx/maun.mp3.
		SoundFactory.setAssetBasePath("mfx/");
		MusicFactory.setAssetBasePath("mfx/");
		//
		try {
			// All thirteen sounds load inside one try block, so an IOException on any file skips
			// the remaining loads and leaves those Sound fields null.
			Sound_Maun = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "maun.mp3");
			Sound_Sa = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "sa.mp3");
			Sound_Sb = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "sb.mp3");
			Sound_Sc = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "rock_sc.mp3");
			Sound_Sd = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "rock_sd.mp3");
			Sound_Se = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "rock_se.mp3");
			Sound_Sf = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "rock_sf.mp3");
			Sound_Sg = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "rock_sg.mp3");
			Sound_Sh = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "rock_sh.mp3");
			Sound_Boy = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "rock_sout_boy.mp3");
			Sound_Girl = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "rock_sout_girl.mp3");
			Sound_3d_1 = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "rock_sound_3d_1.mp3");
			Sound_3d_2 = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "rock_sound_3d_2.mp3");
			//
		} catch (IOException e) {
			// The error is only logged; the method goes on to load every texture even after a
			// sound failed.
			Log.d("Eroor IO", "e" + e);
		}
		// load background png
		texture_background = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Each image gets its own atlas with the region at 0,0, so the atlas must be at least as
		// large as the image: 1024 square for the background and bars, 512 for the 3D panels, 256
		// for pads, dots and loops, and 128 for the small controls.
		textureRegion_background = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_background, this,
						"octabackg.png", 0, 0);
		// loadTexture hands the atlas to the engine's texture manager, which makes it available
		// for drawing the sprites built on its region.
		mEngine.getTextureManager().loadTexture(texture_background);
		// Bitmap for sa
		texture_os1 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The eight pad regions use the image files named here, and the dot regions below reuse
		// the same files in the same order, so each dot sprite shows the image of the pad it
		// covers.
		textureRegion_os1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_os1, this, "ad6.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_os1);
		// Bitmap for sb
		texture_os2 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_os2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_os2, this, "ad7.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_os2);
		// Bitmap for sc
		texture_os3 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_os3 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_os3, this, "ad8.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_os3);
		// Bitmap for sd
		texture_os4 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_os4 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_os4, this, "ad1.png",
						0, 0);
		mEngine.getTextureManager().loadTexture(texture_os4);
		// Bitmap for se
		texture_os5 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_os5 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_os5, this, "ad3.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_os5);
		// Bitmap for sf
		texture_os6 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_os6 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_os6, this, "ad2.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_os6);
		// Bitmap for sg
		texture_os7 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_os7 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_os7, this, "ad4.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_os7);
		// Bitmap for sh
		texture_os8 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_os8 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_os8, this, "ad5.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_os8);
		// Bitmap for sout G
		texture_soutg = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Girl and boy control images, each in a 128 atlas.
		textureRegion_soutg = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_soutg, this, "sout_g.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_soutg);
		// Bitmap for sout b
		texture_soutb = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_soutb = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_soutb, this, "sout_b.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_soutb);
		// animation Sout // 128 x 128 size
		// sout girl
		texture_anim_soutg = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Dot overlays for the girl and boy controls, cut from their own images at the same 128
		// size as the controls.
		textureRegion_anim_soutg = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_anim_soutg, this,
						"sout_g_anim.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_anim_soutg);
		// sout boy
		texture_anim_soutb = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_anim_soutb = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_anim_soutb, this,
						"sout_b_anim.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_anim_soutb);
		// bitmap for 3d
		texture_3d_l = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The 3D panels and their dot overlays each use a 512 atlas.
		textureRegion_3d_l = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_3d_l, this,
						"sound3d_left.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_3d_l);
		// bitmap for 3d right 512 x 512
		texture_3d_r = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_3d_r = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_3d_r, this,
						"sound3d_right.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_3d_r);
		// animation 3d // 512 x 512 size
		// 3d left
		texture_anim_3dl = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_anim_3dl = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_anim_3dl, this,
						"sound3d_left_anim.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_anim_3dl);
		// 3d right
		texture_anim_3dr = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_anim_3dr = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_anim_3dr, this,
						"sound3d_right_anim.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_anim_3dr);
		// Bitmap for DruM Beat1;
		texture_drumb1 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Drum images, plus one highlight region shared by both drum overlays.
		textureRegion_drumb1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_drumb1, this,
						"drumbeat1.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_drumb1);
		// Bitmap for DruM Beat2;
		texture_drumb2 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_drumb2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_drumb2, this,
						"drumbeat2.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_drumb2);
		// Bitmap for DruM Beat on;
		texture_drumb_on = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The single drum highlight region; both sprite_drumb1_on and sprite_drumb2_on draw it.
		textureRegion_drumb_on = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_drumb_on, this,
						"drumbeat_on.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_drumb_on);
		// Bitmap for button_bar
		texture_button_bar = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Bar images use 1024 atlases, the largest size used here besides the background.
		textureRegion_button_bar = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_button_bar, this,
						"panflute_button_bar.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_button_bar);
		// Bitmap for button_bar below
		texture_button_bar_below = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_button_bar_below = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_button_bar_below, this,
						"panflute_button_bar_below.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_button_bar_below);
		//
		// Bitmap for music file
		texture_file_start = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// File, music and voice controls each have a start and a stop image, loaded as separate
		// 128 atlases.
		textureRegion_file_start = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_file_start, this,
						"sprite_files_start.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_file_start);

		texture_file_stop = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_file_stop = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_file_stop, this,
						"sprite_files_stop.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_file_stop);
		// music start
		texture_music_start = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_music_start = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_music_start, this,
						"sprite_music_start.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_music_start);
		// music stop
		texture_music_stop = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_music_stop = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_music_stop, this,
						"sprite_music_stop.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_music_stop);

		// Load voice record/ voice stop
		texture_voice_start = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_voice_start = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_voice_start, this,
						"sprite_voice_start.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_voice_start);

		texture_voice_stop = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_voice_stop = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_voice_stop, this,
						"sprite_voice_stop.png", 0, 0);
		mEngine.getTextureManager().loadTexture(texture_voice_stop);

		// dot animation
		// Bitmap for ad 1
		texture_ad1 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Dot region for pad 1, from the same image file as textureRegion_os1.
		textureRegion_ad1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_ad1, this, "ad6.png",
						0, 0);
		mEngine.getTextureManager().loadTexture(texture_ad1);
		// Bitmap for ad 2
		texture_ad2 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_ad2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_ad2, this, "ad7.png",
						0, 0);
		mEngine.getTextureManager().loadTexture(texture_ad2);
		// Bitmap for ad 3
		texture_ad3 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_ad3 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_ad3, this, "ad8.png",
						0, 0);
		mEngine.getTextureManager().loadTexture(texture_ad3);
		// Bitmap for ad 4
		texture_ad4 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_ad4 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_ad4, this, "ad1.png",
						0, 0);
		mEngine.getTextureManager().loadTexture(texture_ad4);
		// Bitmap for ad 5
		texture_ad5 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_ad5 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_ad5, this, "ad3.png",
						0, 0);
		mEngine.getTextureManager().loadTexture(texture_ad5);
		// Bitmap for ad 6
		texture_ad6 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_ad6 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_ad6, this, "ad2.png",
						0, 0);
		mEngine.getTextureManager().loadTexture(texture_ad6);
		// Bitmap for ad 7
		texture_ad7 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_ad7 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_ad7, this, "ad4.png",
						0, 0);
		mEngine.getTextureManager().loadTexture(texture_ad7);
		// Bitmap for ad 8
		texture_ad8 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_ad8 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_ad8, this, "ad5.png",
						0, 0);
		mEngine.getTextureManager().loadTexture(texture_ad8);

		// LOOPS CONTROL
		// Bitmap for loop on
		texture_loop_on = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// One highlight region serves all four loop overlays.
		textureRegion_loop_on = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_loop_on, this, "loop_on.png",
						0, 0);
		mEngine.getTextureManager().loadTexture(texture_loop_on);
		// Bitmap for loop1
		texture_loop1 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_loop1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_loop1, this, "loop4.png",
						0, 0);
		mEngine.getTextureManager().loadTexture(texture_loop1);
		// Bitmap for loop2
		texture_loop2 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_loop2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_loop2, this, "loop1.png",
						0, 0);
		mEngine.getTextureManager().loadTexture(texture_loop2);
		// Bitmap for loop3
		texture_loop3 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_loop3 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_loop3, this, "loop2.png",
						0, 0);
		mEngine.getTextureManager().loadTexture(texture_loop3);
		// Bitmap for loop4
		texture_loop4 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		textureRegion_loop4 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(texture_loop4, this, "loop3.png",
						0, 0);
		mEngine.getTextureManager().loadTexture(texture_loop4);

	}

	/**
	 * Builds the scene in draw order: each attachChild puts the new sprite above those attached
	 * before it, so overlays such as the _on, dot and stop sprites come after the sprites they
	 * cover and start hidden.
	 */
	@Override
	public Scene onLoadScene() {
		// FPSLogger logs the frame rate from the engine's update loop.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		scene = new Scene();

		// Adding background sprite
		sprite_background = new Sprite(0, 0, textureRegion_background);
		// The background is attached first so it lies beneath everything; the loop animations
		// recolour this sprite.
		scene.attachChild(sprite_background);
		//
		sprite_button_os1 = new Sprite(90, 100, textureRegion_os1);
		scene.attachChild(sprite_button_os1);
		sprite_button_os2 = new Sprite(245, 100, textureRegion_os2);
		scene.attachChild(sprite_button_os2);
		sprite_button_os3 = new Sprite(90, 200, textureRegion_os3);
		scene.attachChild(sprite_button_os3);
		sprite_button_os4 = new Sprite(245, 200, textureRegion_os4);
		scene.attachChild(sprite_button_os4);
		sprite_button_os5 = new Sprite(90, 300, textureRegion_os5);
		scene.attachChild(sprite_button_os5);
		sprite_button_os6 = new Sprite(245, 300, textureRegion_os6);
		scene.attachChild(sprite_button_os6);
		sprite_button_os7 = new Sprite(90, 400, textureRegion_os7);
		scene.attachChild(sprite_button_os7);
		sprite_button_os8 = new Sprite(245, 400, textureRegion_os8);
		scene.attachChild(sprite_button_os8);

		// Sout Girl Sprite
		sprite_soutg = new Sprite(0, 100, textureRegion_soutg);
		// Girl control at 0,100 on the left and boy control at 400,100 on the right, each with a
		// hidden dot at the same position attached after it.
		scene.attachChild(sprite_soutg);

		// Sout Boy Sprite
		sprite_soutb = new Sprite(400, 100, textureRegion_soutb);
		scene.attachChild(sprite_soutb);

		// Sout Girl animation dot Sprite
		Sprite_anim_dot_soutg = new Sprite(0, 100, textureRegion_anim_soutg);
		// The girl dot starts hidden and covers the girl control only while it fades.
		scene.attachChild(Sprite_anim_dot_soutg);
		Sprite_anim_dot_soutg.setVisible(Boolean.FALSE);

		// Sout Boy animation dot Sprite
		Sprite_anim_dot_soutb = new Sprite(400, 100, textureRegion_anim_soutb);
		scene.attachChild(Sprite_anim_dot_soutb);
		Sprite_anim_dot_soutb.setVisible(Boolean.FALSE);

		//
		// Adding 3D Left Sprite
		sprite_3d_l = new Sprite(0, 200, textureRegion_3d_l);
		// 3D panels at 0,200 and 400,200, each followed by its hidden dot overlay.
		scene.attachChild(sprite_3d_l);
		//
		// Adding 3D Right Sprite
		sprite_3d_r = new Sprite(400, 200, textureRegion_3d_r);
		scene.attachChild(sprite_3d_r);

		// animation of 3d left background
		Sprite_anim_dot_3dl = new Sprite(0, 200, textureRegion_anim_3dl);
		scene.attachChild(Sprite_anim_dot_3dl);
		Sprite_anim_dot_3dl.setVisible(Boolean.FALSE);

		// animation of 3d right background
		Sprite_anim_dot_3dr = new Sprite(400, 200, textureRegion_anim_3dr);
		scene.attachChild(Sprite_anim_dot_3dr);
		Sprite_anim_dot_3dr.setVisible(Boolean.FALSE);
		//
		// Adding DruM 1 Sprite with ist texture view
		sprite_drumb1 = new Sprite(0, 500, textureRegion_drumb1);
		// Drum 1 at 0,500 and drum 2 at 400,500; their highlight overlays come right after and
		// start hidden until BajaoDrumBeats turns one on.
		scene.attachChild(sprite_drumb1);
		// Adding DruM 1 Sprite with second texture view
		sprite_drumb1_on = new Sprite(0, 500, textureRegion_drumb_on);
		scene.attachChild(sprite_drumb1_on);
		sprite_drumb1_on.setVisible(Boolean.FALSE);
		// Adding DruM 2 Sprite with ist texture view
		sprite_drumb2 = new Sprite(400, 500, textureRegion_drumb2);
		scene.attachChild(sprite_drumb2);
		// Adding DruM 2 Sprite with second texture view
		sprite_drumb2_on = new Sprite(400, 500, textureRegion_drumb_on);
		scene.attachChild(sprite_drumb2_on);
		sprite_drumb2_on.setVisible(Boolean.FALSE);
		//
		// Adding Loop1 sprite
		Sprite_loop1 = new Sprite(90, 500, textureRegion_loop1);
		// Loops form a two-by-two block at x 90 and 245, y 500 and 570, each with an _on overlay
		// attached after it.
		scene.attachChild(Sprite_loop1);
		// Adding Loop1 on backview
		Sprite_loop1_on = new Sprite(90, 500, textureRegion_loop_on);
		scene.attachChild(Sprite_loop1_on);
		Sprite_loop1_on.setVisible(Boolean.FALSE);
		// Adding Loop2 with sprite
		Sprite_loop2 = new Sprite(245, 500, textureRegion_loop2);
		scene.attachChild(Sprite_loop2);
		// Adding Loop2 on backview
		Sprite_loop2_on = new Sprite(245, 500, textureRegion_loop_on);
		scene.attachChild(Sprite_loop2_on);
		Sprite_loop2_on.setVisible(Boolean.FALSE);
		// Adding Loop3 sprite
		Sprite_loop3 = new Sprite(90, 570, textureRegion_loop3);
		scene.attachChild(Sprite_loop3);
		// Adding Loop3 on backview
		Sprite_loop3_on = new Sprite(90, 570, textureRegion_loop_on);
		scene.attachChild(Sprite_loop3_on);
		Sprite_loop3_on.setVisible(Boolean.FALSE);
		// Adding Loop 4 with sprite
		Sprite_loop4 = new Sprite(245, 570, textureRegion_loop4);
		scene.attachChild(Sprite_loop4);
		// Adding Loop4 on backview
		Sprite_loop4_on = new Sprite(245, 570, textureRegion_loop_on);
		scene.attachChild(Sprite_loop4_on);
		Sprite_loop4_on.setVisible(Boolean.FALSE);

		// Sprite for navigations bars
		Sprite_button_bar = new Sprite(0, 0, textureRegion_button_bar);
		// The bars are attached after the pads and loops, so they draw above them, and the
		// controls added next draw above the bars.
		scene.attachChild(Sprite_button_bar);

		Sprite_button_bar_below = new Sprite(0, 0,
				textureRegion_button_bar_below);
		scene.attachChild(Sprite_button_bar_below);

		// Sprite for record and play of music, record and play of voice , play
		Sprite_music_start = new Sprite(20, 0, textureRegion_music_start);
		// Music, voice and file controls sit along the top edge at x 20, 170 and 320, each with
		// its stop sprite at the same spot.
		scene.attachChild(Sprite_music_start);

		Sprite_music_stop = new Sprite(20, 0, textureRegion_music_stop);
		scene.attachChild(Sprite_music_stop);

		Sprite_voice_start = new Sprite(170, 0, textureRegion_voice_start);
		scene.attachChild(Sprite_voice_start);

		Sprite_voice_stop = new Sprite(170, 0, textureRegion_voice_stop);
		scene.attachChild(Sprite_voice_stop);

		Sprite_file_start = new Sprite(320, 0, textureRegion_file_start);
		scene.attachChild(Sprite_file_start);

		Sprite_file_stop = new Sprite(320, 0, textureRegion_file_stop);
		scene.attachChild(Sprite_file_stop);

		// hide the stop controls
		Sprite_music_stop.setVisible(Boolean.FALSE);
		Sprite_voice_stop.setVisible(Boolean.FALSE);
		Sprite_file_stop.setVisible(Boolean.FALSE);

		// Adding animation dot sprites to layout
		Sprite_anim_dot_g1 = new Sprite(90, 100, textureRegion_ad1);
		// The pad dots are attached after the bars and controls, so their fade draws over the pad
		// image.
		scene.attachChild(Sprite_anim_dot_g1);
		Sprite_anim_dot_g1.setVisible(Boolean.FALSE);

		Sprite_anim_dot_g2 = new Sprite(245, 100, textureRegion_ad2);
		scene.attachChild(Sprite_anim_dot_g2);
		Sprite_anim_dot_g2.setVisible(Boolean.FALSE);

		Sprite_anim_dot_g3 = new Sprite(90, 200, textureRegion_ad3);
		scene.attachChild(Sprite_anim_dot_g3);
		Sprite_anim_dot_g3.setVisible(Boolean.FALSE);

		Sprite_anim_dot_g4 = new Sprite(245, 200, textureRegion_ad4);
		scene.attachChild(Sprite_anim_dot_g4);
		Sprite_anim_dot_g4.setVisible(Boolean.FALSE);

		Sprite_anim_dot_g5 = new Sprite(90, 300, textureRegion_ad5);
		scene.attachChild(Sprite_anim_dot_g5);
		Sprite_anim_dot_g5.setVisible(Boolean.FALSE);

		Sprite_anim_dot_g6 = new Sprite(245, 300, textureRegion_ad6);
		scene.attachChild(Sprite_anim_dot_g6);
		Sprite_anim_dot_g6.setVisible(Boolean.FALSE);

		Sprite_anim_dot_g7 = new Sprite(90, 400, textureRegion_ad7);
		scene.attachChild(Sprite_anim_dot_g7);
		Sprite_anim_dot_g7.setVisible(Boolean.FALSE);

		Sprite_anim_dot_g8 = new Sprite(245, 400, textureRegion_ad8);
		scene.attachChild(Sprite_anim_dot_g8);
		Sprite_anim_dot_g8.setVisible(Boolean.FALSE);

		// hit-test every touch against the buttons and controls
		scene.setOnSceneTouchListener(new IOnSceneTouchListener() {
			// Each touch-down is tested against every box below in turn, so a point inside two
			// boxes triggers both actions; the listener uses scene coordinates, the same 480 by
			// 720 space as the sprite positions.
			@Override
			public boolean onSceneTouchEvent(final Scene pScene,
					final TouchEvent pSceneTouchEvent) {
				// Only ACTION_DOWN acts, so holding or sliding a finger plays nothing more.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

					// touchcounter is not reset, so the interstitial check matches once, on the
					// sixteenth touch-down, and then starts a new ad load that the back key can
					// show.
					touchcounter = touchcounter + 1;
					if (touchcounter == 16) {
						showInterstitial();
						loadInterstitial();
					}

					// The pad box runs from the sprite's left edge to its width minus 120 and from
					// its top edge to its height minus 166; for example, a 256 by 256 image at
					// 90,100 answers taps in x 90 to 226 and y 100 to 190.
					float Saxplus = sprite_button_os1.getX()
							+ sprite_button_os1.getWidth() - 120;
					float Saxminus = sprite_button_os1.getX();
					float Sayplus = sprite_button_os1.getY()
							+ sprite_button_os1.getHeight() - 166;
					float Sayminus = sprite_button_os1.getY();
					if (pSceneTouchEvent.getY() <= Sayplus
							&& pSceneTouchEvent.getY() >= Sayminus
							&& pSceneTouchEvent.getX() <= Saxplus
							&& pSceneTouchEvent.getX() >= Saxminus) {
						PlaySa();
					}

					// The same box rule, applied to the second pad at 245,100.
					float Sbxplus = sprite_button_os2.getX()
							+ sprite_button_os2.getWidth() - 120;
					float Sbxminus = sprite_button_os2.getX();
					float Sbyplus = sprite_button_os2.getY()
							+ sprite_button_os2.getHeight() - 166;
					float Sbyminus = sprite_button_os2.getY();
					if (pSceneTouchEvent.getY() <= Sbyplus
							&& pSceneTouchEvent.getY() >= Sbyminus
							&& pSceneTouchEvent.getX() <= Sbxplus
							&& pSceneTouchEvent.getX() >= Sbxminus) {
						PlaySb();
					}

					float Scxplus = sprite_button_os3.getX()
							+ sprite_button_os3.getWidth() - 120;
					float Scxminus = sprite_button_os3.getX();
					float Scyplus = sprite_button_os3.getY()
							+ sprite_button_os3.getHeight() - 166;
					float Scyminus = sprite_button_os3.getY();
					if (pSceneTouchEvent.getY() <= Scyplus
							&& pSceneTouchEvent.getY() >= Scyminus
							&& pSceneTouchEvent.getX() <= Scxplus
							&& pSceneTouchEvent.getX() >= Scxminus) {
						PlaySc();
					}

					float Sdxplus = sprite_button_os4.getX()
							+ sprite_button_os4.getWidth() - 120;
					float Sdxminus = sprite_button_os4.getX();
					float Sdyplus = sprite_button_os4.getY()
							+ sprite_button_os4.getHeight() - 166;
					float Sdyminus = sprite_button_os4.getY();
					if (pSceneTouchEvent.getY() <= Sdyplus
							&& pSceneTouchEvent.getY() >= Sdyminus
							&& pSceneTouchEvent.getX() <= Sdxplus
							&& pSceneTouchEvent.getX() >= Sdxminus) {
						PlaySd();
					}

					float Sexplus = sprite_button_os5.getX()
							+ sprite_button_os5.getWidth() - 120;
					float Sexminus = sprite_button_os5.getX();
					float Seyplus = sprite_button_os5.getY()
							+ sprite_button_os5.getHeight() - 166;
					float Seyminus = sprite_button_os5.getY();
					if (pSceneTouchEvent.getY() <= Seyplus
							&& pSceneTouchEvent.getY() >= Seyminus
							&& pSceneTouchEvent.getX() <= Sexplus
							&& pSceneTouchEvent.getX() >= Sexminus) {
						PlaySe();
					}

					float Sfxplus = sprite_button_os6.getX()
							+ sprite_button_os6.getWidth() - 120;
					float Sfxminus = sprite_button_os6.getX();
					float Sfyplus = sprite_button_os6.getY()
							+ sprite_button_os6.getHeight() - 166;
					float Sfyminus = sprite_button_os6.getY();
					if (pSceneTouchEvent.getY() <= Sfyplus
							&& pSceneTouchEvent.getY() >= Sfyminus
							&& pSceneTouchEvent.getX() <= Sfxplus
							&& pSceneTouchEvent.getX() >= Sfxminus) {
						PlaySf();
					}

					float Sgxplus = sprite_button_os7.getX()
							+ sprite_button_os7.getWidth() - 120;
					float Sgxminus = sprite_button_os7.getX();
					float Sgyplus = sprite_button_os7.getY()
							+ sprite_button_os7.getHeight() - 166;
					float Sgyminus = sprite_button_os7.getY();
					if (pSceneTouchEvent.getY() <= Sgyplus
							&& pSceneTouchEvent.getY() >= Sgyminus
							&& pSceneTouchEvent.getX() <= Sgxplus
							&& pSceneTouchEvent.getX() >= Sgxminus) {
						PlaySg();
					}

					float Shxplus = sprite_button_os8.getX()
							+ sprite_button_os8.getWidth() - 120;
					float Shxminus = sprite_button_os8.getX();
					float Shyplus = sprite_button_os8.getY()
							+ sprite_button_os8.getHeight() - 166;
					float Shyminus = sprite_button_os8.getY();
					if (pSceneTouchEvent.getY() <= Shyplus
							&& pSceneTouchEvent.getY() >= Shyminus
							&& pSceneTouchEvent.getX() <= Shxplus
							&& pSceneTouchEvent.getX() >= Shxminus) {
						PlaySh();
					}

					// The girl box runs from the sprite's corner to width minus 60 and height
					// minus 38; a 128 image at 0,100 would answer x 0 to 68 and y 100 to 190.
					float SoutGxplus = sprite_soutg.getX()
							+ sprite_soutg.getWidth() - 60;
					float SoutGxminus = sprite_soutg.getX();
					float SoutGyplus = sprite_soutg.getY()
							+ sprite_soutg.getHeight() - 38;
					float SoutGyminus = sprite_soutg.getY();
					if (pSceneTouchEvent.getY() <= SoutGyplus
							&& pSceneTouchEvent.getY() >= SoutGyminus
							&& pSceneTouchEvent.getX() <= SoutGxplus
							&& pSceneTouchEvent.getX() >= SoutGxminus) {
						PlaySoutG();
					}

					float SoutBxplus = sprite_soutb.getX()
							+ sprite_soutb.getWidth() - 60;
					float SoutBxminus = sprite_soutb.getX();
					float SoutByplus = sprite_soutb.getY()
							+ sprite_soutb.getHeight() - 38;
					float SoutByminus = sprite_soutb.getY();
					if (pSceneTouchEvent.getY() <= SoutByplus
							&& pSceneTouchEvent.getY() >= SoutByminus
							&& pSceneTouchEvent.getX() <= SoutBxplus
							&& pSceneTouchEvent.getX() >= SoutBxminus) {
						PlaySoutB();
					}

					// 3D Left Sound Play
					float Sound3DLxplus = sprite_3d_l.getX() + 80;
					// Fixed offsets: the left panel at 0,200 answers x 0 to 80 and y 200 to 480,
					// whatever its image size.
					float Sound3DLxminus = sprite_3d_l.getX();
					float Sound3DLyplus = sprite_3d_l.getY() + 280;
					float Sound3DLyminus = sprite_3d_l.getY();
					if (pSceneTouchEvent.getY() <= Sound3DLyplus
							&& pSceneTouchEvent.getY() >= Sound3DLyminus
							&& pSceneTouchEvent.getX() <= Sound3DLxplus
							&& pSceneTouchEvent.getX() >= Sound3DLxminus) {
						PlaySound3DL();
					}
					// 3D Right Sound Play

					float Sound3DRxplus = sprite_3d_r.getX() + 80;
					// The right panel at 400,200 answers x 400 to 480 and y 200 to 480.
					float Sound3DRxminus = sprite_3d_r.getX();
					float Sound3DRyplus = sprite_3d_r.getY() + 280;
					float Sound3DRyminus = sprite_3d_r.getY();
					if (pSceneTouchEvent.getY() <= Sound3DRyplus
							&& pSceneTouchEvent.getY() >= Sound3DRyminus
							&& pSceneTouchEvent.getX() <= Sound3DRxplus
							&& pSceneTouchEvent.getX() >= Sound3DRxminus) {
						PlaySound3DR();
					}

					// Check for music stop and start condition
					if (Sprite_music_start.isVisible()
							&& !Sprite_music_stop.isVisible()) {
						// Control box: full sprite width, from 10 below its top to 60 above its
						// bottom; a 128 image at 20,0 answers x 20 to 148 and y 10 to 68.
						float xplus = Sprite_music_start.getX()
								+ Sprite_music_start.getWidth();
						float xminus = Sprite_music_start.getX();
						float yplus = Sprite_music_start.getY()
								+ Sprite_music_start.getHeight() - 60;
						float yminus = Sprite_music_start.getY() + 10;

						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							Toast.makeText(DJBeats_1_Rock.this,
									getString(R.string.start_mr),
									Toast.LENGTH_LONG).show();
							Sprite_music_start.setVisible(Boolean.FALSE);
							Sprite_music_stop.setVisible(Boolean.TRUE);
							// The action follows isRecording, not the tapped sprite, so the start
							// and stop sprites call the same toggle and the picture just swaps.
							if (!isRecording) {
								Recording_start_Text();
							} else if (isRecording) {
								Recording_stop_Text();
							}
						}
					} else if (Sprite_music_stop.isVisible()
							&& !Sprite_music_start.isVisible()) {
						// The else-if matters: after the swap above the stop sprite is visible,
						// and testing it in the same event would toggle again at once.
						float xplus = Sprite_music_stop.getX()
								+ Sprite_music_stop.getWidth();
						float xminus = Sprite_music_stop.getX();
						float yplus = Sprite_music_stop.getY()
								+ Sprite_music_stop.getHeight() - 60;
						float yminus = Sprite_music_stop.getY() + 10;
						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							Toast.makeText(DJBeats_1_Rock.this,
									getString(R.string.stop_mr),
									Toast.LENGTH_LONG).show();
							Sprite_music_stop.setVisible(Boolean.FALSE);
							Sprite_music_start.setVisible(Boolean.TRUE);
							if (!isRecording) {
								Recording_start_Text();
							} else if (isRecording) {
								Recording_stop_Text();
							}
						}
					}

					// Check for voice/song record start and stop condition
					if (Sprite_voice_start.isVisible()) {
						// Voice control at x 170, with the same box shape; a tap toggles recording
						// through isVoiceRecording.
						float xplus = Sprite_voice_start.getX()
								+ Sprite_voice_start.getWidth();
						float xminus = Sprite_voice_start.getX();
						float yplus = Sprite_voice_start.getY()
								+ Sprite_voice_start.getHeight() - 60;
						float yminus = Sprite_voice_start.getY() + 10;

						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							Toast.makeText(DJBeats_1_Rock.this,
									getString(R.string.start_sr),
									Toast.LENGTH_LONG).show();
							Sprite_voice_start.setVisible(Boolean.FALSE);
							Sprite_voice_stop.setVisible(Boolean.TRUE);
							if (!isVoiceRecording) {
								Recording_start_MP3();
							} else if (isVoiceRecording) {
								Recording_stop_MP3();
							}
						}
					} else if (Sprite_voice_stop.isVisible()) {
						// Checked only when the voice start sprite is hidden, so one tap toggles
						// voice recording once.
						float xplus = Sprite_voice_stop.getX()
								+ Sprite_voice_stop.getWidth();
						float xminus = Sprite_voice_stop.getX();
						float yplus = Sprite_voice_stop.getY()
								+ Sprite_voice_stop.getHeight() - 60;
						float yminus = Sprite_voice_stop.getY() + 10;
						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							Toast.makeText(DJBeats_1_Rock.this,
									getString(R.string.stop_sr),
									Toast.LENGTH_LONG).show();
							Sprite_voice_stop.setVisible(Boolean.FALSE);
							Sprite_voice_start.setVisible(Boolean.TRUE);
							if (!isVoiceRecording) {
								Recording_start_MP3();
							} else if (isVoiceRecording) {
								Recording_stop_MP3();
							}
						}
					}

					// Check for recorded file list and playback.
					if (Sprite_file_start.isVisible()) {
						// File control at x 320, same box shape as the other two controls.
						float xplus = Sprite_file_start.getX()
								+ Sprite_file_start.getWidth();
						float xminus = Sprite_file_start.getX();
						float yplus = Sprite_file_start.getY()
								+ Sprite_file_start.getHeight() - 60;
						float yminus = Sprite_file_start.getY() + 10;

						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							Sprite_file_start.setVisible(Boolean.FALSE);
							Sprite_file_stop.setVisible(Boolean.TRUE);
							// With nothing playing the tap opens the file list; with a tune or
							// audio file playing it stops that playback instead.
							if (!isPlayingMP3 && !isPlayingText) {
								ShowRecordList();
							} else if (isPlayingText) {
								Playing_stop_Text();
							} else if (isPlayingMP3) {
								Recording_Play_MP3_Stop();
							}
						}
					} else if (Sprite_file_stop.isVisible()) {
						// Tapping the stop sprite runs the same three-way choice; with nothing
						// playing it opens the list again.
						float xplus = Sprite_file_stop.getX()
								+ Sprite_file_stop.getWidth();
						float xminus = Sprite_file_stop.getX();
						float yplus = Sprite_file_stop.getY()
								+ Sprite_file_stop.getHeight() - 60;
						float yminus = Sprite_file_stop.getY() + 10;
						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							Sprite_file_stop.setVisible(Boolean.FALSE);
							Sprite_file_start.setVisible(Boolean.TRUE);
							if (!isPlayingMP3 && !isPlayingText) {
								ShowRecordList();
							} else if (isPlayingText) {
								Playing_stop_Text();
							} else if (isPlayingMP3) {
								Recording_Play_MP3_Stop();
							}
						}
					}

					// check for other Loop is clicked. start or stop loop.
					// check for loop1
					if (Sprite_loop1.isVisible()) {
						// Loop box from 15 to 130 right of the sprite's left edge and from 10
						// below its top to 200 above its bottom; loop 1 at 90,500 answers x 105 to
						// 220 from y 510.
						float xplus = Sprite_loop1.getX() + 130;
						float xminus = Sprite_loop1.getX() + 15;
						float yplus = Sprite_loop1.getY()
								+ Sprite_loop1.getHeight() - 200;
						float yminus = Sprite_loop1.getY() + 10;

						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							// Sprites swap before the player toggles; mploop1_Start_Stop decides
							// start or stop from isloop1.
							Sprite_loop1.setVisible(Boolean.FALSE);
							Sprite_loop1_on.setVisible(Boolean.TRUE);
							mploop1_Start_Stop();
						}

					} else if (Sprite_loop1_on.isVisible()) {
						// Tested only when the plain sprite is hidden, so a tap cannot switch loop
						// 1 on and straight back off.
						float xplus = Sprite_loop1_on.getX() + 130;
						float xminus = Sprite_loop1_on.getX() + 15;
						float yplus = Sprite_loop1_on.getY()
								+ Sprite_loop1_on.getHeight() - 200;
						float yminus = Sprite_loop1_on.getY() + 10;
						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							Sprite_loop1.setVisible(Boolean.TRUE);
							Sprite_loop1_on.setVisible(Boolean.FALSE);
							mploop1_Start_Stop();

						}
					}

					// check for loop2
					if (Sprite_loop2.isVisible()) {
						// Loop 2 at 245,500 answers x 260 to 375.
						float xplus = Sprite_loop2.getX() + 130;
						float xminus = Sprite_loop2.getX() + 15;
						float yplus = Sprite_loop2.getY()
								+ Sprite_loop2.getHeight() - 200;
						float yminus = Sprite_loop2.getY() + 10;

						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							Sprite_loop2.setVisible(Boolean.FALSE);
							Sprite_loop2_on.setVisible(Boolean.TRUE);
							mploop2_Start_Stop();
						}

					} else if (Sprite_loop2_on.isVisible()) {
						float xplus = Sprite_loop2_on.getX() + 130;
						float xminus = Sprite_loop2_on.getX() + 15;
						float yplus = Sprite_loop2_on.getY()
								+ Sprite_loop2_on.getHeight() - 200;
						float yminus = Sprite_loop2_on.getY() + 10;
						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							Sprite_loop2.setVisible(Boolean.TRUE);
							Sprite_loop2_on.setVisible(Boolean.FALSE);
							mploop2_Start_Stop();

						}
					}

					// check for loop3
					if (Sprite_loop3.isVisible()) {
						// Loop 3 at 90,570 answers x 105 to 220 from y 580.
						float xplus = Sprite_loop3.getX() + 130;
						float xminus = Sprite_loop3.getX() + 15;
						float yplus = Sprite_loop3.getY()
								+ Sprite_loop3.getHeight() - 200;
						float yminus = Sprite_loop3.getY() + 10;

						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							Sprite_loop3.setVisible(Boolean.FALSE);
							Sprite_loop3_on.setVisible(Boolean.TRUE);
							mploop3_Start_Stop();

						}

					} else if (Sprite_loop3_on.isVisible()) {
						float xplus = Sprite_loop3_on.getX() + 130;
						float xminus = Sprite_loop3_on.getX() + 15;
						float yplus = Sprite_loop3_on.getY()
								+ Sprite_loop3_on.getHeight() - 200;
						float yminus = Sprite_loop3_on.getY() + 10;
						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							Sprite_loop3.setVisible(Boolean.TRUE);
							Sprite_loop3_on.setVisible(Boolean.FALSE);
							mploop3_Start_Stop();

						}
					}

					// check for loop4
					if (Sprite_loop4.isVisible()) {
						// Loop 4 at 245,570 answers x 260 to 375 from y 580.
						float xplus = Sprite_loop4.getX() + 130;
						float xminus = Sprite_loop4.getX() + 15;
						float yplus = Sprite_loop4.getY()
								+ Sprite_loop4.getHeight() - 200;
						float yminus = Sprite_loop4.getY() + 10;

						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							Sprite_loop4.setVisible(Boolean.FALSE);
							Sprite_loop4_on.setVisible(Boolean.TRUE);
							mploop4_Start_Stop();

						}

					} else if (Sprite_loop4_on.isVisible()) {
						float xplus = Sprite_loop4_on.getX() + 130;
						float xminus = Sprite_loop4_on.getX() + 15;
						float yplus = Sprite_loop4_on.getY()
								+ Sprite_loop4_on.getHeight() - 200;
						float yminus = Sprite_loop4_on.getY() + 10;
						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							Sprite_loop4.setVisible(Boolean.TRUE);
							Sprite_loop4_on.setVisible(Boolean.FALSE);
							mploop4_Start_Stop();

						}
					}

					// check for Drumbeats
					if (sprite_drumb1.isVisible()) {
						// Drum box from the left edge to 80 right of it and down to 10 above the
						// bottom; drum 1 at 0,500 answers x 0 to 80.
						float xplus = sprite_drumb1.getX() + 80;
						float xminus = sprite_drumb1.getX();
						float yplus = sprite_drumb1.getY()
								+ sprite_drumb1.getHeight() - 10;
						float yminus = sprite_drumb1.getY();
						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							// Argument 1 selects drum 1; BajaoDrumBeats toggles it and clears drum
							// 2.
							BajaoDrumBeats(1);
						}
					}

					// Drum 2 answers x 400 to 480; the drum sprites stay visible, so both drum
					// checks run on every touch-down.
					if (sprite_drumb2.isVisible()) {
						float xplus = sprite_drumb2.getX() + 80;
						float xminus = sprite_drumb2.getX();
						float yplus = sprite_drumb2.getY()
								+ sprite_drumb2.getHeight() - 10;
						float yminus = sprite_drumb2.getY();
						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							BajaoDrumBeats(2);
						}
					}
				}
				// Returning true marks every touch as handled by the scene, including moves, ups
				// and taps that hit no box.
				return true;
			}

		});

		return scene;
	}

	/**
	 * Nothing is left to do once loading ends; all setup happens in the earlier callbacks.
	 */
	@Override
	public void onLoadComplete() {

	}

	// function to play Sound
	public void PlayMaun() {
		// Only the tune recording task and tune playback call PlayMaun; when recording starts, it
		// writes the tick-2 line while isRecording holds.
		Sound_Maun.play();
		// here to work with record
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Sound_Maun\n";
		}
	}

	/**
	 * Plays the pad sound, logs it into the tune text while a tune recording runs, and flashes the
	 * pad's dot; playback calls the same method, so replayed notes flash too and are logged again
	 * if a recording runs at that moment.
	 */
	public void PlaySa() {
		Sound_Sa.play();
		// here to work with record
		if (isRecording) {
			// With soundSeconds at 57 this appends the line "57;Sound_Sa"; the name must match the
			// string tune playback compares against, ignoring case.
			soundRecording = soundRecording + soundSeconds + ";Sound_Sa\n";
		}
		// The dot flash runs for both live taps and replayed notes.
		animation_dot_a();
	}

	/**
	 * Second pad; logs Sound_Sb at the current tick.
	 */
	public void PlaySb() {
		Sound_Sb.play();
		// here to work with record
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Sound_Sb\n";
		}
		animation_dot_b();
	}

	/**
	 * Third pad; logs Sound_Sc.
	 */
	public void PlaySc() {
		Sound_Sc.play();
		// here to work with record
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Sound_Sc\n";
		}
		animation_dot_c();
	}

	/**
	 * Fourth pad; logs Sound_Sd.
	 */
	public void PlaySd() {
		Sound_Sd.play();
		// here to work with record
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Sound_Sd\n";
		}
		animation_dot_d();
	}

	/**
	 * Fifth pad; logs Sound_Se.
	 */
	public void PlaySe() {
		Sound_Se.play();
		// here to work with record
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Sound_Se\n";
		}
		animation_dot_e();
	}

	/**
	 * Sixth pad; logs Sound_Sf.
	 */
	public void PlaySf() {
		Sound_Sf.play();
		// here to work with record
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Sound_Sf\n";
		}
		animation_dot_f();
	}

	/**
	 * Seventh pad; logs Sound_Sg.
	 */
	public void PlaySg() {
		Sound_Sg.play();
		// here to work with record
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Sound_Sg\n";
		}
		animation_dot_g();
	}

	/**
	 * Eighth pad; logs Sound_Sh.
	 */
	public void PlaySh() {
		Sound_Sh.play();
		// here to work with record
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Sound_Sh\n";
		}
		animation_dot_h();
	}

	/**
	 * Boy control; it logs the name Sout_Boy, which playback maps back to this method.
	 */
	public void PlaySoutB() {
		Sound_Boy.play();
		// here to work with record
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Sout_Boy\n";
		}
		animation_dot_sout_boy();
	}

	/**
	 * Girl control; logged as Sout_Girl.
	 */
	public void PlaySoutG() {
		Sound_Girl.play();
		// here to work with record
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Sout_Girl\n";
		}
		animation_dot_sout_girl();
	}

	/**
	 * Left 3D panel; logged as Threed_L.
	 */
	public void PlaySound3DL() {
		Sound_3d_1.play();
		// here to work with record
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Threed_L\n";
		}
		animation_dot_3d_left();
	}

	/**
	 * Right 3D panel; logged as Threed_R.
	 */
	public void PlaySound3DR() {
		Sound_3d_2.play();
		// here to work with record
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Threed_R\n";
		}
		animation_dot_3d_right();
	}

	// ANDROID API
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back or Home shows the interstitial if loaded, then stops each recording or playback
		// that its flag marks as active, releases the tempo, drum and loop players and clears the
		// flags the background loops poll, before finish().
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			showInterstitial();
			// check for recording and stop
			if (isVoiceRecording) {
				// Stops and releases the voice recorder only when a recording actually started.
				Recording_stop_MP3();

			}
			if (isPlayingMP3) {
				Recording_Play_MP3_Stop();

			}
			// check for text recording and playing
			if (isRecording) {
				// Stopping the tune recording only clears the flag; its task then leaves its loop
				// and still writes the file in onPostExecute.
				Recording_stop_Text();

			}
			if (isPlayingText) {
				Playing_stop_Text();

			}

			// Clearing all six tempo flags and calling checkbeats releases whichever tempo player
			// exists.
			isb70 = false;
			isb80 = false;
			isb90 = false;
			isb100 = false;
			isb120 = false;
			isb130 = false;
			checkbeats();
			// for DruM
			if (isdrumb1 || isdrumb2) {
				// Argument 3 turns both drums off and releases their players.
				BajaoDrumBeats(3);
			}
			// Each active loop is toggled once more, which takes its stop branch and releases its
			// player.
			if (isloop1) {
				mploop1_Start_Stop();
			}
			if (isloop2) {
				mploop2_Start_Stop();
			}
			if (isloop3) {
				mploop3_Start_Stop();
			}
			if (isloop4) {
				mploop4_Start_Stop();
			}
			finish();

		}
		// Other keys, and the back key after the shutdown above, still go to the base class.
		return super.onKeyDown(keyCode, event);

	}

	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
	}

	/**
	 * Starts an asynchronous ad load; the listener set in onLoadResources only logs the result,
	 * and showInterstitial checks isLoaded before showing.
	 */
	public void loadInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		interstitialAd.loadAd(adRequest);
	}

	public void showInterstitial() {
		// Show the ad if it's ready.
		if (interstitialAd.isLoaded()) {
			// If the load has not finished or has failed, nothing is shown and only a log line is
			// written.
			interstitialAd.show();
		} else {
			Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
		}
	}

	/**
	 * Maps the four ad request error codes to short text for the log; any other code yields an
	 * empty string.
	 */
	private String getErrorReason(int errorCode) {
		String errorReason = "";
		switch (errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			errorReason = "Internal error";
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			errorReason = "Invalid request";
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			errorReason = "Network Error";
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			errorReason = "No fill";
			break;
		}
		return errorReason;
	}

	// Use MediaRecoder class to record mp3
	public void Recording_start_MP3() {
		// An IllegalStateException or IOException from prepare or start lands in the catches below
		// and leaves isVoiceRecording false, even though the touch handler has already swapped the
		// voice sprites.
		try {

			// calculate date
			Calendar cal = Calendar.getInstance();
			int dd = cal.get(Calendar.DATE);
			// Calendar.MONTH counts from 0, so the increment turns January into 1, printed as 01.
			int mm = cal.get(Calendar.MONTH);
			mm++;
			int yy = cal.get(Calendar.YEAR);
			// Calendar.HOUR_OF_DAY is 0 to 23, so morning and afternoon give different names.
			int hh = cal.get(Calendar.HOUR_OF_DAY);
			int mini = cal.get(Calendar.MINUTE);
			int sec = cal.get(Calendar.SECOND);
			// %02d pads day and month to two digits and %d writes the year in full, so day 7 and
			// month 3 become 0703 followed by the year.
			String callDate = String.format(Locale.US, "%02d%02d%d", dd, mm, yy);
			// 9 hours, 5 minutes and 7 seconds become 090507, so two recordings started in the
			// same second get the same name.
			String callDayTime = String.format(Locale.US, "%02d%02d%02d", hh,
					mini, sec);

			Log.d("callDate=====>", callDate);
			Log.d("callDayTime====>", callDayTime);

			// This uses the same two-digit date and time scheme as text tunes, plus ".mp3". That
			// suffix is what makes ShowRecordList play the file with MediaPlayer.
			String myrecording = callDate + callDayTime + "_"
					+ getString(R.string.song) + ".mp3";
			Log.d("myrecording======>", myrecording);

			outputFile = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/" + myrecording;
			// create the folder if needed.
			File sdCard = Environment.getExternalStorageDirectory();
			File dir = new File(sdCard.getAbsolutePath() + "/djbeatsclub");
			if (!dir.exists()) {
				dir.mkdir();
			}
			//

			outputFile = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/djbeatsclub/" + myrecording;

			// A new recorder is made for each recording; Recording_stop_MP3 stops and releases the
			// one stored here.
			myAudioRecorder = new MediaRecorder();
			// MediaRecorder needs the source, then the output format, then the encoder and output
			// file, then prepare and start; calling them out of this order throws
			// IllegalStateException.
			myAudioRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
			myAudioRecorder
					.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
			myAudioRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
			myAudioRecorder.setOutputFile(outputFile);

			myAudioRecorder.prepare();
			myAudioRecorder.start();
			// The flag turns true only after start succeeds, so the back key and the next voice
			// tap do not try to stop a recorder that never started.
			isVoiceRecording = true;

		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	// recording stop for mp3
	public void Recording_stop_MP3() {
		// Expects myAudioRecorder to hold a started recorder; the flag is cleared first, and the
		// file sprites go back to start so the new file can be picked from the list.
		isVoiceRecording = false;
		myAudioRecorder.stop();
		myAudioRecorder.release();
		Sprite_file_start.setVisible(Boolean.TRUE);
		Sprite_file_stop.setVisible(Boolean.FALSE);

	}

	// start playing for MP3
	public void Playing_start_MP3() throws IllegalArgumentException,
			SecurityException, IllegalStateException, IOException {
		// This plays PlayingRecordedFileName from the djbeatsclub folder in a new MediaPlayer held
		// in mpRecorded. prepare() is synchronous, so start() can follow directly. Failures are
		// thrown to the click handler in ListDir.
		mpRecorded = new MediaPlayer();
		// The path goes into the shared outputFile field, the same field the recording code and
		// the tune playback task overwrite.
		outputFile = Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ "/djbeatsclub/"
				+ PlayingRecordedFileName;
		mpRecorded.setDataSource(outputFile);
		// prepare() blocks until the file is ready; a missing or unreadable file throws here,
		// before isPlayingMP3 turns true.
		mpRecorded.prepare();
		// The completion listener runs the shared stop path, which resets the file sprites and
		// releases this player.
		mpRecorded.setOnCompletionListener(new musicCompletionListener());
		mpRecorded.start();
		isPlayingMP3 = true;
		Log.d("audiopath======>", outputFile);
	}

	/**
	 * mpRecorded is the player for the selected recorded audio file; each Playing_start_MP3 call
	 * replaces it.
	 */
	MediaPlayer mpRecorded;

	// check music completion
	private class musicCompletionListener implements OnCompletionListener {

		/**
		 * Fires when the recorded file plays to its end, ending playback the same way a tap on the
		 * file control would.
		 */
		@Override
		public void onCompletion(MediaPlayer mediaPlayer) {
			Recording_Play_MP3_Stop();
		}

	}

	// stop music player after completion
	public void Recording_Play_MP3_Stop() {
		// This is shared by the file control, the back key and the completion listener. It expects
		// mpRecorded to hold the player started by Playing_start_MP3.
		isPlayingMP3 = false;
		// stop then release; after release this MediaPlayer cannot be reused, and the next
		// Playing_start_MP3 creates a fresh one.
		mpRecorded.stop();
		mpRecorded.release();
		Sprite_file_start.setVisible(Boolean.TRUE);
		Sprite_file_stop.setVisible(Boolean.FALSE);
		Toast.makeText(DJBeats_1_Rock.this, getString(R.string.stop_play),
				Toast.LENGTH_LONG).show();
	}

	// state for recording and playing
	String soundRecording = "";
	/**
	 * The bare file name chosen in the list dialog; both playback paths join it onto the
	 * djbeatsclub folder.
	 */
	String PlayingRecordedFileName = "";
	/**
	 * The tune recording tick; each tune line written by a Play method is prefixed with its
	 * current value.
	 */
	int soundSeconds = 0;
	/**
	 * Set from the touch handler and polled by the recording task, whose loop ends when it turns
	 * false.
	 */
	Boolean isRecording = false;
	/**
	 * True only between a successful recorder start and Recording_stop_MP3.
	 */
	Boolean isVoiceRecording = false;

	// write functions for recording and playing
	public void Recording_start_Text() {
		// The flag is set before the task starts, so the task's loop runs and its first PlayMaun
		// call is written into the tune.
		isRecording = true;
		// The pool executor is used because this task loops until stopped; on the default serial
		// executor it would hold up every later execute() call, including the dot fades.
		new thisisRecordingThread().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	// write functions for recording stop;
	public void Recording_stop_Text() {
		// Only clears the flag; the recording task sees it, leaves its loop and saves the file in
		// onPostExecute.
		isRecording = false;
	}

	// write functions for Playing start;
	Boolean isPlayingMP3 = false;
	/**
	 * Polled by the tune playback task; clearing it stops playback at the next tick.
	 */
	Boolean isPlayingText = false;

	public void Playing_start_Text() {
		isPlayingText = true;
		// Playback also runs on the pool executor, since its loop would otherwise block the serial
		// executor.
		new thisisRecordedPlayingThread().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	// write functions for Playing stop;
	public void Playing_stop_Text() {
		// Clearing the flag ends the playback loop; that task's onPostExecute then repeats these
		// sprite resets and the toast.
		isPlayingText = false;
		Sprite_file_start.setVisible(Boolean.TRUE);
		Sprite_file_stop.setVisible(Boolean.FALSE);
		Toast.makeText(DJBeats_1_Rock.this, getString(R.string.stop_play),
				Toast.LENGTH_LONG).show();
	}

	// function for thread for recording
	class thisisRecordingThread extends AsyncTask<Void, Void, Void> {

		// The code to be executed in a background thread.
		@Override
		protected Void doInBackground(Void... params) {
			// The shared soundRecording is emptied at task start, so text from an earlier
			// recording does not reach the new file.
			soundRecording = ""; // here making string intialize.
			// write code for seconds
			soundSeconds = 2;
			// PlayMaun appends its line at tick 2, then the counter jumps to 10, so notes added
			// during the recording get ticks of 10 and up.
			PlayMaun();
			soundSeconds = 10;
			// Each pass adds one tick and sleeps about a millisecond, so a tick is one pass of
			// this loop rather than an exact span of time; playback counts its ticks the same way.
			while (isRecording) { // loop till recording stops
				try {
					// this is for notes of beat
					soundSeconds = soundSeconds + 1;
					Log.d("soundSeconds===?", " " + soundSeconds);
					Thread.sleep(1);
				} catch (Exception e) {
					Log.d("Error=============>", e.toString());
				}
			}

			return null;
		}

		// after executing the code in the thread
		@Override
		protected void onPostExecute(Void result) {
			// Runs on the UI thread once the loop has ended, and writes the collected text to a
			// new file in the djbeatsclub folder.
			super.onPostExecute(result);
			// write code for creating file and saving the data.
			try {
				Calendar cal = Calendar.getInstance();
				int dd = cal.get(Calendar.DATE);
				int mm = cal.get(Calendar.MONTH);
				mm++;
				int yy = cal.get(Calendar.YEAR);
				int hh = cal.get(Calendar.HOUR_OF_DAY);
				int mini = cal.get(Calendar.MINUTE);
				int sec = cal.get(Calendar.SECOND);
				// Same naming as voice recordings but with no extension, which is how ListDir
				// later sends these files to tune playback.
				String callDate = String.format(Locale.US, "%02d%02d%d", dd, mm,
						yy);
				String callDayTime = String.format(Locale.US, "%02d%02d%02d", hh,
						mini, sec);

				Log.d("callDate=====>", callDate);
				Log.d("callDayTime====>", callDayTime);

				// The name is day, month, year, hour, minute and second, each but the year in two
				// digits, then "_" and the tune string, so different seconds give different names.
				String myrecording = callDate + callDayTime + "_"
						+ getString(R.string.tune);
				Log.d("myrecording======>", myrecording);

				outputFile = Environment.getExternalStorageDirectory()
						.getAbsolutePath() + "/" + myrecording;
				// create the folder if needed.
				File sdCard = Environment.getExternalStorageDirectory();
				File dir = new File(sdCard.getAbsolutePath() + "/djbeatsclub");
				if (!dir.exists()) {
					dir.mkdir();
				}
				//

				outputFile = Environment.getExternalStorageDirectory()
						.getAbsolutePath() + "/djbeatsclub/" + myrecording;

				// FileWriter creates or truncates the file and writes the whole tune text; any
				// failure is only printed, and the text stays in soundRecording until the next
				// recording clears it.
				FileWriter myWriter = new FileWriter(outputFile);
				myWriter.write(soundRecording);
				myWriter.close();

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	// thread for playing recorded tune
	class thisisRecordedPlayingThread extends AsyncTask<Void, Void, Void> {

		// The code to be executed in a background thread.
		@Override
		protected Void doInBackground(Void... params) {
			// write code for reading file data and assign it to string
			// The text and the tick are this task's own, so a tune recording that runs meanwhile
			// keeps its lines and its count.
			String soundRecording = ""; // here making string intialize.
			// write code for seconds
			int soundSeconds = 0;
			// Playback reads from the shared outputFile field, set here to the chosen name under
			// the djbeatsclub folder.
			outputFile = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ "/djbeatsclub/"
					+ PlayingRecordedFileName;
			File myFile = new File(outputFile);
			try {
				FileReader myReader = new FileReader(myFile);
				// At most 100000 characters are read in one read call; unread slots stay zero
				// characters and become part of the string.
				char[] myChar = new char[100000];
				myReader.read(myChar);
				myReader.close();
				// Trailing zero characters reach the name buffer in the parse below but, with no
				// newline after them, are never stored.
				soundRecording = new String(myChar);

			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			//
			int newline = 0;
			StringBuffer sbtone = new StringBuffer();
			StringBuffer sbtune = new StringBuffer();
			//
			for (char c : soundRecording.toCharArray()) {
				// The newline count is the number of complete lines; text after the last newline
				// is neither counted nor played.
				if (c == '\n') {
					newline = newline + 1;
				}
			}
			Log.d("new line=====>", newline + "");
			// An empty or unreadable file has no line to play.
			if (newline == 0) {
				return null;
			}
			//
			int[] numberoftone = new int[newline + 2];
			// Both arrays get two spare slots beyond the line count; the parse below fills indexes
			// 0 to newline-1.
			String[] numberoftune = new String[newline + 2];
			int index = 0;
			// each line is "<tick>;<sound name>"
			for (char c : soundRecording.toCharArray()) {
				// The shown sound names hold no digits, so every digit on a line joins the tick
				// and every other character except ';' joins the name; "15;Sound_Sa" yields tick
				// 15 and name Sound_Sa.
				if (c != '\n') {
					if (c == '0' || c == '1' || c == '2' || c == '3' || c == '4'
							|| c == '5' || c == '6' || c == '7' || c == '8'
							|| c == '9') {
						sbtone.append(c);
					} else {
						if (c != ';') {
							sbtune.append(c);
						}
					}
				} else {
					// A newline closes the line: the tick text is parsed and both buffers are
					// cleared. A line with no digit leaves the tick text empty, and
					// Integer.parseInt throws on it.
					numberoftone[index] = Integer.parseInt(sbtone.toString());
					sbtone.delete(0, sbtone.length());

					//
					numberoftune[index] = sbtune.toString();
					index = index + 1;
					sbtune.delete(0, sbtune.length());

				}
			}
			//
			int trackindex = 0;
			Log.d("sound Second====>", soundSeconds + "");
			// numberoftone[newline - 1] is the last line's tick, which bounds the playback loop.
			Log.d("last index====>", numberoftone[newline - 1] + "");
			Log.d("condition is playing =>", isPlayingText + "");
			Log.d("condition is second =>",
					(soundSeconds < numberoftone[newline - 1]) + "");

			// loop till stopped or past the last note
			while (isPlayingText
					&& soundSeconds <= numberoftone[newline - 1]) {

				try {
					// Only the next unplayed line is compared, and at most one line per tick; a
					// line whose tick equals the previous line's is reached after that tick has
					// passed, so it and every later line stay unplayed.
					if (soundSeconds == numberoftone[trackindex]) {
						// play according tune
						if (numberoftune[trackindex]
								.equalsIgnoreCase("Sound_Maun")) {
							PlayMaun();
						}
						if (numberoftune[trackindex]
								.equalsIgnoreCase("Sound_Sa")) {
							PlaySa();
						}
						if (numberoftune[trackindex]
								.equalsIgnoreCase("Sound_Sb")) {
							PlaySb();
						}
						if (numberoftune[trackindex]
								.equalsIgnoreCase("Sound_Sc")) {
							PlaySc();
						}
						if (numberoftune[trackindex]
								.equalsIgnoreCase("Sound_Sd")) {
							PlaySd();
						}
						if (numberoftune[trackindex]
								.equalsIgnoreCase("Sound_Se")) {
							PlaySe();
						}
						if (numberoftune[trackindex]
								.equalsIgnoreCase("Sound_Sf")) {
							PlaySf();
						}
						if (numberoftune[trackindex]
								.equalsIgnoreCase("Sound_Sg")) {
							PlaySg();
						}
						if (numberoftune[trackindex]
								.equalsIgnoreCase("Sound_Sh")) {
							PlaySh();
						}
						if (numberoftune[trackindex]
								.equalsIgnoreCase("Sout_Girl")) {
							PlaySoutG();
						}
						if (numberoftune[trackindex]
								.equalsIgnoreCase("Sout_Boy")) {
							PlaySoutB();
						}
						//
						if (numberoftune[trackindex]
								.equalsIgnoreCase("Threed_L")) {
							PlaySound3DL();
						}
						//
						if (numberoftune[trackindex]
								.equalsIgnoreCase("Threed_R")) {
							PlaySound3DR();
						}
						// A name that matches none of the checks still advances the index, so that
						// line is skipped without a sound.
						trackindex = trackindex + 1;
					}
					// this is for notes of beat
					soundSeconds = soundSeconds + 1;
					Log.d("soundSeconds===?", " " + soundSeconds);
					// The sleep spaces the ticks about a millisecond apart; the isPlayingText
					// check in the loop condition ends playback when the file control or back key
					// clears it.
					Thread.sleep(1);
					Log.d("condition is playing =>", isPlayingText + "");
					Log.d("condition is second =>",
							(soundSeconds < numberoftone[newline - 1]) + "");
				} catch (Exception e) {
					Log.d("Error=============>", e.toString());
				}
			}

			return null;
		}

		// after executing the code in the thread
		@Override
		protected void onPostExecute(Void result) {
			// Runs on the UI thread after the loop ends, whether it ran out of lines, was stopped,
			// or found no line at all, and resets the flag and the file sprites.
			super.onPostExecute(result);
			Log.d("on post execute", "thread is finished..");
			isPlayingText = false;
			Sprite_file_start.setVisible(Boolean.TRUE);
			Sprite_file_stop.setVisible(Boolean.FALSE);
			Toast.makeText(DJBeats_1_Rock.this, getString(R.string.stop_play),
					Toast.LENGTH_LONG).show();

		}
	}

	// function to show record list
	List<String> fileList;

	/**
	 * Rebuilds the list from the djbeatsclub folder on each call; when called from the touch
	 * handler, the file sprites already show stop.
	 */
	public void ShowRecordList() {
		fileList = new ArrayList<String>();
		File root = new File(Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/djbeatsclub/");
		if (root != null) {
			ListDir(root);
		}

	}

	// function to show listfile
	void ListDir(File f) {

		// listFiles returns null when the folder is missing or unreadable; that case and an empty
		// folder both take the else branch.
		File[] files = f.listFiles();
		fileList.clear();
		if (files != null && files.length > 0) {
			Toast.makeText(DJBeats_1_Rock.this,
					getString(R.string.selection), Toast.LENGTH_LONG).show();
			for (File file : files) {
				fileList.add(file.getName());
			}
			// The adapter shows the bare file names in the order listFiles returned them, which it
			// does not sort.
			ArrayAdapter<String> directoryList = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, fileList);
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
			LayoutInflater inflate = getLayoutInflater();
			View convertView = inflate.inflate(R.layout.list, null);
			alertDialog.setView(convertView);
			alertDialog.setTitle(R.string.recorded_files);
			final ListView lv = (ListView) convertView
					.findViewById(R.id.listView1);

			lv.setAdapter(directoryList);
			// The dialog cannot be cancelled, so it closes only through an item click, which
			// dismisses it.
			alertDialog.setCancelable(false);
			final AlertDialog alertList = alertDialog.create();
			alertList.setCancelable(false);
			alertList.show();
			lv.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					// The picked name goes into the shared field before either start path reads
					// it.
					PlayingRecordedFileName = parent.getItemAtPosition(position)
							.toString();
					Toast.makeText(DJBeats_1_Rock.this,
							getString(R.string.start_play),
							Toast.LENGTH_LONG).show();
					// Names ending in mp3 go to MediaPlayer; everything else, including the tune
					// files that have no extension, is parsed as tune text.
					if (PlayingRecordedFileName.endsWith("mp3")) {
						try {
							Playing_start_MP3();
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (SecurityException e) {
							e.printStackTrace();
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
					} else {
						Playing_start_Text();
					}
					// The dialog is dismissed after playback starts, whether or not the start
					// succeeded.
					alertList.dismiss();
				}
			});

		} else {
			// With no files to show, the toast reports a count of zero and the file sprites go
			// back to start.
			Toast.makeText(getApplicationContext(),
					getString(R.string.recorded_files) + "= 0", Toast.LENGTH_LONG).show();
			Sprite_file_start.setVisible(Boolean.TRUE);
			Sprite_file_stop.setVisible(Boolean.FALSE);
		}
	}

	// thread for animation of green dot
	public void animation_dot_a() {
		// Shows the pad's dot at once; the task below fades it and hides it again.
		Sprite_anim_dot_g1.setVisible(Boolean.TRUE);
		// execute() uses the serial executor, so dot fades run one after another; the open-ended
		// loops elsewhere use the pool executor and never hold this queue.
		new animation_dot_a_async().execute();
	}

	// async class for dot animation of a sound.

	public class animation_dot_a_async extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			// Alpha steps from 1.0 down to 0.1 in ten passes; with the 10 ms sleep here this dot
			// fades in about 100 ms, while the other dots sleep 20 ms and take about 200 ms.
			int i = 10;
			while (i > 0) {
				float k = i / 10.0f;
				try {
					Sprite_anim_dot_g1.setAlpha(k);
					Thread.sleep(10);
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
				i--;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// After the last step the dot is made fully transparent and hidden, ready for the next
			// tap.
			Sprite_anim_dot_g1.setAlpha(0.0f);
			Sprite_anim_dot_g1.setVisible(Boolean.FALSE);
		}
	}

	// thread for animation of green dot
	public void animation_dot_b() {
		// Second pad's dot, with the same show, fade and hide steps.
		Sprite_anim_dot_g2.setVisible(Boolean.TRUE);
		new animation_dot_b_async().execute();
	}

	// async class for dot animation of b sound.

	public class animation_dot_b_async extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			// Ten steps of 20 ms: alpha 1.0, 0.9 and so on down to 0.1, about 200 ms in all.
			int i = 10;
			while (i > 0) {
				float k = i / 10.0f;
				try {
					Sprite_anim_dot_g2.setAlpha(k);
					Thread.sleep(20);
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
				i--;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			Sprite_anim_dot_g2.setAlpha(0.0f);
			Sprite_anim_dot_g2.setVisible(Boolean.FALSE);
		}
	}

	// thread for animation of green dot
	public void animation_dot_c() {
		// Third pad's dot.
		Sprite_anim_dot_g3.setVisible(Boolean.TRUE);
		new animation_dot_c_async().execute();
	}

	// async class for dot animation of c sound.

	public class animation_dot_c_async extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			int i = 10;
			while (i > 0) {
				float k = i / 10.0f;
				try {
					Sprite_anim_dot_g3.setAlpha(k);
					Thread.sleep(20);
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
				i--;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			Sprite_anim_dot_g3.setAlpha(0.0f);
			Sprite_anim_dot_g3.setVisible(Boolean.FALSE);
		}
	}

	// thread for animation of green dot
	public void animation_dot_d() {
		// Fourth pad's dot.
		Sprite_anim_dot_g4.setVisible(Boolean.TRUE);
		new animation_dot_d_async().execute();
	}

	// async class for dot animation of d sound.

	public class animation_dot_d_async extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			int i = 10;
			while (i > 0) {
				float k = i / 10.0f;
				try {
					Sprite_anim_dot_g4.setAlpha(k);
					Thread.sleep(20);
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
				i--;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			Sprite_anim_dot_g4.setAlpha(0.0f);
			Sprite_anim_dot_g4.setVisible(Boolean.FALSE);
		}
	}

	// thread for animation of green dot
	public void animation_dot_e() {
		// Fifth pad's dot.
		Sprite_anim_dot_g5.setVisible(Boolean.TRUE);
		new animation_dot_e_async().execute();
	}

	// async class for dot animation of e sound.

	public class animation_dot_e_async extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			int i = 10;
			while (i > 0) {
				float k = i / 10.0f;
				try {
					Sprite_anim_dot_g5.setAlpha(k);
					Thread.sleep(20);
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
				i--;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			Sprite_anim_dot_g5.setAlpha(0.0f);
			Sprite_anim_dot_g5.setVisible(Boolean.FALSE);
		}
	}

	// thread for animation of green dot
	public void animation_dot_f() {
		// Sixth pad's dot.
		Sprite_anim_dot_g6.setVisible(Boolean.TRUE);
		new animation_dot_f_async().execute();
	}

	// async class for dot animation of f sound.

	public class animation_dot_f_async extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			int i = 10;
			while (i > 0) {
				float k = i / 10.0f;
				try {
					Sprite_anim_dot_g6.setAlpha(k);
					Thread.sleep(20);
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
				i--;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			Sprite_anim_dot_g6.setAlpha(0.0f);
			Sprite_anim_dot_g6.setVisible(Boolean.FALSE);
		}
	}

	// thread for animation of green dot
	public void animation_dot_g() {
		// Seventh pad's dot.
		Sprite_anim_dot_g7.setVisible(Boolean.TRUE);
		new animation_dot_g_async().execute();
	}

	// async class for dot animation of g sound.

	public class animation_dot_g_async extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			int i = 10;
			while (i > 0) {
				float k = i / 10.0f;
				try {
					Sprite_anim_dot_g7.setAlpha(k);
					Thread.sleep(20);
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
				i--;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			Sprite_anim_dot_g7.setAlpha(0.0f);
			Sprite_anim_dot_g7.setVisible(Boolean.FALSE);
		}
	}

	// thread for animation of green dot
	public void animation_dot_h() {
		// Eighth pad's dot.
		Sprite_anim_dot_g8.setVisible(Boolean.TRUE);
		new animation_dot_h_async().execute();
	}

	// async class for dot animation of h sound.

	public class animation_dot_h_async extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			int i = 10;
			while (i > 0) {
				float k = i / 10.0f;
				try {
					Sprite_anim_dot_g8.setAlpha(k);
					Thread.sleep(20);
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
				i--;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			Sprite_anim_dot_g8.setAlpha(0.0f);
			Sprite_anim_dot_g8.setVisible(Boolean.FALSE);
		}
	}

	// thread for animation of 3d left dot
	public void animation_dot_3d_left() {
		// Left 3D panel's overlay, faded the same way as the pad dots.
		Sprite_anim_dot_3dl.setVisible(Boolean.TRUE);
		new animation_dot_3dl_async().execute();
	}

	// async class for dot animation of 3d left

	public class animation_dot_3dl_async extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			int i = 10;
			while (i > 0) {
				float k = i / 10.0f;
				try {
					Sprite_anim_dot_3dl.setAlpha(k);
					Thread.sleep(20);
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
				i--;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			Sprite_anim_dot_3dl.setAlpha(0.0f);
			Sprite_anim_dot_3dl.setVisible(Boolean.FALSE);
		}
	}

	// thread for animation of 3d right dot
	public void animation_dot_3d_right() {
		// Right 3D panel's overlay.
		Sprite_anim_dot_3dr.setVisible(Boolean.TRUE);
		new animation_dot_3dr_async().execute();
	}

	// async class for dot animation of 3d right dot.

	public class animation_dot_3dr_async extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			int i = 10;
			while (i > 0) {
				float k = i / 10.0f;
				try {
					Sprite_anim_dot_3dr.setAlpha(k);
					Thread.sleep(20);
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
				i--;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			Sprite_anim_dot_3dr.setAlpha(0.0f);
			Sprite_anim_dot_3dr.setVisible(Boolean.FALSE);
		}
	}

	// thread for animation of sout g, girl
	public void animation_dot_sout_girl() {
		// Girl control's overlay.
		Sprite_anim_dot_soutg.setVisible(Boolean.TRUE);
		new animation_dot_Sout_girl_async().execute();
	}

	// Async function for sout girl

	public class animation_dot_Sout_girl_async extends
			AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			int i = 10;
			while (i > 0) {
				float k = i / 10.0f;
				try {
					Sprite_anim_dot_soutg.setAlpha(k);
					Thread.sleep(20);
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
				i--;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			Sprite_anim_dot_soutg.setAlpha(0.0f);
			Sprite_anim_dot_soutg.setVisible(Boolean.FALSE);
		}
	}

	// thread for animation of sout b, boy
	public void animation_dot_sout_boy() {
		// Boy control's overlay.
		Sprite_anim_dot_soutb.setVisible(Boolean.TRUE);
		new animation_dot_Sout_boy_async().execute();
	}

	// Async function for sout boy

	public class animation_dot_Sout_boy_async extends
			AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			int i = 10;
			while (i > 0) {
				float k = i / 10.0f;
				try {
					Sprite_anim_dot_soutb.setAlpha(k);
					Thread.sleep(20);
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
				i--;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			Sprite_anim_dot_soutb.setAlpha(0.0f);
			Sprite_anim_dot_soutb.setVisible(Boolean.FALSE);
		}
	}

	// ASYNC CLASS FOR SPRITE ANIMATION
	// background is being used for club theme
	// loop1

	public void animation_Club_loop1() {
		// Starts the background colour cycle, which runs as long as isloop1 holds;
		// mploop1_Start_Stop calls it after setting the flag.
		sprite_background.setVisible(Boolean.TRUE);
		// The pool executor keeps this open-ended loop off the serial executor that the dot fades
		// share.
		new animation_Club_loop1_async().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	// async class for background animation while loop1 plays

	public class animation_Club_loop1_async extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			int i = 0;
			// The loop ends on the first check after isloop1 is cleared, up to 800 ms later.
			while (isloop1) {

				try {
					float k = i / 10.0f;
					// Even passes make the background fully transparent and odd passes give it
					// grey with alpha k: pass 0 is (0,0,0,0), pass 1 is (0.1,0.1,0.1,0.1), pass 2
					// is (0.2,0.2,0.2,0), and k grows by 0.1 each pass.
					if (i % 2 == 0) {
						sprite_background.setColor(k, k, k, 0.0f);
					} else {
						sprite_background.setColor(k, k, k, k);
					}
					i = i + 1;
					// One colour change every 800 ms, the slowest of the first three loop
					// animations.
					Thread.sleep(800);
				} catch (Exception e) {
					Log.d("Error=============>", e.toString());
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Only alpha is set back to 1; the colour from the last pass stays.
			sprite_background.setAlpha(1.0f);
		}
	}

	// loop2

	public void animation_Club_loop2() {
		sprite_background.setVisible(Boolean.TRUE);
		new animation_Club_loop2_async().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	// async class for background animation while loop2 plays

	public class animation_Club_loop2_async extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			// The loop 2 cycle changes every 300 ms while isloop2 holds.
			int i = 0;

			while (isloop2) {

				try {
					float k = i / 10.0f;
					if (i % 2 == 0) {
						// Pass 1 gives colour (10.1, 2.1, 0.1) with alpha 0, and pass 2 gives
						// (0.2, 2.2, 10.2) with alpha 0.2.
						sprite_background.setColor(k, k + 2.0f, k + 10.0f, k);
					} else {
						sprite_background.setColor(k + 10.0f, k + 2.0f, k, 0);
					}
					i = i + 1;
					Thread.sleep(300);
				} catch (Exception e) {
					Log.d("Error=============>", e.toString());
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			sprite_background.setAlpha(1.0f);
		}
	}

	// loop3

	public void animation_Club_loop3() {
		sprite_background.setVisible(Boolean.TRUE);
		new animation_Club_loop3_async().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	// async class for background animation while loop3 plays

	public class animation_Club_loop3_async extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			int i = 0;
			while (isloop3) {

				try {
					float k = i / 10.0f;
					if (i % 2 == 0) {
						// Pass 0 gives (2, 0, -10) with alpha 0, and pass 1 gives (-9.9, 0.1, 2.1)
						// with alpha 0.1, changing every 500 ms.
						sprite_background.setColor(k + 2.0f, k, k - 10.0f, 0);
					} else {
						sprite_background.setColor(k - 10.0f, k, k + 2.0f, k);
					}
					i = i + 1;
					Thread.sleep(500);
				} catch (Exception e) {
					Log.d("Error=============>", e.toString());
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			sprite_background.setAlpha(1.0f);
		}
	}

	// loop4

	public void animation_Club_loop4() {
		sprite_background.setVisible(Boolean.TRUE);
		new animation_Club_loop4_async().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	// async class for background animation while loop4 plays

	public class animation_Club_loop4_async extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			int i = 0;
			while (isloop4) {

				try {
					float k = i / 10.0f;
					if (i % 2 == 0) {
						// k % 2 is the float remainder, so at pass 25 k is 2.5 and k % 2 is 0.5;
						// pass 1 gives (0, 0.1, 0.1) fully opaque, changing every second.
						sprite_background.setColor(k, 0.0f, k % 2, 0.0f);
					} else {
						sprite_background.setColor(0.0f, k % 2, k, 1.0f);
					}
					i = i + 1;
					Thread.sleep(1000);
				} catch (Exception e) {
					Log.d("Error=============>", e.toString());
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			sprite_background.setAlpha(1.0f);
		}
	}

	// drumbeat1 bar animation

	public void animation_Club_drumb1() {
		// Starts the lower bar animation for drum 1; BajaoDrumBeats calls it after setting
		// isdrumb1.
		Sprite_button_bar_below.setVisible(Boolean.TRUE);
		new animation_Club_drumb1_async().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	// async class for lower bar animation while drumbeat1 plays

	public class animation_Club_drumb1_async extends
			AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			int i = 0;
			while (isdrumb1) {

				try {
					float k = i / 10.0f;
					// Every 100 ms: pass 0 gives (0, 2, -2) with alpha 0, and pass 1 gives (2.1,
					// -1.9, 2.1) fully opaque.
					if (i % 2 == 0) {
						Sprite_button_bar_below.setColor(0.0f, k + 2.0f, k - 2.0f,
								0.0f);
					} else {
						Sprite_button_bar_below.setColor(k + 2.0f, k - 2.0f,
								k + 2.0f, 1.0f);
					}
					i = i + 1;
					Thread.sleep(100);
				} catch (Exception e) {
					Log.d("Error=============>", e.toString());
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			Sprite_button_bar_below.setAlpha(1.0f);
			// Ends with the lower bar back to full alpha and a fixed tint of 0.76, 0.73, 1.0,
			// which both drum animations restore.
			Sprite_button_bar_below.setColor(0.76f, 0.73f, 1.0f, 1.0f);
			Sprite_button_bar_below.setVisible(Boolean.TRUE);
		}
	}

	// drumbeat2 bar animation

	public void animation_Club_drumb2() {
		// Starts the lower bar animation for drum 2, which loops while isdrumb2 holds.
		Sprite_button_bar_below.setVisible(Boolean.TRUE);
		new animation_Club_drumb2_async().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	// async class for lower bar animation while drumbeat2 plays

	public class animation_Club_drumb2_async extends
			AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			int i = 0;
			while (isdrumb2) {

				try {
					float k = i / 10.0f;
					if (i % 2 == 0) {
						// Every 100 ms: even passes give grey k fully opaque, and odd passes give
						// (k+2, 0, k-1) with alpha 0.
						Sprite_button_bar_below.setColor(k, k, k, 1.0f);
					} else {
						Sprite_button_bar_below.setColor(k + 2.0f, 0.0f, k - 1.0f,
								0.0f);
					}
					i = i + 1;
					Thread.sleep(100);
				} catch (Exception e) {
					Log.d("Error=============>", e.toString());
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			Sprite_button_bar_below.setAlpha(1.0f);
			Sprite_button_bar_below.setColor(0.76f, 0.73f, 1.0f, 1.0f);
			Sprite_button_bar_below.setVisible(Boolean.TRUE);
		}
	}

	// ANDROID MENU CONTROL
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the tempo menu whose item ids onOptionsItemSelected handles.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main, menu);
		return true;
	}

	// for menu option item selected
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each tempo item is a toggle within one group: choosing the active tempo turns all six
		// off, and choosing another turns only that one on; checkbeats then starts or releases
		// players to match.
		boolean result = true;
		switch (item.getItemId()) {

		case R.id.bpm_70:

			// With 70 active, choosing 70 clears every flag and checkbeats releases mp70; choosing
			// 80 instead clears 70, sets 80, and checkbeats releases mp70 and creates mp80.
			if (isb70) {
				isb70 = false;
				isb80 = false;
				isb90 = false;
				isb100 = false;
				isb120 = false;
				isb130 = false;
			} else {
				isb70 = true;
				isb80 = false;
				isb90 = false;
				isb100 = false;
				isb120 = false;
				isb130 = false;

			}
			checkbeats();
			break;
		case R.id.bpm_80:

			if (isb80) {
				isb70 = false;
				isb80 = false;
				isb90 = false;
				isb100 = false;
				isb120 = false;
				isb130 = false;
			} else {
				isb70 = false;
				isb80 = true;
				isb90 = false;
				isb100 = false;
				isb120 = false;
				isb130 = false;

			}
			checkbeats();

			break;
		case R.id.bpm_90:

			if (isb90) {
				isb70 = false;
				isb80 = false;
				isb90 = false;
				isb100 = false;
				isb120 = false;
				isb130 = false;
			} else {
				isb70 = false;
				isb80 = false;
				isb90 = true;
				isb100 = false;
				isb120 = false;
				isb130 = false;

			}
			checkbeats();

			break;
		case R.id.bpm_100:
			if (isb100) {
				isb70 = false;
				isb80 = false;
				isb90 = false;
				isb100 = false;
				isb120 = false;
				isb130 = false;
			} else {
				isb70 = false;
				isb80 = false;
				isb90 = false;
				isb100 = true;
				isb120 = false;
				isb130 = false;

			}
			checkbeats();
			break;
		case R.id.bpm_120:

			if (isb120) {
				isb70 = false;
				isb80 = false;
				isb90 = false;
				isb100 = false;
				isb120 = false;
				isb130 = false;
			} else {
				isb70 = false;
				isb80 = false;
				isb90 = false;
				isb100 = false;
				isb120 = true;
				isb130 = false;

			}
			checkbeats();

			break;
		case R.id.bpm_130:

			if (isb130) {
				isb70 = false;
				isb80 = false;
				isb90 = false;
				isb100 = false;
				isb120 = false;
				isb130 = false;
			} else {
				isb70 = false;
				isb80 = false;
				isb90 = false;
				isb100 = false;
				isb120 = false;
				isb130 = true;

			}
			checkbeats();

			break;
		default:
			// Other items go to the base activity, whose answer is returned.
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;

	}

	/**
	 * Brings the six tempo players in line with the flags: a set flag gets a new looping player
	 * from its raw resource, and a cleared flag releases and nulls any player it still has.
	 */
	public void checkbeats() {
		//
		Log.d("isb70====>", isb70 + "");
		Log.d("isb80====>", isb80 + "");
		Log.d("isb90====>", isb90 + "");
		Log.d("isb100====>", isb100 + "");
		Log.d("isb120====>", isb120 + "");
		Log.d("isb130====>", isb130 + "");
		if (isb70) {
			// The menu sets a tempo flag only when it was false, and the back key only clears
			// flags, so no player for this tempo exists when a new one is created here.
			mp70 = MediaPlayer.create(this, R.raw.bpm70);
			mp70.setLooping(true);
			mp70.start();
		} else {
			// The null check lets this run for tempos that never played; nulling the field marks
			// the player as released.
			if (mp70 != null) {
				mp70.stop();
				mp70.release();
				mp70 = null;
			}
		}
		//
		if (isb80) {
			mp80 = MediaPlayer.create(this, R.raw.bpm80);
			mp80.setLooping(true);
			mp80.start();
		} else {
			if (mp80 != null) {
				mp80.stop();
				mp80.release();
				mp80 = null;
			}
		}
		//
		if (isb90) {
			mp90 = MediaPlayer.create(this, R.raw.bpm90);
			mp90.setLooping(true);
			mp90.start();
		} else {
			if (mp90 != null) {
				mp90.stop();
				mp90.release();
				mp90 = null;
			}
		}
		//
		if (isb100) {
			mp100 = MediaPlayer.create(this, R.raw.bpm100);
			mp100.setLooping(true);
			mp100.start();
		} else {
			if (mp100 != null) {
				mp100.stop();
				mp100.release();
				mp100 = null;
			}
		}
		//
		if (isb120) {
			mp120 = MediaPlayer.create(this, R.raw.bpm120);
			mp120.setLooping(true);
			mp120.start();
		} else {
			if (mp120 != null) {
				mp120.stop();
				mp120.release();
				mp120 = null;
			}
		}
		//
		if (isb130) {
			mp130 = MediaPlayer.create(this, R.raw.bpm130);
			mp130.setLooping(true);
			mp130.start();
		} else {
			if (mp130 != null) {
				mp130.stop();
				mp130.release();
				mp130 = null;
			}
		}
	}

	/**
	 * Toggles loop 1 by its flag: when off, creates, loops and starts a player and starts the
	 * background animation; when on, stops, releases and nulls the player and clears the flag,
	 * which also ends the animation task.
	 */
	public void mploop1_Start_Stop() {

		if (!isloop1) {
			// Loop players are created with the application context, while the tempo and drum
			// players use the activity.
			mploop1 = MediaPlayer.create(getApplicationContext(),
					R.raw.rock_loop1);
			mploop1.setLooping(true);
			mploop1.start();
			isloop1 = true;
			// The animation starts after isloop1 is true because its task loops only while the
			// flag holds.
			animation_Club_loop1();

		} else {
			mploop1.stop();
			mploop1.release();
			mploop1 = null;
			// Clearing the flag is what stops animation_Club_loop1_async at its next check.
			isloop1 = false;

		}
	}

	/**
	 * Loop 2 toggle, the same steps with its own player, flag and animation.
	 */
	public void mploop2_Start_Stop() {

		if (!isloop2) {
			mploop2 = MediaPlayer.create(getApplicationContext(),
					R.raw.rock_loop2);
			mploop2.setLooping(true);
			mploop2.start();
			isloop2 = true;
			animation_Club_loop2();

		} else {
			mploop2.stop();
			mploop2.release();
			mploop2 = null;
			isloop2 = false;

		}
	}

	/**
	 * Loop 3 toggle.
	 */
	public void mploop3_Start_Stop() {

		if (!isloop3) {
			mploop3 = MediaPlayer.create(getApplicationContext(),
					R.raw.rock_loop3);
			mploop3.setLooping(true);
			mploop3.start();
			isloop3 = true;
			animation_Club_loop3();

		} else {
			mploop3.stop();
			mploop3.release();
			mploop3 = null;
			isloop3 = false;

		}
	}

	/**
	 * Loop 4 toggle.
	 */
	public void mploop4_Start_Stop() {

		if (!isloop4) {
			mploop4 = MediaPlayer.create(getApplicationContext(),
					R.raw.rock_loop4);
			mploop4.setLooping(true);
			mploop4.start();
			isloop4 = true;
			animation_Club_loop4();

		} else {
			mploop4.stop();
			mploop4.release();
			mploop4 = null;
			isloop4 = false;

		}
	}

	/**
	 * An argument of 1 toggles drum beat 1, 2 toggles drum beat 2, and 3 turns both off; other
	 * values do nothing. Turning one drum on turns the other off, so at most one flag is true. The
	 * flags change before the animation starts, since that task loops only while its flag holds,
	 * and before checkDrumbeats syncs the players.
	 */
	public void BajaoDrumBeats(int drumbeat) {

		switch (drumbeat) {
		case 1:
			// Tapping drum 1 while it plays clears both flags and hides its highlight; drum 2's
			// highlight was already hidden when drum 1 took over.
			if (isdrumb1) {
				isdrumb1 = false;
				isdrumb2 = false;
				sprite_drumb1_on.setVisible(Boolean.FALSE);
			} else {
				// Turning drum 1 on clears drum 2, whose animation then ends and whose player
				// checkDrumbeats releases.
				isdrumb1 = true;
				isdrumb2 = false;
				sprite_drumb1_on.setVisible(Boolean.TRUE);
				sprite_drumb2_on.setVisible(Boolean.FALSE);
				// start animation
				animation_Club_drumb1();
			}
			// checkDrumbeats runs in both branches so the players follow the flags just set.
			checkDrumbeats();
			break;
		case 2:
			// Drum 2 mirrors drum 1: a second tap turns it off, and turning it on hides drum 1's
			// highlight and ends drum 1.
			if (isdrumb2) {
				isdrumb1 = false;
				isdrumb2 = false;
				sprite_drumb2_on.setVisible(Boolean.FALSE);
			} else {
				isdrumb1 = false;
				isdrumb2 = true;
				sprite_drumb2_on.setVisible(Boolean.TRUE);
				sprite_drumb1_on.setVisible(Boolean.FALSE);
				// animation of background
				animation_Club_drumb2();
			}
			checkDrumbeats();
			break;
		case 3:
			// Automatic OFF
			if (isdrumb1 || isdrumb2) {
				// Case 3 leaves the highlight sprites as they are; only the flags and the players
				// change.
				isdrumb1 = false;
				isdrumb2 = false;
			}
			checkDrumbeats();
			break;
		}

	}

	/**
	 * Same pattern as checkbeats for the two drum players: a set flag gets a new looping player
	 * and a cleared flag releases any existing one. BajaoDrumBeats only sets a flag that was
	 * false, so no player is already running for it.
	 */
	public void checkDrumbeats() {
		//
		Log.d("isb70====>", isdrumb1 + "");
		Log.d("isb80====>", isdrumb2 + "");
		// When switching from drum 2 to drum 1 in one call, drum 1's player is created here before
		// drum 2's is released just below.
		if (isdrumb1) {
			mpdrumb1 = MediaPlayer.create(this, R.raw.rock_drum_beat_test1);
			mpdrumb1.setLooping(true);
			mpdrumb1.start();
		} else {
			if (mpdrumb1 != null) {
				mpdrumb1.stop();
				mpdrumb1.release();
				mpdrumb1 = null;
			}
		}
		//
		if (isdrumb2) {
			mpdrumb2 = MediaPlayer.create(this, R.raw.rock_drum_beat_test2);
			mpdrumb2.setLooping(true);
			mpdrumb2.start();
		} else {
			if (mpdrumb2 != null) {
				mpdrumb2.stop();
				mpdrumb2.release();
				mpdrumb2 = null;
			}
		}
	}
}
