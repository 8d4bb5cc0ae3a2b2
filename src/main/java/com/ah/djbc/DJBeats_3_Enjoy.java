/*
 * Runs a single-screen AndEngine beat pad with eight sample pads, two sout pads, two 3D pads, four
 * looping tracks, two drum loops and six menu-selected looping clips, all driven by one scene
 * touch listener that hit-tests fixed boxes around each sprite. Each pad press plays a preloaded
 * Sound and fades a matching overlay sprite on a short AsyncTask. While a text recording runs,
 * each press also appends a "tick;name" line to soundRecording. A background task counts the
 * ticks, and the text is written to the djbeatsclub folder when counting stops; replay parses such
 * a file and calls the same play methods at the stored ticks. Voice recordings go through
 * MediaRecorder into the same folder and replay through MediaPlayer, and every looping sound pairs
 * a Boolean flag with a MediaPlayer field that the toggle methods keep in step.
 */
package com.ah.djbc;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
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
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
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
 * AndEngine calls onLoadEngine and onSetContentView first, then onLoadResources before
 * onLoadScene, so every texture region and Sound field is set before the scene builds sprites from
 * them. After that, all behaviour starts in the scene touch listener, the options menu or
 * onKeyDown. They share their state through the Boolean flags and player fields declared below.
 */
public class DJBeats_3_Enjoy extends BaseGameActivity{
	
	private Camera mCamera;
	private Scene scene;

	/**
	 * The camera covers 480 by 720 scene units. Every sprite position and hit box in onLoadScene
	 * is in these units, not device pixels, because FillResolutionPolicy stretches the scene to
	 * fill the view and touch events arrive already converted to scene coordinates.
	 */
	private static int CAMERA_WIDTH = 480;
	private static int CAMERA_HEIGHT = 720;
	/**
	 * Each TextureRegion is cut at (0, 0) from the BitmapTextureAtlas with the same suffix in
	 * onLoadResources. The region carries the image's size, and that size becomes the width and
	 * height the touch listener uses for most hit boxes.
	 */
	public TextureRegion textureRegion_background;

	private BitmapTextureAtlas texture_background;

	/**
	 * os1 to os8 hold the eight pad images. onLoadResources loads the same asset files into ad1 to
	 * ad8 in the same order, so each fading overlay shows exactly the image of the pad beneath it.
	 */
	public TextureRegion textureRegion_os1;
	public TextureRegion textureRegion_os2;
	public TextureRegion textureRegion_os3;
	public TextureRegion textureRegion_os4;
	public TextureRegion textureRegion_os5;
	public TextureRegion textureRegion_os6;
	public TextureRegion textureRegion_os7;
	public TextureRegion textureRegion_os8;

	private BitmapTextureAtlas texture_os1;
	private BitmapTextureAtlas texture_os2;
	private BitmapTextureAtlas texture_os3;
	private BitmapTextureAtlas texture_os4;
	private BitmapTextureAtlas texture_os5;
	private BitmapTextureAtlas texture_os6;
	private BitmapTextureAtlas texture_os7;
	private BitmapTextureAtlas texture_os8;

	/**
	 * The sout regions back the two edge pads in the top row; the anim variants are their hidden
	 * overlays, shown and faded by PlaySoutG and PlaySoutB.
	 */
	public TextureRegion textureRegion_soutg;
	public TextureRegion textureRegion_soutb;
	
	private TextureRegion textureRegion_anim_soutg;
	private TextureRegion textureRegion_anim_soutb;	

	private BitmapTextureAtlas texture_soutg;
	private BitmapTextureAtlas texture_soutb;
	private BitmapTextureAtlas texture_anim_soutg;
	private BitmapTextureAtlas texture_anim_soutb;
	
	/**
	 * The 3D images sit on 512-square atlases because their hit boxes in the touch listener are a
	 * fixed 80 by 280, larger than the other pads.
	 */
	public TextureRegion textureRegion_3d_l;
	public TextureRegion textureRegion_3d_r;
	
	private TextureRegion textureRegion_anim_3dl;
	private TextureRegion textureRegion_anim_3dr;
	
	private BitmapTextureAtlas texture_3d_l;
	private BitmapTextureAtlas texture_3d_r;
	private BitmapTextureAtlas texture_anim_3dl;
	private BitmapTextureAtlas texture_anim_3dr;
	
	public TextureRegion textureRegion_drumb1;
	public TextureRegion textureRegion_drumb2;
	
	public TextureRegion textureRegion_drumb_on;
	
	private BitmapTextureAtlas texture_drumb1;
	private BitmapTextureAtlas texture_drumb2;
	
	private BitmapTextureAtlas texture_drumb_on;
	
	public TextureRegion textureRegion_button_bar;
	public TextureRegion textureRegion_button_bar_below;

	private BitmapTextureAtlas texture_button_bar;
	private BitmapTextureAtlas texture_button_bar_below;

	public TextureRegion textureRegion_file_start;
	public TextureRegion textureRegion_file_stop;
	
	private BitmapTextureAtlas texture_file_start;
	private BitmapTextureAtlas texture_file_stop;
	
	public TextureRegion textureRegion_music_start;
	public TextureRegion textureRegion_music_stop;
	
	private BitmapTextureAtlas texture_music_start;
	private BitmapTextureAtlas texture_music_stop;
	
	public TextureRegion textureRegion_voice_start;
	public TextureRegion textureRegion_voice_stop;
	
	private BitmapTextureAtlas texture_voice_start;
	private BitmapTextureAtlas texture_voice_stop;
	
	/**
	 * One loop_on region is shared by all four loop overlays, so every active loop slot shows the
	 * same image.
	 */
	private TextureRegion textureRegion_loop_on;
	
	private BitmapTextureAtlas texture_loop_on;
	
	private TextureRegion textureRegion_loop1;
	private TextureRegion textureRegion_loop2;
	private TextureRegion textureRegion_loop3;
	private TextureRegion textureRegion_loop4;	
	
	private BitmapTextureAtlas texture_loop1;
	private BitmapTextureAtlas texture_loop2;
	private BitmapTextureAtlas texture_loop3;
	private BitmapTextureAtlas texture_loop4;	
	
	/**
	 * ad1 to ad8 back the fading overlays Sprite_anim_dot_g1 to g8, which PlaySa to PlaySh show
	 * for a moment over their pads.
	 */
	private TextureRegion textureRegion_ad1;
	private TextureRegion textureRegion_ad2;
	private TextureRegion textureRegion_ad3;
	private TextureRegion textureRegion_ad4;
	private TextureRegion textureRegion_ad5;
	private TextureRegion textureRegion_ad6;
	private TextureRegion textureRegion_ad7;
	private TextureRegion textureRegion_ad8;
	
	private BitmapTextureAtlas texture_ad1;
	private BitmapTextureAtlas texture_ad2;
	private BitmapTextureAtlas texture_ad3;
	private BitmapTextureAtlas texture_ad4;
	private BitmapTextureAtlas texture_ad5;
	private BitmapTextureAtlas texture_ad6;
	private BitmapTextureAtlas texture_ad7;
	private BitmapTextureAtlas texture_ad8;
	
	/**
	 * The background sprite is also the surface the four loop colour tasks recolour while their
	 * loops play.
	 */
	private Sprite sprite_background;

	/**
	 * Pad sprites os1 to os8 are never hidden, so their hit boxes stay active at all times.
	 */
	private Sprite sprite_button_os1;
	private Sprite sprite_button_os2;
	private Sprite sprite_button_os3;
	private Sprite sprite_button_os4;
	private Sprite sprite_button_os5;
	private Sprite sprite_button_os6;
	private Sprite sprite_button_os7;
	private Sprite sprite_button_os8;

	private Sprite sprite_soutg;
	private Sprite sprite_soutb;
	
	/**
	 * These overlays start hidden; a press shows one, and its fade task hides it again in
	 * onPostExecute.
	 */
	private Sprite Sprite_anim_dot_soutg;
	private Sprite Sprite_anim_dot_soutb;
	
	private Sprite sprite_3d_l;
	private Sprite sprite_3d_r;
	
	private Sprite Sprite_anim_dot_3dl;
	private Sprite Sprite_anim_dot_3dr;
	
	private Sprite sprite_drumb1;
	private Sprite sprite_drumb2;
	
	/**
	 * Drum indicators share one texture and sit on top of their drum pads. Only these change
	 * visibility; the base drum sprites stay visible, so the drum hit test always runs.
	 */
	private Sprite sprite_drumb1_on;
	private Sprite sprite_drumb2_on;
	
	/**
	 * Each top button is a start and stop sprite at the same position, and which one is visible is
	 * the button's state. The touch listener reads that visibility to choose the branch, and the
	 * recording and playback methods set it back.
	 */
	private Sprite Sprite_button_bar;
	private Sprite Sprite_button_bar_below;
	private Sprite Sprite_music_start;
	private Sprite Sprite_music_stop;
	private Sprite Sprite_voice_start;
	private Sprite Sprite_voice_stop;
	private Sprite Sprite_file_start;
	private Sprite Sprite_file_stop;
	private Sprite Sprite_loop1;
	private Sprite Sprite_loop2;
	private Sprite Sprite_loop3;
	private Sprite Sprite_loop4;

	/**
	 * The _on sprites overlay the loop slots at the same positions. A slot is on when its _on
	 * sprite shows and its base sprite is hidden, and the touch listener swaps the pair on each
	 * tap.
	 */
	private Sprite Sprite_loop1_on;
	private Sprite Sprite_loop2_on;
	private Sprite Sprite_loop3_on;
	private Sprite Sprite_loop4_on;

	/**
	 * Fade overlays for the eight pads, at the same coordinates as sprite_button_os1 to os8 and
	 * attached after everything else so they draw on top.
	 */
	private Sprite Sprite_anim_dot_g1;
	private Sprite Sprite_anim_dot_g2;
	private Sprite Sprite_anim_dot_g3;
	private Sprite Sprite_anim_dot_g4;
	private Sprite Sprite_anim_dot_g5;
	private Sprite Sprite_anim_dot_g6;
	private Sprite Sprite_anim_dot_g7;
	private Sprite Sprite_anim_dot_g8;

	/**
	 * Short samples loaded once in onLoadResources and replayed on each press. A Sound that failed
	 * to load stays null.
	 */
	private Sound Sound_Maun;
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

	private static final String AD_UNIT_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	private static final String LOG_TAG = "InterstitialSample";
	/**
	 * Interstitial shown by showInterstitial from the touch listener and onKeyDown;
	 * loadInterstitial must have finished a load before isLoaded reports true.
	 */
	private InterstitialAd interstitialAd;
	AdView adView;
	
	AudioManager audm;
	/**
	 * Counts ACTION_DOWN events on the scene; the touch listener compares it with 18 to decide
	 * when to show the interstitial.
	 */
	int touchcounter=0;
    /**
     * One player per looping clip, created when its flag turns on. For every field except
     * mpRecorded, turning the flag off stops, releases and nulls the player, so null means no
     * player is held. mpRecorded is the player for a chosen voice file.
     */
    MediaPlayer mp70,mp80,mp90,mp100,mp120,mp130,mploop1,mploop2,mploop3,mploop4,mpdrumb1,mpdrumb2,mpRecorded;
    int no_of_play=0;
    /**
     * True while the matching loop player runs. mploopN_Start_Stop flips each one, and the loop's
     * colour task keeps cycling until it reads false.
     */
    Boolean isloop1 = false;
    Boolean isloop2 = false;
    Boolean isloop3 = false;
    Boolean isloop4 = false;
    /**
     * At most one drum flag is true at a time, because every branch of BajaoDrumBeats that sets
     * one clears the other.
     */
    Boolean isdrumb1 = false;
    Boolean isdrumb2 = false;
    /**
     * At most one of these six flags is true: each menu case sets its own flag and clears the
     * other five, and onKeyDown clears all six.
     */
    Boolean isb70 = false;
    Boolean isb80 = false;
    Boolean isb90 = false;
    Boolean isb100 = false;
    Boolean isb120 = false;
    Boolean isb130 = false;
    /**
     * A new recorder is built for each voice recording and released in Recording_stop_MP3; after
     * release it cannot be reused.
     */
    private MediaRecorder myAudioRecorder;
    /**
     * Shared path field that is rebuilt by the voice recorder, both playback paths and the text
     * save. It holds whichever path was built last, not a fixed recording.
     */
    private String outputFile = null;
    int endCount=0;
	/**
	 * True while a text recording counts ticks. Every PlaySx method reads it to decide whether to
	 * append a line, and thisisRecordingThread loops until it turns false.
	 */
	Boolean isRecording = false;
	/**
	 * Becomes true only after MediaRecorder.start returns, so it stays false when prepare or start
	 * throws.
	 */
	Boolean isVoiceRecording = false;
	/**
	 * The only stop signal for thisisRecordedPlayingThread: clearing it ends the replay loop on
	 * its next pass.
	 */
	Boolean isPlayingText = false;
	/**
	 * Becomes true only after mpRecorded.start returns; the file button and onKeyDown read it to
	 * decide whether a stop call is needed.
	 */
	Boolean isPlayingMP3 = false;	
	/**
	 * Text of the current recording, one line per press in the form tick;name followed by a
	 * newline. For example, a press of the first pad at tick 57 adds "57;Sound_Sa".
	 * thisisRecordingThread writes it to a file when recording stops.
	 */
	String soundRecording = "";
	/**
	 * File name picked in the list dialog. Both playback paths append it to the djbeatsclub folder
	 * path to find the file.
	 */
	String PlayingRecordedFileName = "";
	/**
	 * Tick counter for text recordings. thisisRecordingThread sets it to 2, then 10, and then
	 * counts up by one per 1 ms sleep; PlaySx methods stamp it onto each line.
	 */
	int soundSeconds = 0;
	int serverResponseCode;
	String serverResponseMessage;
	/**
	 * Names of the entries in the djbeatsclub folder, rebuilt by ShowRecordList each time the list
	 * opens and used as the dialog's adapter data.
	 */
	List<String> fileList;

	/**
	 * Builds the engine with a fixed camera; the returned Engine is what BaseGameActivity stores
	 * as mEngine for the later lifecycle calls.
	 */
	@Override
	public Engine onLoadEngine() {
		// requestWindowFeature has to run before a content view exists. onSetContentView runs
		// after this method, so setting the window flags here is early enough.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The first EngineOptions argument asks for fullscreen. setNeedsSound(true) makes the
		// engine create the sound manager that onLoadResources passes to SoundFactory, and
		// setNeedsMusic(true) does the same for music.
		return new Engine(new EngineOptions(true,EngineOptions.ScreenOrientation.PORTRAIT,
				new FillResolutionPolicy(), this.mCamera).setNeedsMusic(true).setNeedsSound(true));
	}

	/**
	 * Replaces AndEngine's default content view with a FrameLayout that holds the render surface
	 * filling the screen and a banner AdView at the bottom left.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB) @Override
	protected void onSetContentView() {  
	    final FrameLayout frameLayout = new FrameLayout(this);
	    final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT, Gravity.FILL);
	    final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.LEFT);
	
	    // The banner is built and its first request sent before the layout is attached, so it can
	    // load while the surface starts.
	    adView = new AdView(this);
	    adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
	    adView.setAdSize(AdSize.BANNER);
	    adView.setVisibility(View.VISIBLE);
	    adView.refreshDrawableState();
	    // The request marks the emulator as a test device, so emulator runs receive test ads.
	    final AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
	    adView.loadAd(adRequest);
	    
	    // setLayerType exists only from API 11 on, hence the check and @TargetApi(HONEYCOMB).
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
		    adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
	    }
	    
	    // mRenderSurfaceView and mEngine are BaseGameActivity fields. The renderer must be set on
	    // the view before the view is attached to the layout, so the engine draws into this
	    // surface.
	    this.mRenderSurfaceView = new RenderSurfaceView(this);
	    mRenderSurfaceView.setRenderer(mEngine);
	    final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
	    surfaceViewLayoutParams.gravity = Gravity.CENTER;
	    // Children of a FrameLayout draw in the order they are added, so adding the surface first
	    // leaves the banner drawn on top of the game.
	    frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
	    frameLayout.addView(adView, adViewLayoutParams);
	    this.setContentView(frameLayout, frameLayoutLayoutParams);
	}

	/**
	 * Sets up the interstitial, the recordings folder, the sounds and every texture. Each image
	 * gets its own atlas, and the atlases are queued for upload to the GL context before
	 * onLoadScene creates sprites from their regions.
	 */
	@Override
	public void onLoadResources() {
		
		// The first interstitial load starts here. The listener set below only logs load results
		// and does not show or reload anything.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID);
		loadInterstitial();
		interstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				Log.d(LOG_TAG, "onAdLoaded");
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				// getErrorReason turns the numeric code into readable text; codes it does not list
				// log with an empty reason.
				String message = String.format("onAdFailedToLoad (%s)",
						getErrorReason(errorCode));
				Log.d(LOG_TAG, message);
			}
			

		});
		
		// Creates the djbeatsclub folder that the voice recorder, the text recorder and the file
		// list all read and write. mkdir creates only this last directory level.
		File sdCard = Environment.getExternalStorageDirectory();
		File dir= new File(sdCard.getAbsolutePath()+"/djbeatsclub");
		if(!dir.exists()){dir.mkdir();}
		
		// The base paths are prefixes the factory calls below add to each file name. For example,
		// "octabackg.png" is read from assets/gfx/octabackg.png and "maun.mp3" from
		// assets/mfx/maun.mp3.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		SoundFactory.setAssetBasePath("mfx/");		
		MusicFactory.setAssetBasePath("mfx/");

		// All thirteen loads share one try, so an IOException on one file skips every load after
		// it. The skipped Sound fields stay null.
		try 
		{	
			Sound_Maun = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "maun.mp3");
			Sound_Sa = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "enjoy_sa.mp3");
			Sound_Sb = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "enjoy_sb.mp3");
			Sound_Sc = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "enjoy_sc.mp3");
			Sound_Sd = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "enjoy_sd.mp3");
			Sound_Se = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "enjoy_se.mp3");
			Sound_Sf = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "enjoy_sf.mp3");
			Sound_Sg = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "enjoy_sg.mp3");
			Sound_Sh = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "enjoy_sh.mp3");
			Sound_Boy = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "enjoy_sout_boy.mp3");
			Sound_Girl = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "enjoy_sout_girl.mp3");
			Sound_3d_1 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "enjoy_sound_3d_1.mp3");
			Sound_3d_2 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "enjoy_sound_3d_2.mp3");
												
		} catch (final IOException e) {Log.d("Eroor IO", "e" + e);}

		
		
		/******************************BACKGROUND*****************************/
		
		this.texture_background = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The image is drawn at (0, 0) into a 1024-square atlas and must fit inside it.
		// loadTexture queues the atlas for upload, and the region is usable for sprites once
		// onLoadScene runs.
		this.textureRegion_background = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_background, this, "octabackg.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_background);
		
		/********************************BUTTON_OS (Outer Sound Buttton **************************/
		
		this.texture_os1 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Pads 1 to 8 load ad8, ad7, ad1, ad2, ad4, ad3, ad6 and ad5 in that order; the overlay
		// regions below follow the same order so each pair matches.
		this.textureRegion_os1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_os1, this, "ad8.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_os1);
		
		this.texture_os2 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_os2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_os2, this, "ad7.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_os2);
		
		this.texture_os3 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_os3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_os3, this, "ad1.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_os3);
		
		this.texture_os4 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_os4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_os4, this, "ad2.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_os4);
		
		this.texture_os5 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_os5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_os5, this, "ad4.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_os5);
		
		this.texture_os6 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_os6 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_os6, this, "ad3.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_os6);
		
		this.texture_os7 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_os7 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_os7, this, "ad6.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_os7);
		
		this.texture_os8 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_os8 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_os8, this, "ad5.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_os8);
		
		/*****************************SPRITE_SOUT************************************/
		
		this.texture_soutg = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The sout pads and their overlays use 128-square atlases, and the overlays keep the same
		// size so they cover the pads exactly.
		this.textureRegion_soutg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_soutg, this, "sout_g.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_soutg);
		
 		this.texture_soutb = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_soutb = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_soutb, this, "sout_b.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_soutb);
		
 		this.texture_anim_soutg = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_anim_soutg = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_anim_soutg, this, "sout_g_anim.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_anim_soutg);
		
 		this.texture_anim_soutb = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_anim_soutb = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_anim_soutb, this, "sout_b_anim.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_anim_soutb);
		
		/*****************************SPRITE_3D************************************/
		
		this.texture_3d_l = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Left and right 3D images and their overlays, each in its own 512-square atlas.
		this.textureRegion_3d_l = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_3d_l, this, "sound3d_left.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_3d_l);
		
 		this.texture_3d_r = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_3d_r = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_3d_r, this, "sound3d_right.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_3d_r);
		
		this.texture_anim_3dl = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_anim_3dl = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_anim_3dl, this, "sound3d_left_anim.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_anim_3dl);
		
 		this.texture_anim_3dr = new BitmapTextureAtlas(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_anim_3dr = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_anim_3dr, this, "sound3d_right_anim.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_anim_3dr);		
		
		/*****************************SPRITE_DRUMBEATS************************************/
		
		this.texture_drumb1 = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The two drum pad images; a single drumbeat_on image below serves as the on indicator for
		// both drums.
		this.textureRegion_drumb1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_drumb1, this, "drumbeat1.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_drumb1);
		
 		this.texture_drumb2 = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_drumb2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_drumb2, this, "drumbeat2.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_drumb2);
		
		/*****************************SPRITE_DRUMBEATS_ON************************************/
		
		this.texture_drumb_on = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_drumb_on = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_drumb_on, this, "drumbeat_on.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_drumb_on);
		
		/*****************************SPRITE_BUTTON_BAR************************************/
		
		this.texture_button_bar = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Both button bar images fill a 1024-square atlas and are placed at the scene origin in
		// onLoadScene. The lower bar is the sprite that the drum colour tasks recolour.
		this.textureRegion_button_bar = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_button_bar, this, "panflute_button_bar.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_button_bar);
		
		this.texture_button_bar_below = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_button_bar_below = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_button_bar_below, this, "panflute_button_bar_below.png",0,0);
		mEngine.getTextureManager().loadTexture(this.texture_button_bar_below);
		
		/*****************************SPRITE_FILE_START_STOP************************************/
		
		this.texture_file_start = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Start and stop images for the file, music and voice buttons, each in a 128-square atlas.
		this.textureRegion_file_start = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_file_start, this, "sprite_files_start.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_file_start);
		
		this.texture_file_stop = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_file_stop = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_file_stop, this, "sprite_files_stop.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_file_stop);
		
		/*****************************SPRITE_MUSIC_START_STOP************************************/
		
		this.texture_music_start = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_music_start = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_music_start, this, "sprite_music_start.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_music_start);
		
		this.texture_music_stop = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_music_stop = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_music_stop, this, "sprite_music_stop.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_music_stop);
		
		/*****************************SPRITE_VOICE_START_STOP************************************/
		
		this.texture_voice_start = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_voice_start = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_voice_start, this, "sprite_voice_start.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_voice_start);
		
		this.texture_voice_stop = new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_voice_stop = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_voice_stop, this, "sprite_voice_stop.png",0, 0);
		mEngine.getTextureManager().loadTexture(this.texture_voice_stop);
		
		/*******************************ANIMATION_DOT1-8***************************************/	
		
		this.texture_ad1 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// ad1 to ad8 reuse the pad image files in the same order as os1 to os8. Sprite_anim_dot_gN
		// is placed at the same coordinates as sprite_button_osN, so each overlay lines up exactly
		// with its pad.
		this.textureRegion_ad1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_ad1, this, "ad8.png",0,0);
		mEngine.getTextureManager().loadTexture(this.texture_ad1);
		
		this.texture_ad2 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_ad2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_ad2, this, "ad7.png",0,0);
		mEngine.getTextureManager().loadTexture(this.texture_ad2);
		
		this.texture_ad3 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_ad3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_ad3, this, "ad1.png",0,0);
		mEngine.getTextureManager().loadTexture(this.texture_ad3);
		
		this.texture_ad4 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_ad4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_ad4, this, "ad2.png",0,0);
		mEngine.getTextureManager().loadTexture(this.texture_ad4);
		
		this.texture_ad5 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_ad5 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_ad5, this, "ad4.png",0,0);
		mEngine.getTextureManager().loadTexture(this.texture_ad5);
		
		this.texture_ad6 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_ad6 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_ad6, this, "ad3.png",0,0);
		mEngine.getTextureManager().loadTexture(this.texture_ad6);
		
		this.texture_ad7 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_ad7 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_ad7, this, "ad6.png",0,0);
		mEngine.getTextureManager().loadTexture(this.texture_ad7);
		
		this.texture_ad8 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_ad8 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_ad8, this, "ad5.png",0,0);
		mEngine.getTextureManager().loadTexture(this.texture_ad8);
		
		/********************************LOOP_ON************************************/
		
		this.texture_loop_on = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// A single loop_on image serves all four loop overlays.
		this.textureRegion_loop_on = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_loop_on, this, "loop_on.png",0,0);
		mEngine.getTextureManager().loadTexture(this.texture_loop_on);
		
		/********************************LOOP1-4****************************************/
		
		this.texture_loop1 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Loop slots 1 to 4 show the images loop3, loop4, loop1 and loop2. The sound for each slot
		// comes from R.raw.enjoy_loopN in mploopN_Start_Stop, not from these image names.
		this.textureRegion_loop1 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_loop1, this, "loop3.png",0,0);
		mEngine.getTextureManager().loadTexture(this.texture_loop1);
		
		this.texture_loop2 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_loop2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_loop2, this, "loop4.png",0,0);
		mEngine.getTextureManager().loadTexture(this.texture_loop2);
		
		this.texture_loop3 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_loop3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_loop3, this, "loop1.png",0,0);
		mEngine.getTextureManager().loadTexture(this.texture_loop3);
		
		this.texture_loop4 = new BitmapTextureAtlas(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_loop4 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.texture_loop4, this, "loop2.png",0,0);
		mEngine.getTextureManager().loadTexture(this.texture_loop4);
	}

	/**
	 * Places every sprite in draw order and installs the one touch listener that routes presses to
	 * the play, toggle, recording and playback methods.
	 */
	@Override
	public Scene onLoadScene() {
		// Logs the frame rate each second through the engine's update loop; it does not affect the
		// scene.
		this.mEngine.registerUpdateHandler(new FPSLogger());

		this.scene = new Scene();
		
		// Children draw in attach order, so the background goes first and every later sprite
		// covers it.
		this.sprite_background = new Sprite(0, 0, this.textureRegion_background);
		this.scene.attachChild(this.sprite_background);

		// The pads form a two-column grid at x 90 and 245, with rows at y 100, 200, 300 and 400.
		// os1 to os8 run left to right and top to bottom, and the touch listener maps them to
		// PlaySa through PlaySh in that order.
		this.sprite_button_os1 = new Sprite(90, 100, this.textureRegion_os1);
		this.scene.attachChild(this.sprite_button_os1);
		
		this.sprite_button_os2 = new Sprite(245, 100, this.textureRegion_os2);
		this.scene.attachChild(this.sprite_button_os2);
		
		this.sprite_button_os3 = new Sprite(90, 200, this.textureRegion_os3);
		this.scene.attachChild(this.sprite_button_os3);
		
		this.sprite_button_os4 = new Sprite(245, 200, this.textureRegion_os4);
		this.scene.attachChild(this.sprite_button_os4);
		
		this.sprite_button_os5 = new Sprite(90, 300, this.textureRegion_os5);
		this.scene.attachChild(this.sprite_button_os5);
		
		this.sprite_button_os6 = new Sprite(245, 300, this.textureRegion_os6);
		this.scene.attachChild(this.sprite_button_os6);
		
		this.sprite_button_os7 = new Sprite(90, 400, this.textureRegion_os7);
		this.scene.attachChild(this.sprite_button_os7);
		
		this.sprite_button_os8 = new Sprite(245, 400, this.textureRegion_os8);
		this.scene.attachChild(this.sprite_button_os8);
		
		// The sout pads sit at the left and right edges (x 0 and 400) of the first pad row; their
		// overlays go at the same spots and start hidden.
		this.sprite_soutg = new Sprite(0, 100, this.textureRegion_soutg);
		this.scene.attachChild(this.sprite_soutg);
		
		this.sprite_soutb = new Sprite(400, 100, this.textureRegion_soutb);
		this.scene.attachChild(this.sprite_soutb);
		
		this.Sprite_anim_dot_soutg = new Sprite(0, 100, this.textureRegion_anim_soutg);
		this.scene.attachChild(this.Sprite_anim_dot_soutg);
		this.Sprite_anim_dot_soutg.setVisible(false);
		
		this.Sprite_anim_dot_soutb = new Sprite(400, 100, this.textureRegion_anim_soutb);
		this.scene.attachChild(this.Sprite_anim_dot_soutb);
		this.Sprite_anim_dot_soutb.setVisible(false);
		
		// The 3D pads take the edges of the second row at y 200. Their hidden overlays sit at the
		// same points so a fade covers the pad.
		this.sprite_3d_l = new Sprite(0, 200, this.textureRegion_3d_l);
		this.scene.attachChild(this.sprite_3d_l);
		
		this.sprite_3d_r = new Sprite(400, 200, this.textureRegion_3d_r);
		this.scene.attachChild(this.sprite_3d_r);
		
		this.Sprite_anim_dot_3dl = new Sprite(0, 200, this.textureRegion_anim_3dl);
		this.scene.attachChild(this.Sprite_anim_dot_3dl);
		this.Sprite_anim_dot_3dl.setVisible(false);
		
		this.Sprite_anim_dot_3dr = new Sprite(400, 200, this.textureRegion_anim_3dr);
		this.scene.attachChild(this.Sprite_anim_dot_3dr);
		this.Sprite_anim_dot_3dr.setVisible(false);
		
		// Drum pads sit at the bottom edges at y 500. Each has a hidden on indicator attached
		// after it, so the indicator draws over the pad when BajaoDrumBeats shows it.
		this.sprite_drumb1 = new Sprite(0, 500, this.textureRegion_drumb1);
		this.scene.attachChild(this.sprite_drumb1);
		
		this.sprite_drumb1_on = new Sprite(0, 500, this.textureRegion_drumb_on);
		this.scene.attachChild(this.sprite_drumb1_on);
		this.sprite_drumb1_on.setVisible(false);
		
		this.sprite_drumb2 = new Sprite(400, 500, this.textureRegion_drumb2);
		this.scene.attachChild(this.sprite_drumb2);
		
		this.sprite_drumb2_on = new Sprite(400, 500, this.textureRegion_drumb_on);
		this.scene.attachChild(this.sprite_drumb2_on);
		this.sprite_drumb2_on.setVisible(false);
		
		// The loop slots form a 2 by 2 block at (90, 500), (245, 500), (90, 570) and (245, 570).
		// Each _on sprite is attached after its base so it draws over it when shown.
		this.Sprite_loop1 = new Sprite(90, 500, this.textureRegion_loop1);
		this.scene.attachChild(this.Sprite_loop1);
		
		this.Sprite_loop1_on = new Sprite(90, 500, this.textureRegion_loop_on);
		this.scene.attachChild(this.Sprite_loop1_on);
		this.Sprite_loop1_on.setVisible(false);
		
		this.Sprite_loop2 = new Sprite(245, 500, this.textureRegion_loop2);
		this.scene.attachChild(this.Sprite_loop2);
		
		this.Sprite_loop2_on = new Sprite(245, 500, this.textureRegion_loop_on);
		this.scene.attachChild(this.Sprite_loop2_on);
		this.Sprite_loop2_on.setVisible(false);
		
		this.Sprite_loop3 = new Sprite(90,570, this.textureRegion_loop3);
		this.scene.attachChild(this.Sprite_loop3);
		
		this.Sprite_loop3_on = new Sprite(90,570, this.textureRegion_loop_on);
		this.scene.attachChild(this.Sprite_loop3_on);
		this.Sprite_loop3_on.setVisible(false);
		
		this.Sprite_loop4 = new Sprite(245,570, this.textureRegion_loop4);
		this.scene.attachChild(this.Sprite_loop4);
		
		this.Sprite_loop4_on = new Sprite(245,570, this.textureRegion_loop_on);
		this.scene.attachChild(this.Sprite_loop4_on);
		this.Sprite_loop4_on.setVisible(false);		
		
				
		// Both bars sit at the origin and are attached after the pads and loops, so they draw over
		// anything they overlap.
		this.Sprite_button_bar = new Sprite(0, 0, this.textureRegion_button_bar);
		this.scene.attachChild(this.Sprite_button_bar);
		
		this.Sprite_button_bar_below = new Sprite(0, 0, this.textureRegion_button_bar_below);
		this.scene.attachChild(this.Sprite_button_bar_below);		
		
		// The music, voice and file buttons sit on y 0 at x 20, 170 and 320. Each stop sprite sits
		// exactly over its start sprite.
		this.Sprite_music_start = new Sprite(20, 0, this.textureRegion_music_start);
		this.scene.attachChild(this.Sprite_music_start);
					
		this.Sprite_music_stop = new Sprite(20, 0, this.textureRegion_music_stop);
		this.scene.attachChild(this.Sprite_music_stop);

		this.Sprite_voice_start = new Sprite(170, 0, this.textureRegion_voice_start);
		this.scene.attachChild(this.Sprite_voice_start);
		
		this.Sprite_voice_stop = new Sprite(170, 0, this.textureRegion_voice_stop);
		this.scene.attachChild(this.Sprite_voice_stop);
		
		this.Sprite_file_start = new Sprite(320, 0, this.textureRegion_file_start);
		this.scene.attachChild(this.Sprite_file_start);
		
		this.Sprite_file_stop = new Sprite(320, 0, this.textureRegion_file_stop);
		this.scene.attachChild(this.Sprite_file_stop);
		
		// Hiding the stop sprites makes every top button start in its start state. The touch
		// listener depends on exactly one sprite of each pair being visible.
		this.Sprite_music_stop.setVisible(false);
		this.Sprite_voice_stop.setVisible(false);
		this.Sprite_file_stop.setVisible(false);

		// Attached last so the fading overlays draw above the pads and bars; each starts hidden
		// until its PlaySx call shows it.
		this.Sprite_anim_dot_g1 = new Sprite(90, 100, this.textureRegion_ad1);
		this.scene.attachChild(this.Sprite_anim_dot_g1);
		this.Sprite_anim_dot_g1.setVisible(false);
		
		this.Sprite_anim_dot_g2 = new Sprite(245, 100, this.textureRegion_ad2);
		this.scene.attachChild(this.Sprite_anim_dot_g2);
		this.Sprite_anim_dot_g2.setVisible(false);
		
		this.Sprite_anim_dot_g3 = new Sprite(90, 200, this.textureRegion_ad3);
		this.scene.attachChild(this.Sprite_anim_dot_g3);
		this.Sprite_anim_dot_g3.setVisible(false);
		
		this.Sprite_anim_dot_g4 = new Sprite(245, 200, this.textureRegion_ad4);
		this.scene.attachChild(this.Sprite_anim_dot_g4);
		this.Sprite_anim_dot_g4.setVisible(false);
		
		this.Sprite_anim_dot_g5 = new Sprite(90, 300, this.textureRegion_ad5);
		this.scene.attachChild(this.Sprite_anim_dot_g5);
		this.Sprite_anim_dot_g5.setVisible(false);
		
		this.Sprite_anim_dot_g6 = new Sprite(245, 300, this.textureRegion_ad6);
		this.scene.attachChild(this.Sprite_anim_dot_g6);
		this.Sprite_anim_dot_g6.setVisible(false);
		
		this.Sprite_anim_dot_g7 = new Sprite(90, 400, this.textureRegion_ad7);
		this.scene.attachChild(this.Sprite_anim_dot_g7);
		this.Sprite_anim_dot_g7.setVisible(false);
		
		this.Sprite_anim_dot_g8 = new Sprite(245, 400, this.textureRegion_ad8);
		this.scene.attachChild(this.Sprite_anim_dot_g8);
		this.Sprite_anim_dot_g8.setVisible(false);
		
		// Every ACTION_DOWN is tested against each control's box in turn, with no early exit, so a
		// point inside two boxes fires both actions. Boxes are recomputed at each touch from the
		// sprite's current position and size with per-control trims, so moving a sprite moves its
		// box.
		this.scene.setOnSceneTouchListener(new Scene.IOnSceneTouchListener() {

			public boolean onSceneTouchEvent(Scene pScene,TouchEvent pSceneTouchEvent) {
				
				// Only finger-down events count. Moves and lifts skip every test but still reach
				// the final return true.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					
					// Incremented before any hit test, so touches outside every box still count
					// toward the interstitial.
					touchcounter=touchcounter+1;
					
					// every 18th touch shows the interstitial and loads the next one
					if (touchcounter ==18) {
						showInterstitial();
						loadInterstitial();
					}
					
					// The box runs from the pad's left edge to 120 units short of its right edge,
					// and from its top to 166 units short of its bottom. For os1 at (90, 100) that
					// is x 90 to 90 + width - 120 and y 100 to 100 + height - 166; the seven
					// blocks after this use the same trims on their own pads.
					float xplus = sprite_button_os1.getX() + sprite_button_os1.getWidth() - 120;
					float xminus = sprite_button_os1.getX();					
					float yplus = sprite_button_os1.getY() + sprite_button_os1.getHeight() - 166;
					float yminus = sprite_button_os1.getY();
				
				if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
						if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){
											
						PlaySa();
								
							}
					}
				xplus = sprite_button_os2.getX() + sprite_button_os2.getWidth() - 120;
				xminus = sprite_button_os2.getX();
				yplus = sprite_button_os2.getY() + sprite_button_os2.getHeight() - 166;
				yminus = sprite_button_os2.getY();
			
			if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
					if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){
										
					PlaySb();
							
						}
				}
				xplus = sprite_button_os3.getX() + sprite_button_os3.getWidth() - 120;
				xminus = sprite_button_os3.getX();
				yplus = sprite_button_os3.getY() + sprite_button_os3.getHeight() - 166;
				yminus = sprite_button_os3.getY();
			
			if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
					if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){
										
					PlaySc();
										
						}
				}
				xplus = sprite_button_os4.getX() + sprite_button_os4.getWidth() - 120;
				xminus = sprite_button_os4.getX();
				yplus = sprite_button_os4.getY() + sprite_button_os4.getHeight() - 166;
				yminus = sprite_button_os4.getY();
			
			if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
					if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){
										
					PlaySd();							
						}
				}
				xplus = sprite_button_os5.getX() + sprite_button_os5.getWidth() - 120;
				xminus = sprite_button_os5.getX();
				yplus = sprite_button_os5.getY() + sprite_button_os5.getHeight() - 166;
				yminus = sprite_button_os5.getY();
			
			if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
					if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){
										
					PlaySe();
										
						}
				}
				xplus = sprite_button_os6.getX() + sprite_button_os6.getWidth() - 120;
				xminus = sprite_button_os6.getX();
				yplus = sprite_button_os6.getY() + sprite_button_os6.getHeight() - 166;
				yminus = sprite_button_os6.getY();
			
			if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
					if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){
										
					PlaySf();									
						}
				}
				xplus = sprite_button_os7.getX() + sprite_button_os7.getWidth() - 120;
				xminus = sprite_button_os7.getX();
				yplus = sprite_button_os7.getY() + sprite_button_os7.getHeight() - 166;
				yminus = sprite_button_os7.getY();
			
			if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
					if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){
										
					PlaySg();										
						}
				}
				xplus = sprite_button_os8.getX() + sprite_button_os8.getWidth() - 120;
				xminus = sprite_button_os8.getX();
				yplus = sprite_button_os8.getY() + sprite_button_os8.getHeight() - 166;
				yminus = sprite_button_os8.getY();
			
			if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
					if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){
										
					PlaySh();				
						}
				}
						
			// Sout boxes trim 60 units off the width and 38 off the height. For the girl pad at
			// (0, 100), that gives x 0 to width - 60 and y 100 to 100 + height - 38.
			xplus = sprite_soutg.getX() + sprite_soutg.getWidth() - 60;
			xminus = sprite_soutg.getX();
			yplus = sprite_soutg.getY() + sprite_soutg.getHeight() - 38;
			yminus = sprite_soutg.getY();
		
		if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus))
			if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){
									
					PlaySoutG();
										
		}
		
		xplus = sprite_soutb.getX() + sprite_soutb.getWidth() - 60;
		xminus = sprite_soutb.getX();
		yplus = sprite_soutb.getY() + sprite_soutb.getHeight() - 38;
		yminus = sprite_soutb.getY();
	
	if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus))
		if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){
								
				PlaySoutB();
									
	}
	
	// 3D boxes use a fixed 80 by 280 area instead of the image size. For sprite_3d_l at (0, 200),
	// that gives x 0 to 80 and y 200 to 480.
	xplus = sprite_3d_l.getX() + 80;
	xminus = sprite_3d_l.getX();
	yplus = sprite_3d_l.getY() + 280;
	yminus = sprite_3d_l.getY();

	if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus))
		if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){

			PlaySound3DL();

				}
		
	xplus = sprite_3d_r.getX() + 80;
	xminus = sprite_3d_r.getX();
	yplus = sprite_3d_r.getY() + 280;
	yminus = sprite_3d_r.getY();

	if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus))
		if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){

			PlaySound3DR();	

		}

	// The visible sprite picks the branch. Both branches swap the pair and then either start text
	// recording when isRecording is false or stop it when true, so the visible sprite and the flag
	// change together. The box spans the full width, from 10 units below the top to 60 above the
	// bottom; for music_start at (20, 0) that is y 10 to height - 60.
	if ((Sprite_music_start.isVisible()) && !(Sprite_music_stop.isVisible()))
		{
			    xplus = Sprite_music_start.getX() + Sprite_music_start.getWidth();
				xminus = Sprite_music_start.getX();
				yplus = Sprite_music_start.getY() + Sprite_music_start.getHeight() - 60;
				yminus = Sprite_music_start.getY() + 10;
				
			if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
					if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){
		        	  		
						Toast.makeText(DJBeats_3_Enjoy.this, getString(R.string.start_mr), Toast.LENGTH_LONG).show();
		        
		        		Sprite_music_start.setVisible(false);
		        		
						Sprite_music_stop.setVisible(true);

						// Starting sets isRecording and launches the counting task. Stopping only
						// clears the flag; the task then writes the file in its onPostExecute.
						if (!isRecording)
						{
							Recording_start_Text();																					
						}
						else if(isRecording){
							
							Recording_stop_Text();						
						}										
		        }						
			}
		}
	else if ((Sprite_music_stop.isVisible()) && !(Sprite_music_start.isVisible()))
		{ 
			    xplus = Sprite_music_stop.getX() + Sprite_music_stop.getWidth();
				xminus = Sprite_music_stop.getX();
				yplus = Sprite_music_stop.getY() + Sprite_music_stop.getHeight() - 60;
				yminus = Sprite_music_stop.getY() + 10;
				
			if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
					if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){									
					
										
							Toast.makeText(DJBeats_3_Enjoy.this, getString(R.string.stop_mr), Toast.LENGTH_LONG).show();
								 										
							Sprite_music_stop.setVisible(false); 
							
							Sprite_music_start.setVisible(true);															

							
							if (!isRecording)
							{
								Recording_start_Text();														
							}
							else if(isRecording){
								
								Recording_stop_Text();							
							}						
			        }						
				}
			
		}

	// Same pattern as the music button, driven by isVoiceRecording. Recording_stop_MP3 also resets
	// the file button to its start sprite.
	if (Sprite_voice_start.isVisible())
	{
		    xplus = Sprite_voice_start.getX() + Sprite_voice_start.getWidth();
			xminus = Sprite_voice_start.getX();
			yplus = Sprite_voice_start.getY() + Sprite_voice_start.getHeight() - 60;
			yminus = Sprite_voice_start.getY() + 10;
			
		if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
				if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){
	        	  			
	        		  Toast.makeText(DJBeats_3_Enjoy.this, getString(R.string.start_sr), Toast.LENGTH_LONG).show();
	        	  
	        	  Sprite_voice_start.setVisible(false);
	        	  
	        	  Sprite_voice_stop.setVisible(true);
					
										

					// If Recording_start_MP3 throws, isVoiceRecording stays false while the stop
					// sprite is showing. The next tap in that state then tries to start again
					// instead of stopping.
					if (!isVoiceRecording)
					{
						Recording_start_MP3();																					
					}
					else if(isVoiceRecording){
						
						Recording_stop_MP3();						
					}										
	        }						
		}
	}
	else if (Sprite_voice_stop.isVisible())
	{ 
		    xplus = Sprite_voice_stop.getX() + Sprite_voice_stop.getWidth();
			xminus = Sprite_voice_stop.getX();
			yplus = Sprite_voice_stop.getY() + Sprite_voice_stop.getHeight() - 60;
			yminus = Sprite_voice_stop.getY() + 10;
			
		if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
				if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){									
				
										        	  
						Toast.makeText(DJBeats_3_Enjoy.this, getString(R.string.stop_sr), Toast.LENGTH_LONG).show();
							 										
						Sprite_voice_stop.setVisible(false); 
						
						Sprite_voice_start.setVisible(true);															
									
			

						if (!isVoiceRecording)
						{
							Recording_start_MP3();														
						}
						else if(isVoiceRecording){
							
							Recording_stop_MP3();							
						}						
		        }						
			}
		
	}

	// With nothing playing, a tap opens the file list; during text or voice playback, the tap
	// stops it. The stop methods, ListDir's empty branch and the replay task's onPostExecute all
	// put the start sprite back.
	if (Sprite_file_start.isVisible())
	{
		    xplus = Sprite_file_start.getX() + Sprite_file_start.getWidth();
			xminus = Sprite_file_start.getX();
			yplus = Sprite_file_start.getY() + Sprite_file_start.getHeight() - 60;
			yminus = Sprite_file_start.getY() + 10;
			
		if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
				if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){
	        	  	
	        	  Sprite_file_start.setVisible(false);
	        	  
	        	  Sprite_file_stop.setVisible(true);
					
										

					// Checks run in this order: no playback opens the list, text playback is
					// stopped before voice playback, and only one of the three actions runs per
					// tap.
					if (!isPlayingMP3 && !isPlayingText)
					{
						ShowRecordList();																				
					}
					else if (isPlayingText)
					{
						Playing_stop_Text();
					}
					else if (isPlayingMP3)
					{
						Recording_Play_MP3_Stop();
					}									
	        }						
		}
	}
	else if (Sprite_file_stop.isVisible())
	{ 
		    xplus = Sprite_file_stop.getX() + Sprite_file_stop.getWidth();
			xminus = Sprite_file_stop.getX();
			yplus = Sprite_file_stop.getY() + Sprite_file_stop.getHeight() - 60;
			yminus = Sprite_file_stop.getY() + 10;
			
		if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
				if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){									
				
										        	  						
					Sprite_file_stop.setVisible(false); 
						
					Sprite_file_start.setVisible(true);															
												

					if (!isPlayingMP3 && !isPlayingText)
					{
						ShowRecordList();																				
					}
					else if (isPlayingText)
					{
						Playing_stop_Text();
					}
					else if (isPlayingMP3)
					{
						Recording_Play_MP3_Stop();
					}									
	        }						
		}
	}

	// The loop box runs from 15 to 130 units right of the sprite's left edge and from 10 units
	// below its top to 200 units above its bottom. For loop1 at (90, 500) that is x 105 to 220 and
	// y 510 to 500 + height - 200. Only one branch of the if and else runs per touch, so the swap
	// made in the first branch is not undone in the same event.
	if (Sprite_loop1.isVisible())
	{
		    xplus = Sprite_loop1.getX() + 130;
			xminus = Sprite_loop1.getX() + 15;
			yplus = Sprite_loop1.getY() + Sprite_loop1.getHeight() - 200;
			yminus = Sprite_loop1.getY() + 10;
			
		if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
				if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){
	        	  	
	        	  Sprite_loop1.setVisible(false);
	        	  
	        	  Sprite_loop1_on.setVisible(true);
					
										
					// The toggle reads isloop1, not the sprite state, so the sprites and the
					// player stay in step only while every change goes through a tap here.
					mploop1_Start_Stop();																				
					
	        }						
		}
	}
	else if (Sprite_loop1_on.isVisible())
	{ 
		 	xplus = Sprite_loop1_on.getX() + 130;
			xminus = Sprite_loop1_on.getX() + 15;
			yplus = Sprite_loop1_on.getY() + Sprite_loop1_on.getHeight() - 200;
			yminus = Sprite_loop1_on.getY() + 10;
			
		if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
				if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){									
				
										        	  						
					Sprite_loop1.setVisible(true); 
						
					Sprite_loop1_on.setVisible(false);															
												

					mploop1_Start_Stop();																					
					
	        }						
		}
	}

	if (Sprite_loop2.isVisible())
	{
		 	xplus = Sprite_loop2.getX() + 130;
			xminus = Sprite_loop2.getX() + 15;
			yplus = Sprite_loop2.getY() + Sprite_loop2.getHeight() - 200;
			yminus = Sprite_loop2.getY() + 10;
			
		if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
				if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){
	        	  	
	        	  Sprite_loop2.setVisible(false);
	        	  
	        	  Sprite_loop2_on.setVisible(true);
					
										
					mploop2_Start_Stop();																				
					
	        }						
		}
	}
	else if (Sprite_loop2_on.isVisible())
	{ 
		 	xplus = Sprite_loop2_on.getX() + 130;
			xminus = Sprite_loop2_on.getX() + 15;
			yplus = Sprite_loop2_on.getY() + Sprite_loop2_on.getHeight() - 200;
			yminus = Sprite_loop2_on.getY() + 10;
			
		if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
				if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){									
				
										        	  						
					Sprite_loop2.setVisible(true); 
						
					Sprite_loop2_on.setVisible(false);															
												
					mploop2_Start_Stop();																					
					
	        }						
		}
	}

	if (Sprite_loop3.isVisible())
	{
		 	xplus = Sprite_loop3.getX() + 130;
			xminus = Sprite_loop3.getX() + 15;
			yplus = Sprite_loop3.getY() + Sprite_loop3.getHeight() - 200;
			yminus = Sprite_loop3.getY() + 10;
			
		if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
				if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){
	        	  	
	        	  Sprite_loop3.setVisible(false);
	        	  
	        	  Sprite_loop3_on.setVisible(true);
					
										
					mploop3_Start_Stop();																				
					
	        }						
		}
	}
	else if (Sprite_loop3_on.isVisible())
	{ 
		 	xplus = Sprite_loop3_on.getX() + 130;
			xminus = Sprite_loop3_on.getX() + 15;
			yplus = Sprite_loop3_on.getY() + Sprite_loop3_on.getHeight() - 200;
			yminus = Sprite_loop3_on.getY() + 10;
			
		if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
				if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){									
				
										        	  						
					Sprite_loop3.setVisible(true); 
						
					Sprite_loop3_on.setVisible(false);															
												

					mploop3_Start_Stop();																					
					
	        }						
		}
	}

	if (Sprite_loop4.isVisible())
	{
		 	xplus = Sprite_loop4.getX() + 130;
			xminus = Sprite_loop4.getX() + 15;
			yplus = Sprite_loop4.getY() + Sprite_loop4.getHeight() - 200;
			yminus = Sprite_loop4.getY() + 10;
			
		if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
				if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){
	        	  	
	        	  Sprite_loop4.setVisible(false);
	        	  
	        	  Sprite_loop4_on.setVisible(true);
					
										
					mploop4_Start_Stop();																				
					
	        }						
		}
	}
	else if (Sprite_loop4_on.isVisible())
	{ 
		 	xplus = Sprite_loop4_on.getX() + 130;
			xminus = Sprite_loop4_on.getX() + 15;
			yplus = Sprite_loop4_on.getY() + Sprite_loop4_on.getHeight() - 200;
			yminus = Sprite_loop4_on.getY() + 10;
			
		if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
				if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){									
				
										        	  						
					Sprite_loop4.setVisible(true); 
						
					Sprite_loop4_on.setVisible(false);															
												
					mploop4_Start_Stop();																					
					
	        }						
		}
	}

	// The base drum sprite is never hidden, so this box answers every tap; BajaoDrumBeats toggles
	// the drum and its on indicator. For drumb1 at (0, 500), the box is x 0 to 80 and y 500 to 500
	// + height - 10.
	if (sprite_drumb1.isVisible())
	{
		 	xplus = sprite_drumb1.getX() + 80;
			xminus = sprite_drumb1.getX();
			yplus = sprite_drumb1.getY() + sprite_drumb1.getHeight() - 10;
			yminus = sprite_drumb1.getY();
			
		if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
				if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){					

					BajaoDrumBeats(1);																				
					
	        }						
		}
	}

	if (sprite_drumb2.isVisible())
	{
		 	xplus = sprite_drumb2.getX() + 80;
			xminus = sprite_drumb2.getX();
			yplus = sprite_drumb2.getY() + sprite_drumb2.getHeight() - 10;
			yminus = sprite_drumb2.getY();
			
		if ((pSceneTouchEvent.getY() <= yplus) && (pSceneTouchEvent.getY() >= yminus)){
				if ((pSceneTouchEvent.getX() <= xplus) && (pSceneTouchEvent.getX() >= xminus)){					

					BajaoDrumBeats(2);																			
					
	        }						
		}
	}

		}
		// Returns true for every event, inside a box or not, so the scene reports each touch as
		// handled.
		return true;
		}

		});


		return this.scene;
	}

	
	@Override
	public void onLoadComplete() {
		
	}
	
	/**
	 * Plays the sample that thisisRecordingThread fires at tick 2 of every text recording. No pad
	 * calls it and it has no overlay; replay calls it when a line reads "Sound_Maun".
	 */
	public void PlayMaun()
	{
		Sound_Maun.play();
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Sound_Maun\n";
		}
	}
	
	/**
	 * Each PlaySx method plays its Sound, appends a line while a text recording runs, then starts
	 * its overlay fade. The name written here must match the string thisisRecordedPlayingThread
	 * compares (ignoring case), or replay will skip that line.
	 */
	public void PlaySa()
	{
		// Runs the same way whether called from a touch on the GL thread or from the replay task's
		// background thread.
		Sound_Sa.play();
		
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Sound_Sa\n";
		}
		
		// The fade starts after the line is recorded, so the recording does not depend on the
		// animation.
		animation_dot_a();
		
	}
	
	public void PlaySb()
	{
		Sound_Sb.play();
		
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Sound_Sb\n";
		}
		
		animation_dot_b();
		
	}
	
	public void PlaySc()
	{
		
		Sound_Sc.play();
		
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Sound_Sc\n";
		}

		animation_dot_c();
		
	}

	public void PlaySd()
	{
		
		Sound_Sd.play();
		
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Sound_Sd\n";
		}
						
		animation_dot_d();
		
	}

	public void PlaySe()
	{
		
		Sound_Se.play();
		
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Sound_Se\n";
		}
		
		animation_dot_e();
	}

	public void PlaySf()
	{
				
		Sound_Sf.play();
		
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Sound_Sf\n";
		}
		
		animation_dot_f();
	}

	public void PlaySg()
	{
				
		Sound_Sg.play();
		
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Sound_Sg\n";
		}
		
		animation_dot_g();
	}

	public void PlaySh()
	{
				
		Sound_Sh.play();
		
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Sound_Sh\n";
		}
		
		animation_dot_h();
	}

	public void PlaySoutB()
	{
		
		Sound_Boy.play();
		
		if (isRecording) {
			// The sout and 3D lines use Sout_Boy, Sout_Girl, Threed_L and Threed_R rather than
			// their Sound field names. Replay matches these exact strings, so renaming either side
			// breaks playback of saved files.
			soundRecording = soundRecording + soundSeconds + ";Sout_Boy\n";
		}
		
		animation_dot_sout_boy();
	}

	public void PlaySoutG()
	{
				
		Sound_Girl.play();
		
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Sout_Girl\n";
		}
		
		animation_dot_sout_girl();
	}

	public void PlaySound3DL()
	{
				
		Sound_3d_1.play();
		
		if (isRecording) {
			// A 3D press at tick 300 adds "300;Threed_L", which replay turns back into a
			// PlaySound3DL call at tick 300.
			soundRecording = soundRecording + soundSeconds + ";Threed_L\n";
		}
		
		animation_dot_3d_left();
	}

	public void PlaySound3DR()
	{
				
		Sound_3d_2.play();
		
		if (isRecording) {
			soundRecording = soundRecording + soundSeconds + ";Threed_R\n";
		}
		
		animation_dot_3d_right();
	}
		
	
	/**
	 * On back or home, shows an interstitial if one is loaded, stops everything that is running,
	 * then finishes the activity. Each stop call is guarded by its flag because the stop methods
	 * work on recorders and players that exist only while their flag is true.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode==KeyEvent.KEYCODE_HOME) {
    		
        	showInterstitial();
        	
        	// The voice recorder and voice playback are stopped first. Both stop methods also
        	// reset the file button sprites.
        	if (isVoiceRecording) {Recording_stop_MP3();}
        	if (isPlayingMP3) {Recording_Play_MP3_Stop();}
        	
        	if (isRecording) {Recording_stop_Text();}
        	if (isPlayingText) {Playing_stop_Text();}
        	
        	// Clearing all six clip flags and then calling checkbeats releases whichever clip
        	// player is held, without starting a new one.
        	isb70 = false;
        	isb80 = false;
        	isb90 = false;
        	isb100 = false;
        	isb120 = false;
        	isb130 = false;
        	
        	checkbeats();
        	
        	// Case 3 clears both drum flags; checkDrumbeats then releases both players, and the
        	// drum colour task ends on its next pass.
        	if ((isdrumb1) || (isdrumb2)){BajaoDrumBeats(3);}
        	
        	// With the flag true, each toggle takes its stop branch. That releases the loop player
        	// and clears the flag, which ends the loop's colour task.
        	if (isloop1) { mploop1_Start_Stop(); }
        	if (isloop2) { mploop2_Start_Stop(); }
        	if (isloop3) { mploop3_Start_Stop(); }
        	if (isloop4) { mploop4_Start_Stop(); }
        	
        	
        	// finish is called before super.onKeyDown, and super still runs for every key, so back
        	// also gets the default handling.
        	finish();
        }
		// Keys other than back and home skip the shutdown and go straight to the default handling.
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
	}
	
	/**
	 * Sends a new interstitial request. The emulator and the listed hashed device are marked as
	 * test devices, and the ad becomes showable only after the load finishes.
	 */
	public void loadInterstitial() {

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
				.build();

		interstitialAd.loadAd(adRequest);
	}

	/**
	 * Shows the interstitial only if a load has completed. Otherwise it logs and returns, so
	 * callers never wait on the ad.
	 */
	public void showInterstitial() {
		// Show the ad if it's ready.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			Log.d(LOG_TAG, "Interstitial ad was not ready to be shown.");
		}
	}

	/**
	 * Maps the four AdRequest error codes to short text for the failure log; any other code gives
	 * an empty string.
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
	
	/**
	 * Builds a time-stamped file name, makes sure the djbeatsclub folder exists, then configures a
	 * fresh MediaRecorder. MediaRecorder needs the source, format, encoder and output file set in
	 * this order before prepare and start; any other order makes them throw IllegalStateException,
	 * which is caught below.
	 */
	public void Recording_start_MP3() 
    {
		 
		 try
		 {
			    // The fields are read from a single Calendar snapshot, so the date and time in the
			    // name agree with each other.
			    Calendar cal = Calendar.getInstance();
			    
				int dd = cal.get(Calendar.DAY_OF_MONTH);
				// Calendar.MONTH counts from 0, so the first month of the year becomes 1 and is
				// printed as 01.
				int mm = cal.get(Calendar.MONTH);
				mm = mm + 1;
				int yy = cal.get(Calendar.YEAR);
				int hh = cal.get(Calendar.HOUR_OF_DAY);
				int mini = cal.get(Calendar.MINUTE);
				int sec = cal.get(Calendar.SECOND);
				
				// Same two-digit date and time fields as the text recordings, e.g. HOUR_OF_DAY 1,
				// MINUTE 2, SECOND 3 give "010203".
				String callDate = String.format(Locale.US, "%02d%02d%d", dd, mm, yy);
				String callDayTime = String.format(Locale.US, "%02d%02d%02d", hh, mini, sec);
				
				Log.d("callDate=====>",callDate);
				Log.d("callDayTime====>",callDayTime);

				// The name ends in ".mp3" although the data below is a 3GPP container with AAC
				// audio. ShowRecordList relies on that suffix to send the file to MediaPlayer
				// instead of text replay.
				String myrecording = callDate + callDayTime + "_" + getString(R.string.song) + ".mp3";
				
				Log.d("myrecording======>",myrecording);
				
				outputFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + myrecording;
				
				File sdCard = Environment.getExternalStorageDirectory();
				
				File dir= new File(sdCard.getAbsolutePath()+"/djbeatsclub");
				
				if(!dir.exists()){dir.mkdir();}
				
				outputFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/djbeatsclub/" + myrecording;
				
				// A fresh recorder each time, because Recording_stop_MP3 releases the previous
				// one.
				myAudioRecorder = new MediaRecorder();
				myAudioRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
				myAudioRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
				myAudioRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
				myAudioRecorder.setOutputFile(outputFile);
				
				// prepare opens the output file, so a missing or unwritable folder surfaces here
				// as an IOException.
				myAudioRecorder.prepare();
				myAudioRecorder.start();
				// Set only once start returns, so it stays false if prepare or start throws.
				isVoiceRecording = true;
		 }
		 catch (IllegalStateException e) {
			// start:it is called before prepare()
			// prepare: it is called after start() or before setOutputFormat() 
			e.printStackTrace();
		 } catch (IOException e) {
			// prepare() fails 
			e.printStackTrace();
		 }
    } 	
	
	/**
	 * Expects myAudioRecorder started by Recording_start_MP3; every caller checks isVoiceRecording
	 * first. It also returns the file button to its start sprite.
	 */
	public void Recording_stop_MP3() 
	{		
		// Cleared before stop, so the flag reads false even if stop throws.
		isVoiceRecording = false;
		
		myAudioRecorder.stop();
		myAudioRecorder.release();
		
		// Puts the file button into its start state so a following tap opens the list.
		Sprite_file_start.setVisible(true);			
		
		Sprite_file_stop.setVisible(false);
	}
	
	/**
	 * Plays PlayingRecordedFileName from the djbeatsclub folder with a new MediaPlayer. prepare
	 * runs synchronously, so the caller waits until the file is ready; any exception from
	 * setDataSource or prepare reaches the list click handler.
	 */
	public void Playing_start_MP3() throws IllegalArgumentException, SecurityException, IllegalStateException, IOException
	{		
		mpRecorded = new MediaPlayer();
		
		// Rebuilds the shared outputFile from the chosen name, replacing whatever path the
		// recorders left there.
		outputFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/djbeatsclub/" + PlayingRecordedFileName;
		
		mpRecorded.setDataSource(outputFile);
		
		mpRecorded.prepare();
		
		// The completion listener routes the natural end of playback through
		// Recording_Play_MP3_Stop, which resets the flag and the file button.
		mpRecorded.setOnCompletionListener(new musicCompletionListener());		
				
		mpRecorded.start();
		
		// Set only after start returns, so a thrown exception leaves it false and the next file
		// tap opens the list again.
		isPlayingMP3 = true;
					
		Log.d("audiopath======>",outputFile);
	}
	
	/**
	 * Called by a file button tap, by onKeyDown and by musicCompletionListener. Each path expects
	 * a started mpRecorded.
	 */
	public void Recording_Play_MP3_Stop() 
	{		
		isPlayingMP3 = false;
		
		// Expects mpRecorded as set by Playing_start_MP3.
		mpRecorded.stop();
		mpRecorded.release();
					
		Sprite_file_start.setVisible(true);		
		
		Sprite_file_stop.setVisible(false);

		Toast.makeText(DJBeats_3_Enjoy.this, getString(R.string.stop_play), Toast.LENGTH_LONG).show();

	}
	
	
	/**
	 * Sets isRecording before starting the task, because both the task's loop and its first
	 * PlayMaun call read the flag.
	 */
	public void Recording_start_Text()
	{
		isRecording = true;
		
		// The counting loop runs until stopped. Under the serial executor that plain execute()
		// uses, it would hold back every fade task queued behind it, so it goes to the thread
		// pool.
		new thisisRecordingThread().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		
	}
	
	/**
	 * Clearing the flag is the only stop signal. The task sees it on its next 1 ms pass and writes
	 * the file in onPostExecute.
	 */
	public void Recording_stop_Text()
	{
		isRecording = false;
				
	}
	
	/**
	 * Sets the flag first so the replay loop, which checks it from its very first pass, runs at
	 * all.
	 */
	public void Playing_start_Text()
	{
		isPlayingText = true;
		
		new thisisRecordedPlayingThread().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		
	}
	
	/**
	 * Clearing the flag ends the replay loop. The task's onPostExecute then resets the same
	 * sprites and shows the same toast.
	 */
	public void Playing_stop_Text()
	{
		isPlayingText = false;
			
		Sprite_file_start.setVisible(true);			
		
		Sprite_file_stop.setVisible(false);

		Toast.makeText(DJBeats_3_Enjoy.this, getString(R.string.stop_play), Toast.LENGTH_LONG).show();
		
	}
	
	
	/**
	 * Builds a fresh fileList and hands the folder to ListDir, which shows either a dialog of
	 * names or an empty notice.
	 */
	public void ShowRecordList() 
	{
		 
		fileList = new ArrayList<String>();
			
		File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/djbeatsclub/");
		
		if (root != null) {
			
			ListDir(root);

		}

	}
	
	/**
	 * Lists the folder and shows a dialog of entry names; tapping a name starts playback and
	 * closes the dialog. An empty or unreadable folder instead shows a toast with a count of 0 and
	 * resets the file button.
	 */
	void ListDir(File f) 
    {
        // listFiles returns null when the path is not a readable directory. That case and an empty
        // folder both take the else branch.
        File[] files = f.listFiles();
        
        fileList.clear();
         

        // Both null and empty lead to the toast and reset the file button; only a non-empty folder
        // opens the dialog.
        if (files != null && files.length > 0)
        {
        	
        	Toast.makeText(DJBeats_3_Enjoy.this, getString(R.string.selection), Toast.LENGTH_LONG).show();
        	
        	// Every entry is listed by name, folders included, in the order listFiles returns.
        	for (File file : files) 
            {
        		fileList.add(file.getName());
        	}
        	
        ArrayAdapter<String> directoryList = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, fileList);
        
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        
        View convertView = this.getLayoutInflater().inflate(R.layout.list, null);
		
        alertDialog.setView(convertView);
		
        alertDialog.setTitle(R.string.recorded_files);
		
        ListView lv = (ListView) convertView.findViewById(R.id.listView1);
		
        lv.setAdapter(directoryList);
		
        // The dialog has no buttons and cannot be cancelled, so it closes only when an item is
        // tapped.
        alertDialog.setCancelable(false);
		
        final AlertDialog alertList = alertDialog.create();
		alertList.setCancelable(false);
		alertList.show();	
	        // The listener is attached after show. It still handles taps, because taps can arrive
	        // only after the dialog is on screen.
	        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
	        {		
	            
	        	PlayingRecordedFileName = parent.getItemAtPosition(position).toString();
	            
	        	
	        	Toast.makeText(DJBeats_3_Enjoy.this, getString(R.string.start_play), Toast.LENGTH_LONG).show();
	           	
	        	// The suffix test decides the playback path: names ending in "mp3" go to
	        	// MediaPlayer, and every other name is parsed as a text recording.
	        	if (PlayingRecordedFileName.endsWith("mp3"))
	            {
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
	            }
	            else
	            {
	            	Playing_start_Text();
	            }
	        	             
				// Dismissal happens after the playback call returns, even if Playing_start_MP3
				// threw.
				alertList.dismiss(); 	        	
	        }
		});
		}else{
			
			// Uses the application context for the toast, so it does not depend on a dialog being
			// open.
			Toast.makeText(getApplicationContext(), getString(R.string.recorded_files) + "= 0", Toast.LENGTH_LONG).show();
			
			Sprite_file_start.setVisible(true);
			
			Sprite_file_stop.setVisible(false);
		}
     }

	
	/**
	 * Shows the overlay and starts its fade task. The task raises alpha back to 1.0 on its first
	 * step before fading, so the overlay's earlier alpha of 0 does not matter.
	 */
	public void animation_dot_a()
	{
		Sprite_anim_dot_g1.setVisible(true);
		// Plain execute uses AsyncTask's serial executor, so rapid presses queue their fades and
		// run them one after another.
		new animation_dot_a_async().execute();
	}
	
	public void animation_dot_b()
	{
		Sprite_anim_dot_g2.setVisible(true);
		new animation_dot_b_async().execute();
	}
	
	public void animation_dot_c()
	{
		Sprite_anim_dot_g3.setVisible(true);
		new animation_dot_c_async().execute();
	}
	
	public void animation_dot_d()
	{
		Sprite_anim_dot_g4.setVisible(true);
		new animation_dot_d_async().execute();
	}
	
	public void animation_dot_e()
	{
		Sprite_anim_dot_g5.setVisible(true);
		new animation_dot_e_async().execute();
	}
	
	public void animation_dot_f()
	{
		Sprite_anim_dot_g6.setVisible(true);
		new animation_dot_f_async().execute();
	}
	
	public void animation_dot_g()
	{
		Sprite_anim_dot_g7.setVisible(true);
		new animation_dot_g_async().execute();
	}
	
	public void animation_dot_h()
	{
		Sprite_anim_dot_g8.setVisible(true);
		new animation_dot_h_async().execute();
	}
	
	public void animation_dot_3d_left()
	{
		Sprite_anim_dot_3dl.setVisible(true);
		new animation_dot_3dl_async().execute();
	}
	
	public void animation_dot_3d_right()
	{
		Sprite_anim_dot_3dr.setVisible(true);
		new animation_dot_3dr_async().execute();
	}
	
	public void animation_dot_sout_girl()
	{
		Sprite_anim_dot_soutg.setVisible(true);
		new animation_dot_Sout_girl_async().execute();
	}
	
	public void animation_dot_sout_boy()
	{
		Sprite_anim_dot_soutb.setVisible(true);
		new animation_dot_Sout_boy_async().execute();
	}
	
	/**
	 * The colour task loops until isloop1 turns false, so it runs on the thread pool instead of
	 * the serial executor used by the fades.
	 */
	public void animation_Club_loop1()
	{
		sprite_background.setVisible(true);
		new animation_Club_loop1_async().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	
	public void animation_Club_loop2()
	{
		sprite_background.setVisible(true);
		new animation_Club_loop2_async().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	
	public void animation_Club_loop3()
	{
		sprite_background.setVisible(true);
		new animation_Club_loop3_async().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	
	public void animation_Club_loop4()
	{
		sprite_background.setVisible(true);
		new animation_Club_loop4_async().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	
	/**
	 * The drum colour task runs until isdrumb1 turns false and recolours Sprite_button_bar_below,
	 * which both drum tasks share.
	 */
	public void animation_Club_drumb1()
	{
		Sprite_button_bar_below.setVisible(true);
		new animation_Club_drumb1_async().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	
	public void animation_Club_drumb2()
	{
		Sprite_button_bar_below.setVisible(true);
		new animation_Club_drumb2_async().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
    
	

/**
 * Replays a text recording. The file is read and parsed into parallel arrays of ticks and names,
 * then a tick counter advances every 1 ms and calls the matching PlaySx method whenever it reaches
 * the next line's tick. onPostExecute resets the playback state on the UI thread.
 */
class thisisRecordedPlayingThread extends AsyncTask<Void, Void, Void>
{
		 
		@Override
		protected Void doInBackground(Void... params)
		{

			// The text and the tick are this task's own, so a recording that runs meanwhile keeps
			// its lines and count. Play calls made during playback append to the recording only
			// while isRecording is also true.
			String soundRecording = "";
			int soundSeconds = 0;
			
			// The path comes from the name chosen in the list dialog.
			outputFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/djbeatsclub/" + PlayingRecordedFileName;
			
			File myFile = new File(outputFile);
			try {
				
				FileReader myReader = new FileReader(myFile);
				
				// A single read call fills the buffer with up to 100000 characters. new
				// String(mychar) keeps the whole array, so unused slots follow the text as '\0'
				// characters. They never end a line, so they never reach the arrays.
				char[] mychar = new char[100000];
				
				myReader.read(mychar);
				
				myReader.close();
				
				// A missing or unreadable file leaves soundRecording empty, which the newline
				// check below turns into an early return.
				soundRecording = new String (mychar);
							
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
											
			int newline = 0;
			int index = 0;
			StringBuffer sbtone = new StringBuffer();
			StringBuffer sbtune = new StringBuffer();
			
			// Counts newlines, which equals the number of complete lines; a last line without a
			// newline is never stored.
			for (char c : soundRecording.toCharArray()) {
		        
		    	if (c=='\n') {newline++;}
		    }
			
			Log.d("new line=====>","" + newline);
			
			// An empty or unreadable file has no line to play.
			if (newline == 0) {return null;}
			
			// Sized one entry per complete line, plus two spare slots that the loop below never
			// fills.
			int [] numberoftone = new int [newline + 2];
			String [] numberoftune = new String [newline + 2];
						
			// each line is "<tick>;<sound name>": digits go to the tick, the rest (without ';') to the name
			for (char c : soundRecording.toCharArray()) {
			
		if (c != '\n')
		{

			if (((c!='0') && (c!='1') && (c!='2') && (c!='3') && (c!='4') && (c!='5') && (c!='6') && (c!='7') && (c!='8') && (c!='9')))
			{
				if (c!= ';') {sbtune.append(c);}
							
			}
			else
			{
			
				sbtone.append(c);
			}

		}
		else
		{
			
			// A line ends here. For example, "15;Sound_Sa" stores tick 15 and name "Sound_Sa".
			// Every digit anywhere on the line goes to the tick, so a name that contained a digit
			// would change the tick and lose that character.
			numberoftone[index] = Integer.parseInt(sbtone.toString());
			
			sbtone.delete(0, sbtone.length());
	
			numberoftune[index] = sbtune.toString();
						
			index++;
			
			sbtune.delete(0, sbtune.length());
			
		
		}
					    
			}
			
			// Index of the next line to play; it only moves forward.
			int trackindex = 0;
						
			Log.d("sound Second====>","" + soundSeconds);
			
			Log.d("last index====>","" + numberoftone[newline -1]);
			
			Log.d("condition is playing =>","" + isPlayingText);
			
			Log.d("condition is second =>","" + (soundSeconds < numberoftone[newline -1]));
			
			// Each pass checks one line, adds one tick and sleeps 1 ms, until the last stored tick
			// has passed or isPlayingText clears. For "2;Sound_Maun" then "15;Sound_Sa", the ticks
			// are [2, 15]: passes 2 and 15 play those sounds, and the loop ends once soundSeconds
			// reaches 16.
			while (isPlayingText && (soundSeconds <= numberoftone[newline -1]))
			{
				 				    
			    try {
			        	
			    	  	    // Lines are matched strictly in file order, one per tick, so ticks
			    	  	    // must rise from line to line.
			    	  	    if(soundSeconds == numberoftone[trackindex]){
			    	  	    	
			    	  	    	
			    	  	    	// A name matching none of these strings plays nothing, but
			    	  	    	// trackindex still advances below, so replay continues with the
			    	  	    	// next line.
			    	  	    	if (numberoftune[trackindex].equalsIgnoreCase("Sound_Maun")){PlayMaun();}
			    	  	    	
			    	  	    	if (numberoftune[trackindex].equalsIgnoreCase("Sound_Sa")){PlaySa();}
				    	  	    
				    	  	    if (numberoftune[trackindex].equalsIgnoreCase("Sound_Sb")){PlaySb();}

				    	  	    if (numberoftune[trackindex].equalsIgnoreCase("Sound_Sc")){PlaySc();}

				    	  	    if (numberoftune[trackindex].equalsIgnoreCase("Sound_Sd")){PlaySd();}

				    	  	    if (numberoftune[trackindex].equalsIgnoreCase("Sound_Se")){PlaySe();}

				    	  	    if (numberoftune[trackindex].equalsIgnoreCase("Sound_Sf")){PlaySf();}

				    	  	    if (numberoftune[trackindex].equalsIgnoreCase("Sound_Sg")){PlaySg();}

				    	  	    if (numberoftune[trackindex].equalsIgnoreCase("Sound_Sh")){PlaySh();}
				    	  	    
				    	  	    if (numberoftune[trackindex].equalsIgnoreCase("Sout_Girl")){PlaySoutG();}
				    	  	    
				    	  	    if (numberoftune[trackindex].equalsIgnoreCase("Sout_Boy")){PlaySoutB();}
				    	  	    
				    	  	    if (numberoftune[trackindex].equalsIgnoreCase("Threed_L")){PlaySound3DL();}
				    	  	    
				    	  	    if (numberoftune[trackindex].equalsIgnoreCase("Threed_R")){PlaySound3DR();}
				    	  	    
				    	  	    // Advances only on a match, so the loop waits on this line until
				    	  	    // the counter reaches its tick.
				    	  	    trackindex++;			    	        					    	          			        			
			    	  	    }
			      
			        soundSeconds++;
			        
			        Log.d("soundSeconds===?", " " + soundSeconds);
			        			        
			        // A 1 ms sleep per tick matches the recorder's loop. Replay therefore runs at
			        // roughly the pace at which the lines were recorded.
			        Thread.sleep(1);

			        Log.d("condition is playing =>","" + isPlayingText);
					
					Log.d("condition is second =>","" + (soundSeconds < numberoftone[newline -1]));

			    	} catch (Exception e) {

			        Log.d("Error=============>", e.toString());

			    	}				  				  
			    }

				return null; 

			}  
			
							
		
		/**
		 * Runs on the UI thread once the loop ends, whether by reaching the last tick or by a
		 * stop. It clears the flag and puts the file button back to its start sprite.
		 */
		@Override
		protected void onPostExecute(Void result) 
		{
			super.onPostExecute(result);		
				Log.d("on post execute", "thread is finished..");
				
				// Clears the flag for the natural end as well, so the next file tap opens the
				// list.
				isPlayingText = false;
				
				Sprite_file_start.setVisible(true);			
				
				Sprite_file_stop.setVisible(false);

				Toast.makeText(DJBeats_3_Enjoy.this, getString(R.string.stop_play), Toast.LENGTH_LONG).show();

		}
		}


    
/**
 * Counts ticks in the background while isRecording is true, and presses stamp their lines with the
 * current count. Once the flag clears, onPostExecute writes the collected text to a new,
 * time-stamped file in djbeatsclub on the UI thread.
 */
class thisisRecordingThread extends AsyncTask<Void, Void, Void>
{
		 
		@Override
		protected Void doInBackground(Void... params)
		{

		// Clears the shared field. Touch handlers keep appending to the same field from the GL
		// thread while this loop counts.
		soundRecording = "";
		
		// PlayMaun runs at tick 2 and, because isRecording is already true, writes "2;Sound_Maun"
		// as the first line.
		soundSeconds = 2;
				
		PlayMaun();
		
		// The jump to 10 means the first pad press lands at least 8 ticks after the opening sample
		// when the file is replayed.
		soundSeconds = 10;
			
	    // Reads the shared flag on each pass; Recording_stop_Text clearing it ends the loop within
	    // about 1 ms.
	    while (isRecording)
		{
			 				    
			    try {
			        	
			        soundSeconds++;
			        
			        Log.d("soundSeconds===?", " " + soundSeconds);
			        			        
			        // The tick is one pass of this loop, so it lasts at least 1 ms; replay uses
			        // the same sleep to reproduce the spacing.
			        Thread.sleep(1);

			    	} catch (Exception e) {

			        Log.d("Error=============>", e.toString());

			    	}				  				  
			    }

				return null; 

		}  
		
		/**
		 * Runs on the UI thread after counting stops. It names the file from the current date and
		 * time plus "_" and the tune string, with no extension added, so ShowRecordList treats it
		 * as a text recording.
		 */
		@Override
		protected void onPostExecute(Void result) 
		{
			super.onPostExecute(result);		
			
			try
			{
				Calendar cal = Calendar.getInstance();
			    
				int dd = cal.get(Calendar.DAY_OF_MONTH);
				int mm = cal.get(Calendar.MONTH);
				mm = mm + 1;
				int yy = cal.get(Calendar.YEAR);
				int hh = cal.get(Calendar.HOUR_OF_DAY);
				int mini = cal.get(Calendar.MINUTE);
				int sec = cal.get(Calendar.SECOND);
				
				// Each field but the year has two digits, so names never run together. For
				// example, HOUR_OF_DAY 1, MINUTE 2, SECOND 3 give "010203".
				String callDate = String.format(Locale.US, "%02d%02d%d", dd, mm, yy);
				String callDayTime = String.format(Locale.US, "%02d%02d%02d", hh, mini, sec);
				
				Log.d("callDate=====>",callDate);
				Log.d("callDayTime====>",callDayTime);

				// Names differ from second to second, so two recordings stopped in the same second
				// get the same name.
				String myrecording = callDate + callDayTime + "_" + getString(R.string.tune);
				
				Log.d("myrecording======>",myrecording);
				
				outputFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + myrecording;
				
				File sdCard = Environment.getExternalStorageDirectory();
				
				File dir= new File(sdCard.getAbsolutePath()+"/djbeatsclub");
				
				if(!dir.exists()){dir.mkdir();}
				
				outputFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/djbeatsclub/" + myrecording;
			
				// FileWriter replaces any existing file of the same name; write and close run
				// inside the try, so any failure is only printed.
				FileWriter myWriter = new FileWriter(outputFile);
				
				myWriter.write(soundRecording);
				
				myWriter.close();
										
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
}

/**
 * Routes the natural end of voice playback through Recording_Play_MP3_Stop, so it resets the same
 * flag, sprites and toast as a manual stop.
 */
private class musicCompletionListener implements
		MediaPlayer.OnCompletionListener {

	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {

		Recording_Play_MP3_Stop();
	}
}


/**
 * Steps alpha from 1.0 down to 0.1 in ten steps 10 ms apart, about 100 ms in all. onPostExecute
 * then sets alpha 0 and hides the overlay on the UI thread. The other dot tasks below are the same
 * fade on their own sprites with 20 ms steps, about 200 ms.
 */
public class animation_dot_a_async extends AsyncTask<Void, Void, Void>
{
		@Override
		protected Void doInBackground(Void... params)
		{
				int i = 10;
				
				while (i > 0)
				{
						// With i from 10 down to 1, k runs 1.0, 0.9 … 0.1. i = 0 ends the loop, so
						// alpha 0 is set only in onPostExecute.
						float k = (float)i / 10;
						
						try
						{
								Sprite_anim_dot_g1.setAlpha(k);
						
								Thread.sleep(10);
						
								i--;
							
						} catch (Exception e) {
							
								e.printStackTrace();
						
			                          // Any exception ends the fade early; onPostExecute still
			                          // runs and hides the overlay.
			                          break;
						}
				}
				
				return null;
		}

		/**
		 * Hiding happens on the UI thread after the last step, so the overlay never stays visible
		 * at a low alpha.
		 */
		@Override
		protected void onPostExecute(Void result)
		{
				super.onPostExecute(result);
		
				Sprite_anim_dot_g1.setAlpha(0f);
			
				Sprite_anim_dot_g1.setVisible(false);
        }
}

/**
 * The second pad's fade uses 20 ms steps, twice as long as the first pad's.
 */
public class animation_dot_b_async extends AsyncTask<Void, Void, Void>
{
		@Override
		protected Void doInBackground(Void... params)
		{
				int i = 10;
				
				while (i > 0)
				{
						float k = (float)i / 10;
						
						try
						{
								Sprite_anim_dot_g2.setAlpha(k);
						
								Thread.sleep(20);
						
								i--;
							
						} catch (Exception e) {
							
								e.printStackTrace();
						
			                          break;
						}
				}
				
				return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
				super.onPostExecute(result);
		
				Sprite_anim_dot_g2.setAlpha(0f);
			
				Sprite_anim_dot_g2.setVisible(false);
        }
}

public class animation_dot_c_async extends AsyncTask<Void, Void, Void>
{
		@Override
		protected Void doInBackground(Void... params)
		{
				int i = 10;
				
				while (i > 0)
				{
						float k = (float)i / 10;
						
						try
						{
								Sprite_anim_dot_g3.setAlpha(k);
						
								Thread.sleep(20);
						
								i--;
							
						} catch (Exception e) {
							
								e.printStackTrace();
						
			                    break;
						}
				}
				
				return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
				super.onPostExecute(result);
		
				Sprite_anim_dot_g3.setAlpha(0f);
			
				Sprite_anim_dot_g3.setVisible(false);
        }
}

public class animation_dot_d_async extends AsyncTask<Void, Void, Void>
{
		@Override
		protected Void doInBackground(Void... params)
		{
				int i = 10;
				
				while (i > 0)
				{
						float k = (float)i / 10;
						
						try
						{
								Sprite_anim_dot_g4.setAlpha(k);
						
								Thread.sleep(20);
						
								i--;
							
						} catch (Exception e) {
							
								e.printStackTrace();
						
			                          break;
						}
				}
				
				return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
				super.onPostExecute(result);
		
				Sprite_anim_dot_g4.setAlpha(0f);
			
				Sprite_anim_dot_g4.setVisible(false);
        }
}

public class animation_dot_e_async extends AsyncTask<Void, Void, Void>
{
		@Override
		protected Void doInBackground(Void... params)
		{
				int i = 10;
				
				while (i > 0)
				{
						float k = (float)i / 10;
						
						try
						{
								Sprite_anim_dot_g5.setAlpha(k);
						
								Thread.sleep(20);
						
								i--;
							
						} catch (Exception e) {
							
								e.printStackTrace();
						
			                          break;
						}
				}
				
				return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
				super.onPostExecute(result);
		
				Sprite_anim_dot_g5.setAlpha(0f);
			
				Sprite_anim_dot_g5.setVisible(false);
        }
}

public class animation_dot_f_async extends AsyncTask<Void, Void, Void>
{
		@Override
		protected Void doInBackground(Void... params)
		{
				int i = 10;
				
				while (i > 0)
				{
						float k = (float)i / 10;
						
						try
						{
								Sprite_anim_dot_g6.setAlpha(k);
						
								Thread.sleep(20);
						
								i--;
							
						} catch (Exception e) {
							
								e.printStackTrace();
						
			                          break;
						}
				}
				
				return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
				super.onPostExecute(result);
		
				Sprite_anim_dot_g6.setAlpha(0f);
			
				Sprite_anim_dot_g6.setVisible(false);
        }
}

public class animation_dot_g_async extends AsyncTask<Void, Void, Void>
{
		@Override
		protected Void doInBackground(Void... params)
		{
				int i = 10;
				
				while (i > 0)
				{
						float k = (float)i / 10;
						
						try
						{
								Sprite_anim_dot_g7.setAlpha(k);
						
								Thread.sleep(20);
						
								i--;
							
						} catch (Exception e) {
							
								e.printStackTrace();
						
			                          break;
						}
				}
				
				return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
				super.onPostExecute(result);
		
				Sprite_anim_dot_g7.setAlpha(0f);
			
				Sprite_anim_dot_g7.setVisible(false);
        }
}

public class animation_dot_h_async extends AsyncTask<Void, Void, Void>
{
		@Override
		protected Void doInBackground(Void... params)
		{
				int i = 10;
				
				while (i > 0)
				{
						float k = (float)i / 10;
						
						try
						{
								Sprite_anim_dot_g8.setAlpha(k);
						
								Thread.sleep(20);
						
								i--;
							
						} catch (Exception e) {
							
								e.printStackTrace();
						
			                          break;
						}
				}
				
				return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
				super.onPostExecute(result);
		
				Sprite_anim_dot_g8.setAlpha(0f);
			
				Sprite_anim_dot_g8.setVisible(false);
        }
}

/**
 * Fades the left 3D overlay with the same 20 ms steps as the pad overlays.
 */
public class animation_dot_3dl_async extends AsyncTask<Void, Void, Void>
{
		@Override
		protected Void doInBackground(Void... params)
		{
				int i = 10;
				
				while (i > 0)
				{
						float k = (float)i / 10;
						
						try
						{
								Sprite_anim_dot_3dl.setAlpha(k);
						
								Thread.sleep(20);
						
								i--;
							
						} catch (Exception e) {
							
								e.printStackTrace();
						
			                          break;
						}
				}
				
				return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
				super.onPostExecute(result);
		
				Sprite_anim_dot_3dl.setAlpha(0f);
			
				Sprite_anim_dot_3dl.setVisible(false);
        }
}

public class animation_dot_3dr_async extends AsyncTask<Void, Void, Void>
{
		@Override
		protected Void doInBackground(Void... params)
		{
				int i = 10;
				
				while (i > 0)
				{
						float k = (float)i / 10;
						
						try
						{
								Sprite_anim_dot_3dr.setAlpha(k);
						
								Thread.sleep(20);
						
								i--;
							
						} catch (Exception e) {
							
								e.printStackTrace();
						
			                          break;
						}
				}
				
				return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
				super.onPostExecute(result);
		
				Sprite_anim_dot_3dr.setAlpha(0f);
			
				Sprite_anim_dot_3dr.setVisible(false);
        }
}

/**
 * Fades the girl sout overlay; PlaySoutG shows it just before starting this task.
 */
public class animation_dot_Sout_girl_async extends AsyncTask<Void, Void, Void>
{
		@Override
		protected Void doInBackground(Void... params)
		{
				int i = 10;
				
				while (i > 0)
				{
						float k = (float)i / 10;
						
						try
						{
								Sprite_anim_dot_soutg.setAlpha(k);
						
								Thread.sleep(20);
						
								i--;
							
						} catch (Exception e) {
							
								e.printStackTrace();
						
			                          break;
						}
				}
				
				return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
				super.onPostExecute(result);
		
				Sprite_anim_dot_soutg.setAlpha(0f);
			
				Sprite_anim_dot_soutg.setVisible(false);
        }
}

public class animation_dot_Sout_boy_async extends AsyncTask<Void, Void, Void>
{
		@Override
		protected Void doInBackground(Void... params)
		{
				int i = 10;
				
				while (i > 0)
				{
						float k = (float)i / 10;
						
						try
						{
								Sprite_anim_dot_soutb.setAlpha(k);
						
								Thread.sleep(20);
						
								i--;
							
						} catch (Exception e) {
							
								e.printStackTrace();
						
			                          break;
						}
				}
				
				return null;
		}

		@Override
		protected void onPostExecute(Void result)
		{
				super.onPostExecute(result);
		
				Sprite_anim_dot_soutb.setAlpha(0f);
			
				Sprite_anim_dot_soutb.setVisible(false);
        }
}

/**
 * While isloop1 stays true, alternates the background colour every 300 ms. k grows by 0.1 per step
 * and is passed without clamping: at i = 4 the even branch sets (0.4, 2.4, 10.4, 0.4), and at i =
 * 5 the odd branch sets (10.5, 2.5, 0.5, 0). onPostExecute restores alpha 1 but keeps the last
 * colour. All four loop tasks colour the same background, so tasks running together overwrite each
 * other at their own rates.
 */
public class animation_Club_loop1_async extends AsyncTask<Void, Void, Void>
{
				@Override
				protected Void doInBackground(Void... params)
				{
						
						int i = 0;
						while(isloop1)
						{
								try
								{
										float k = (float)i / 10;
									
										if (i % 2 == 0)
										{
												sprite_background.setColor(k, k+2, k+10, k);
											
										}
									
										else
										{
												sprite_background.setColor(k+10, k+2, k, 0f);										
										}
								
										i++;						
										Thread.sleep(300);
									
								} catch (Exception e) {
									
										Log.d("Error=============>", e.toString());
									
								}		
						}	
					
						return null;
					
				}            
					
				@Override
				protected void onPostExecute(Void result)
				{
					super.onPostExecute(result);	
					sprite_background.setAlpha(1f);
				}
}
				
/**
 * Loop 2 alternates every 500 ms. At i = 0 it sets (2, 0, -10, 0), and at i = 1 it sets (-9.9,
 * 0.1, 2.1, 0.1).
 */
public class animation_Club_loop2_async extends AsyncTask<Void, Void, Void>
{
		@Override
		protected Void doInBackground(Void... params)
		{			
			int i = 0;
			
			while(isloop2)
			{
					try
					{
									float k = (float)i / 10;
								
									if (i % 2 == 0)
									{
										sprite_background.setColor(k+2, k, k-10, 0f);	
										
									}
								
									else
									{
										sprite_background.setColor(k-10, k, k+2, k);												
									}
									
									i++;	
								    
									Thread.sleep(500);
								
					} catch (Exception e) {
								
								Log.d("Error=============>", e.toString());
								
					}
			}	
					
			return null;							
		}
							
		@Override
		protected void onPostExecute(Void result)
		{
				super.onPostExecute(result);
				sprite_background.setAlpha(1f);
		}    	
  }

/**
 * Loop 3 alternates every 800 ms and wraps k with % 2. At i = 25, k is 2.5 and k % 2 is 0.5, and
 * the odd branch sets (0, 0.5, 2.5, 1).
 */
public class animation_Club_loop3_async extends AsyncTask<Void, Void, Void>
{
		@Override
		protected Void doInBackground(Void... params)
		{			
			int i = 0;
			
			while(isloop3)
			{
					try
					{
									float k = (float)i / 10;
								
									if (i % 2 == 0)
									{
										sprite_background.setColor(k, 0f, k % 2, 0f);	
										
									}
								
									else
									{
										sprite_background.setColor(0f, k % 2, k, 1f);												
									}
									
									i++;	
								    
									Thread.sleep(800);
								
					} catch (Exception e) {
								
								Log.d("Error=============>", e.toString());
								
					}
			}	
					
			return null;							
		}
							
		@Override
		protected void onPostExecute(Void result)
		{
				super.onPostExecute(result);
				sprite_background.setAlpha(1f);
		}    	
  }
 
/**
 * Loop 4 alternates every 600 ms between a grey of level k with alpha 0 and the same grey with
 * alpha k.
 */
public class animation_Club_loop4_async extends AsyncTask<Void, Void, Void>
{
		@Override
		protected Void doInBackground(Void... params)
		{			
			int i = 0;
			
			while(isloop4)
			{
					try
					{
									float k = (float)i / 10;
								
									if (i % 2 == 0)
									{
										sprite_background.setColor(k, k, k, 0f);	
										
									}
								
									else
									{
										sprite_background.setColor(k, k, k, k);												
									}
									
									i++;	
								    
									Thread.sleep(600);
								
					} catch (Exception e) {
								
								Log.d("Error=============>", e.toString());
								
					}
			}	
					
			return null;							
		}
							
		@Override
		protected void onPostExecute(Void result)
		{
				super.onPostExecute(result);
				sprite_background.setAlpha(1f);
		}    	
  }
   
/**
 * Recolours the lower button bar every 200 ms while isdrumb1 stays true. onPostExecute sets a
 * fixed colour and makes the bar visible, which undoes whatever the last step left.
 */
public class animation_Club_drumb1_async extends AsyncTask<Void, Void, Void>
{
		@Override
		protected Void doInBackground(Void... params)
		{			
			int i = 0;
			
			while(isdrumb1)
			{
					try
					{
									float k = (float)i / 10;
								
									if (i % 2 == 0)
									{
										Sprite_button_bar_below.setColor(0f, k + 2, k - 2, 0f);	
										
									}
								
									else
									{
										Sprite_button_bar_below.setColor(k + 2, k - 2, k + 2, 1f);												
									}
									
									i++;	
								    
									Thread.sleep(200);
								
					} catch (Exception e) {
								
								Log.d("Error=============>", e.toString());
								
					}
			}	
					
			return null;							
		}
							
		@Override
		protected void onPostExecute(Void result)
		{
				super.onPostExecute(result);
				Sprite_button_bar_below.setAlpha(1f);
				// Both drum tasks end with this same colour. Whichever finishes last sets the
				// bar's resting state, unless a running drum task paints it again on its next
				// step.
				Sprite_button_bar_below.setColor(0.76f, 0.73f, 1f, 1f);
				Sprite_button_bar_below.setVisible(true);
		}    	
  }

/**
 * The drum 2 task recolours the same bar every 100 ms while isdrumb2 stays true, with the same
 * reset at the end.
 */
public class animation_Club_drumb2_async extends AsyncTask<Void, Void, Void>
{
		@Override
		protected Void doInBackground(Void... params)
		{			
			int i = 0;
			
			while(isdrumb2)
			{
					try
					{
									float k = (float)i / 10;
								
									if (i % 2 == 0)
									{
										Sprite_button_bar_below.setColor(k, k, k, 1f);	
										
									}
								
									else
									{
										Sprite_button_bar_below.setColor(k + 2, 0f, k - 1, 0f);												
									}
									
									i++;	
								    
									Thread.sleep(100);
								
					} catch (Exception e) {
								
								Log.d("Error=============>", e.toString());
								
					}
			}	
					
			return null;							
		}
							
		@Override
		protected void onPostExecute(Void result)
		{
				super.onPostExecute(result);
				Sprite_button_bar_below.setAlpha(1f);
				Sprite_button_bar_below.setColor(0.76f, 0.73f, 1f, 1f);
				Sprite_button_bar_below.setVisible(true);
		}    	
  }
	        
	        @Override
	    	public boolean onCreateOptionsMenu(Menu menu) {
	    		// Inflate the menu; this adds items to the action bar if it is present.
	    		getMenuInflater().inflate(R.menu.main, menu);
	    		// Returning true makes the inflated menu show.
	    		return true;
	    	}
	        
	        /**
	         * Each of the six items toggles its own flag and clears the other five, so at most one
	         * clip flag is true, and choosing the active item again clears all of them. checkbeats
	         * then brings the players in line with the flags.
	         */
	        @Override
			public boolean onOptionsItemSelected(MenuItem item) {
				// Handle item selection
	        	
	        	boolean retVal = true;
				
				// Items are matched by menu id; the six cases differ only in which flag they set.
				switch (item.getItemId()){
					case R.id.bpm_70:
		
						// With isb70 already true, the first branch turns every clip off;
						// otherwise clip 70 turns on and the rest off.
						if (isb70) {isb70 = false;isb80 = false;isb90 = false;isb100 = false;isb120 = false;isb130 = false;}
						else {isb70 = true;isb80 = false;isb90 = false;isb100 = false;isb120 = false;isb130 = false;}
						checkbeats();

						break;
					case R.id.bpm_80:
						
						if (isb80) {isb70 = false;isb80 = false;isb90 = false;isb100 = false;isb120 = false;isb130 = false;}
						else {isb70 = false;isb80 = true;isb90 = false; isb100 = false;isb120 = false;isb130 = false;}
						checkbeats();
						
						break;
					case R.id.bpm_90:
						
						if (isb90) {isb70 = false;isb80 = false;isb90 = false;isb100 = false;isb120 = false;isb130 = false;}
						else {isb70 = false;isb80 = false;isb90 = true; isb100 = false;isb120 = false; isb130 = false;}
						checkbeats();
						
						break;
					case R.id.bpm_100:

						if (isb100) {isb70 = false;isb80 = false;isb90 = false;isb100 = false;isb120 = false;isb130 = false;}
						else {isb70 = false;isb80 = false;isb90 = false; isb100 = true;isb120 = false; isb130 = false;}
						checkbeats();
						
						break;
					case R.id.bpm_120:
						
						if (isb120) {isb70 = false;isb80 = false;isb90 = false;isb100 = false;isb120 = false;isb130 = false;}
						else {isb70 = false;isb80 = false;isb90 = false; isb100 = false;isb120 = true; isb130 = false;}
						checkbeats();
						
						break;
					case R.id.bpm_130:
						
						if (isb130) {isb70 = false;isb80 = false;isb90 = false;isb100 = false;isb120 = false;isb130 = false;}
						else {isb70 = false;isb80 = false;isb90 = false; isb100 = false;isb120 = false; isb130 = true;}
						checkbeats();

						break;
					// Items outside the six cases go to the default handling, and its result is
					// returned.
					default:
						retVal = super.onOptionsItemSelected(item);
						break;
				} 
				return retVal;
						
							}
	
	        /**
	         * Brings the six clip players in line with their flags. A true flag creates and starts
	         * a new looping player; a false one stops, releases and nulls any held player. Callers
	         * never set a flag true twice in a row without a false between, so the true branch
	         * never replaces a live player.
	         */
	        public void checkbeats(){
	        	
	        	Log.d("isb70====>", "" + isb70);
	    		Log.d("isb80====>", "" + isb80);
	    		Log.d("isb90====>", "" + isb90);
	    		Log.d("isb100====>", "" + isb100);
	    		Log.d("isb120====>", "" + isb120);
	    		Log.d("isb130====>", "" + isb130);
	    		
	    		// With clip 70 playing, choosing 80 makes isb70 false and isb80 true, so this pass
	    		// releases mp70 and starts mp80.
	    		if (isb70){
	    			mp70 = MediaPlayer.create(this, R.raw.bpm70);
	    	        mp70.setLooping(true);
	    	        mp70.start();

	    		}else {
	    			// The null check lets this run for clips that were never started.
	    			if (mp70 != null) {
	    		        mp70.stop();
	    		        mp70.release();
	    		        mp70 = null;
	    			}
	    		}
	    		if (isb80){
	    			mp80 = MediaPlayer.create(this, R.raw.bpm80);
	    	        mp80.setLooping(true);
	    	        mp80.start();

	    		}else {
	    			if (mp80 != null) {
	    		        mp80.stop();
	    		        mp80.release();
	    		        mp80 = null;
	    			}
	    		}
	    		if (isb90){
	    			mp90 = MediaPlayer.create(this, R.raw.bpm90);
	    	        mp90.setLooping(true);
	    	        mp90.start();

	    		}else {
	    			if (mp90 != null) {
	    		        mp90.stop();
	    		        mp90.release();
	    		        mp90 = null;
	    			}
	    		}
	    		if (isb100){
	    			mp100 = MediaPlayer.create(this, R.raw.bpm100);
	    	        mp100.setLooping(true);
	    	        mp100.start();

	    		}else {
	    			if (mp100 != null) {
	    		        mp100.stop();
	    		        mp100.release();
	    		        mp100 = null;
	    			}
	    		}
	    		if (isb120){
	    			mp120 = MediaPlayer.create(this, R.raw.bpm120);
	    	        mp120.setLooping(true);
	    	        mp120.start();

	    		}else {
	    			if (mp120 != null) {
	    		        mp120.stop();
	    		        mp120.release();
	    		        mp120 = null;
	    			}
	    		}
	    		if (isb130){
	    			mp130 = MediaPlayer.create(this, R.raw.bpm130);
	    	        mp130.setLooping(true);
	    	        mp130.start();

	    		}else {
	    			if (mp130 != null) {
	    		        mp130.stop();
	    		        mp130.release();
	    		        mp130 = null;
	    			}
	    		}
	        	
	        }
	        
	        /**
	         * Toggles loop 1 based on isloop1. The start path builds a looping player from the
	         * application context, and the stop path stops, releases and nulls it.
	         */
	        public void mploop1_Start_Stop(){
	    		// isloop1 must be true before animation_Club_loop1 starts, because that task's
	    		// while loop would otherwise see false and end at once.
	    		if (!isloop1){
	    			mploop1 = MediaPlayer.create(getApplicationContext(), R.raw.enjoy_loop1);
	    			mploop1.setLooping(true);
	    	        mploop1.start();
	    	        isloop1=true;
	    	        animation_Club_loop1();
	    		} 
	    		else {
	    			// Clearing isloop1 below also ends the loop 1 colour task, whose onPostExecute
	    			// then restores the background alpha.
	    			mploop1.stop();
	    			mploop1.release();
	    			mploop1 = null;
	    			isloop1 = false;
	    		}
	        }
	        
	        
	        /**
	         * The same toggle for slot 2, using enjoy_loop2 and the 500 ms colour task.
	         */
	        public void mploop2_Start_Stop(){
	    		if (!isloop2){
	    			mploop2 = MediaPlayer.create(getApplicationContext(), R.raw.enjoy_loop2);
	    			mploop2.setLooping(true);
	    	        mploop2.start();
	    	        isloop2=true;
	    	        animation_Club_loop2();
	    		} 
	    		else {
	    			mploop2.stop();
	    			mploop2.release();
	    			mploop2 = null;
	    			isloop2 = false;
	    		}
	        }
	        
	        
	        /**
	         * The same toggle for slot 3, using enjoy_loop3 and the 800 ms colour task.
	         */
	        public void mploop3_Start_Stop(){
	    		if (!isloop3){
	    			mploop3 = MediaPlayer.create(getApplicationContext(), R.raw.enjoy_loop3);
	    			mploop3.setLooping(true);
	    	        mploop3.start();
	    	        isloop3=true;
	    	        animation_Club_loop3();
	    		} 
	    		else {
	    			mploop3.stop();
	    			mploop3.release();
	    			mploop3 = null;
	    			isloop3 = false;
	    		}
	        }       
	        
	        
	        /**
	         * The same toggle for slot 4, using enjoy_loop4 and the 600 ms colour task.
	         */
	        public void mploop4_Start_Stop(){
	    		if (!isloop4){
	    			mploop4 = MediaPlayer.create(getApplicationContext(), R.raw.enjoy_loop4);
	    			mploop4.setLooping(true);
	    	        mploop4.start();
	    	        isloop4=true;
	    	        animation_Club_loop4();
	    		} 
	    		else {
	    			mploop4.stop();
	    			mploop4.release();
	    			mploop4 = null;
	    			isloop4 = false;
	    		}
	        }
 
	        /**
	         * 1 and 2 toggle their own drum loop and turn the other off. 3 turns both off, and any
	         * other value does nothing. checkDrumbeats then applies the flags to the players.
	         */
	        public void BajaoDrumBeats(int drumbeat) {
	        	
	        	switch (drumbeat) {
				case 1:
					
					// Turning drum 1 on also clears isdrumb2 and hides the drum 2 indicator, so
					// checkDrumbeats releases mpdrumb2 and the drum 2 colour task ends. The flags
					// are set before animation_Club_drumb1 starts so that its loop sees isdrumb1
					// true.
					if (isdrumb1 ) {isdrumb1=false;isdrumb2=false;sprite_drumb1_on.setVisible(false);}
					else {isdrumb1=true;isdrumb2=false;sprite_drumb1_on.setVisible(true);sprite_drumb2_on.setVisible(false);animation_Club_drumb1();}
					
					checkDrumbeats();
					break;
				case 2:
					
					// The mirror of case 1: turning drum 2 on clears drum 1 and its indicator, and
					// turning it off clears both flags.
					if (isdrumb2) {isdrumb1=false;isdrumb2=false;sprite_drumb2_on.setVisible(false);}
					else {isdrumb1=false;isdrumb2=true;sprite_drumb2_on.setVisible(true);sprite_drumb1_on.setVisible(false);animation_Club_drumb2();}
					
					checkDrumbeats();
					break;
				case 3:
					
					// Used by onKeyDown: both flags are cleared only if either is set, and
					// checkDrumbeats then releases whichever player is held.
					if ((isdrumb1) || (isdrumb2)) {isdrumb1=false;isdrumb2=false;}
					
					checkDrumbeats();
					break;
				default:
					break;
				}							
	        	
	        }
	        
	        /**
	         * Applies the two drum flags the same way checkbeats applies the clip flags.
	         * BajaoDrumBeats sets a drum true only when it was false, so the true branch never
	         * replaces a live player.
	         */
	        public void checkDrumbeats(){
	        	
	        	Log.d("isb70====>", "" + isdrumb1);
	    		Log.d("isb80====>", "" + isdrumb2);
	    		
	    		// With drum 1 turning on, this creates a fresh looping player; with it turning
	    		// off, the else branch releases and nulls the held one.
	    		if (isdrumb1){
	    			mpdrumb1 = MediaPlayer.create(this, R.raw.enjoy_drum_beat_1);
	    			mpdrumb1.setLooping(true);
	    			mpdrumb1.start();

	    		}else {
	    			if (mpdrumb1 != null) {
	    				mpdrumb1.stop();
	    				mpdrumb1.release();
	    				mpdrumb1 = null;
	    			}
	    		}
	    		if (isdrumb2){
	    			mpdrumb2 = MediaPlayer.create(this,R.raw.enjoy_drum_beat_2);
	    			mpdrumb2.setLooping(true);
	    			mpdrumb2.start();

	    		}else {
	    			if (mpdrumb2 != null) {
	    				mpdrumb2.stop();
	    				mpdrumb2.release();
	    				mpdrumb2 = null;
	    			}
	    		}
	        	
	        }
}
