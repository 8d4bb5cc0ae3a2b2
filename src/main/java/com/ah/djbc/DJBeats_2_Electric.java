/*
 * Runs a portrait beat-pad screen on AndEngine. Touching drawn pads plays short samples, toggles
 * looping tracks, tempo beds and drum beats, and drives three header buttons: log taps, record the
 * microphone, and replay saved files. onLoadEngine, onSetContentView, onLoadResources and
 * onLoadScene run in that order to build the engine, overlay a banner ad, load assets, and attach
 * sprites plus one touch listener that hit-tests every control. Sample methods append "tick;name"
 * lines to a shared text log while a background counter task runs, and a replay task parses those
 * lines back into the same methods. Looping players live in fields and are released whenever their
 * flag turns false.
 */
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
import android.view.MenuItem;
import android.view.MotionEvent;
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
 * Keeps every sprite, sound, player and flag as a field because the touch listener, the menu
 * handler, the key handler and the background tasks all reach the same objects. The boolean flags,
 * not sprite visibility, decide whether a player is started or released.
 */
public class DJBeats_2_Electric extends BaseGameActivity {
	
	// -----------------------------------
	// VARIABLES
	// -----------------------------------

	private static int CAMERA_WIDTH = 480;
	/**
	 * The camera spans 480 by 720 scene units and FillResolutionPolicy stretches that to the whole
	 * screen, so every hard-coded position and hit box below is in these units, not device pixels.
	 */
	private static int CAMERA_HEIGHT = 720;
	private Camera mCamera;
	private Scene scene;

	/**
	 * Banner view that onSetContentView creates and stacks over the render surface in one
	 * FrameLayout.
	 */
	AdView adView;
	/**
	 * Full-screen ad created in onLoadResources; showInterstitial displays it only once it has
	 * loaded, and loadInterstitial requests the next one.
	 */
	private InterstitialAd interstitialAd;

	public TextureRegion textureRegion_background;
	private BitmapTextureAtlas texture_background;
	private Sprite sprite_background;

	/**
	 * Pad button regions. Each pad and its flash overlay (textureRegion_ad1 to ad8) load the same
	 * image, ad1.png to ad8.png, into separate atlases, so a flash covers its pad exactly.
	 */
	public TextureRegion textureRegion_os1;
	private BitmapTextureAtlas texture_os1;
	private Sprite sprite_button_os1;
	public TextureRegion textureRegion_os2;
	private BitmapTextureAtlas texture_os2;
	private Sprite sprite_button_os2;
	public TextureRegion textureRegion_os3;
	private BitmapTextureAtlas texture_os3;
	private Sprite sprite_button_os3;
	public TextureRegion textureRegion_os4;
	private BitmapTextureAtlas texture_os4;
	private Sprite sprite_button_os4;
	public TextureRegion textureRegion_os5;
	private BitmapTextureAtlas texture_os5;
	private Sprite sprite_button_os5;
	public TextureRegion textureRegion_os6;
	private BitmapTextureAtlas texture_os6;
	private Sprite sprite_button_os6;
	public TextureRegion textureRegion_os7;
	private BitmapTextureAtlas texture_os7;
	private Sprite sprite_button_os7;
	public TextureRegion textureRegion_os8;
	private BitmapTextureAtlas texture_os8;
	private Sprite sprite_button_os8;

	/**
	 * Girl-voice pad plus an overlay image of the same 128-square atlas size that the touch
	 * handler flashes on each tap.
	 */
	public TextureRegion textureRegion_soutg;
	private BitmapTextureAtlas texture_soutg;
	private Sprite sprite_soutg;
	public TextureRegion textureRegion_anim_soutg;
	private BitmapTextureAtlas texture_anim_soutg;
	private Sprite Sprite_anim_dot_soutg;

	public TextureRegion textureRegion_soutb;
	private BitmapTextureAtlas texture_soutb;
	private Sprite sprite_soutb;
	public TextureRegion textureRegion_anim_soutb;
	private BitmapTextureAtlas texture_anim_soutb;
	private Sprite Sprite_anim_dot_soutb;

	/**
	 * Left 3D pad and its flash overlay, each in a 512-square atlas; the touch box for this pad
	 * uses fixed sizes rather than the image size.
	 */
	public TextureRegion textureRegion_3d_l;
	private BitmapTextureAtlas texture_3d_l;
	private Sprite sprite_3d_l;
	public TextureRegion textureRegion_anim_3dl;
	private BitmapTextureAtlas texture_anim_3dl;
	private Sprite Sprite_anim_dot_3dl;

	public TextureRegion textureRegion_3d_r;
	private BitmapTextureAtlas texture_3d_r;
	private Sprite sprite_3d_r;
	public TextureRegion textureRegion_anim_3dr;
	private BitmapTextureAtlas texture_anim_3dr;
	private Sprite Sprite_anim_dot_3dr;

	/**
	 * The two drum pads share one "on" texture; sprite_drumb1_on and sprite_drumb2_on show it over
	 * whichever drum is active.
	 */
	public TextureRegion textureRegion_drumb1;
	private BitmapTextureAtlas texture_drumb1;
	private Sprite sprite_drumb1;
	public TextureRegion textureRegion_drumb2;
	private BitmapTextureAtlas texture_drumb2;
	private Sprite sprite_drumb2;
	public TextureRegion textureRegion_drumb_on;
	private BitmapTextureAtlas texture_drumb_on;
	private Sprite sprite_drumb1_on;
	private Sprite sprite_drumb2_on;

	/**
	 * Two full-width bars drawn at the scene origin; the lower one is the sprite the drum
	 * animations recolour while a drum plays.
	 */
	public TextureRegion textureRegion_button_bar;
	private BitmapTextureAtlas texture_button_bar;
	private Sprite Sprite_button_bar;
	public TextureRegion textureRegion_button_bar_below;
	private BitmapTextureAtlas texture_button_bar_below;
	private Sprite Sprite_button_bar_below;
	

	/**
	 * Each header control is a pair of sprites at the same spot, with exactly one of the pair
	 * visible; the touch handler uses which one shows to pick the toast text and to swap the pair.
	 */
	public TextureRegion textureRegion_music_start;
	private BitmapTextureAtlas texture_music_start;
	private Sprite Sprite_music_start;

	public TextureRegion textureRegion_music_stop;
	private BitmapTextureAtlas texture_music_stop;
	private Sprite Sprite_music_stop;

	public TextureRegion textureRegion_voice_start;
	private BitmapTextureAtlas texture_voice_start;
	private Sprite Sprite_voice_start;

	public TextureRegion textureRegion_voice_stop;
	private BitmapTextureAtlas texture_voice_stop;
	private Sprite Sprite_voice_stop;

	public TextureRegion textureRegion_file_start;
	private BitmapTextureAtlas texture_file_start;
	private Sprite Sprite_file_start;

	public TextureRegion textureRegion_file_stop;
	private BitmapTextureAtlas texture_file_stop;
	private Sprite Sprite_file_stop;

	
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
	 * Flash overlays for the eight pads, hidden until a pad is played and then faded out by the
	 * matching animation task.
	 */
	private Sprite Sprite_anim_dot_g1;
	private Sprite Sprite_anim_dot_g2;
	private Sprite Sprite_anim_dot_g3;
	private Sprite Sprite_anim_dot_g4;
	private Sprite Sprite_anim_dot_g5;
	private Sprite Sprite_anim_dot_g6;
	private Sprite Sprite_anim_dot_g7;
	private Sprite Sprite_anim_dot_g8;

	private TextureRegion textureRegion_loop1;
	private TextureRegion textureRegion_loop2;
	private TextureRegion textureRegion_loop3;
	private TextureRegion textureRegion_loop4;
	private BitmapTextureAtlas texture_loop1;
	private BitmapTextureAtlas texture_loop2;
	private BitmapTextureAtlas texture_loop3;
	private BitmapTextureAtlas texture_loop4;

	/**
	 * One shared "on" image drawn over whichever loop is playing.
	 */
	private TextureRegion textureRegion_loop_on;
	private BitmapTextureAtlas texture_loop_on;

	private Sprite Sprite_loop1;
	private Sprite Sprite_loop1_on;
	private Sprite Sprite_loop2;
	private Sprite Sprite_loop2_on;
	private Sprite Sprite_loop3;
	private Sprite Sprite_loop3_on;
	private Sprite Sprite_loop4;
	private Sprite Sprite_loop4_on;
	
	/**
	 * Short samples loaded once from mfx/ and played through the engine's sound manager;
	 * Sound_Maun is played only as the opening entry of a tap log and on its replay.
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
	
	AudioManager audm;
	
    /**
     * Unit id used for the interstitial; the banner sets its own id in onSetContentView.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Log tag for interstitial load results and for the not-ready message in showInterstitial.
     */
    private static final String LOG_TAG = "InterstitialSample";
    
    
    /**
     * Counts every finger-down on the scene and is never reset, so the equality test in the touch
     * handler shows an interstitial on the twelfth touch only.
     */
    int touchcounter = 0;
    
    
    
	int no_of_play = 0;
	
	/**
	 * True while the matching loop player exists and plays; mploopN_Start_Stop flips it, and the
	 * colour task for that loop keeps running only while it stays true.
	 */
	Boolean isloop1 = false;
	Boolean isloop2 =false;
	Boolean isloop3 =false;
	Boolean isloop4 =false;

	/**
	 * At most one of these is true after BajaoDrumBeats; checkDrumbeats then starts or releases
	 * mpdrumb1 and mpdrumb2 to match.
	 */
	Boolean isdrumb1 = false;
	Boolean isdrumb2 = false;
	
	/**
	 * Tempo flags set by the options menu; each menu action leaves at most one true, and
	 * checkbeats starts the looping player for that one and releases the others.
	 */
	Boolean isb70 = false;
	Boolean isb80 = false;
	Boolean isb90 = false;
	Boolean isb100 = false;
	Boolean isb120 = false;
	Boolean isb130 = false;
	
	/**
	 * Each tempo player is non-null only while its tempo plays; checkbeats nulls it after release
	 * so its next release test skips it.
	 */
	MediaPlayer mp70;
	MediaPlayer mp80;
	MediaPlayer mp90;
	MediaPlayer mp100;
	MediaPlayer mp120;
	MediaPlayer mp130;
	
	/**
	 * Player for a chosen .mp3 file; created in Playing_start_MP3 and stopped and released by
	 * Recording_Play_MP3_Stop, which runs on a tap, on the exit key or when the file ends.
	 */
	MediaPlayer mpRecorded;
	/**
	 * Loop players, each created fresh when its loop starts and released and nulled when it stops.
	 */
	MediaPlayer mploop1;
	MediaPlayer mploop2;
	MediaPlayer mploop3;
	MediaPlayer mploop4;
	MediaPlayer mpdrumb1;
	MediaPlayer mpdrumb2;
	
	/**
	 * Names shown in the recordings dialog, rebuilt from the djbeatsclub folder every time the
	 * list opens.
	 */
	List<String> fileList;
	
	int serverResponseCode;
	/**
	 * Path reused by every file operation: microphone recording, saving a tap log and both
	 * playback paths each overwrite it before use.
	 */
	private String outputFile = null;
	
	String serverResponseMessage;
	int endCount = 0;
	
	/**
	 * True while a tap log is being recorded; the Play methods read it to decide whether to append
	 * a line, and the recording task loops on it.
	 */
	Boolean isRecording = false;
	/**
	 * True from a successful MediaRecorder start until Recording_stop_MP3; the voice button
	 * chooses start or stop by this flag.
	 */
	Boolean isVoiceRecording = false;
	/**
	 * Loop condition of the replay task; clearing it stops replay at the task's next pass.
	 */
	Boolean isPlayingText = false;
	/**
	 * True from a successful .mp3 start until Recording_Play_MP3_Stop; the files button and the
	 * exit key use it to stop playback.
	 */
	Boolean isPlayingMP3 = false;
	
	/**
	 * Tap log text, one "tick;name" line per played sample, for example 57;Sound_Sa followed by a
	 * newline; reset when a recording task begins and written to a file when it ends.
	 */
	String soundRecording = "";
	
	
	/**
	 * File name without its folder, picked in the recordings dialog; both playback paths prefix it
	 * with the djbeatsclub folder.
	 */
	String PlayingRecordedFileName = "";
	
	/**
	 * Microphone recorder built afresh by each Recording_start_MP3 and stopped and released by
	 * Recording_stop_MP3.
	 */
	private MediaRecorder myAudioRecorder;
	
	
	/**
	 * Tick counter of the recording task; each tick is one loop pass with a 1 ms sleep and a log
	 * call, so it counts passes rather than seconds.
	 */
	int soundSeconds = 0;
	
	

	

	/**
	 * Called first by BaseGameActivity; the no-title feature and fullscreen flags are set here
	 * because they must be in place before onSetContentView sets any content view.
	 */
	@Override
	public Engine onLoadEngine() {

		 requestWindowFeature(Window.FEATURE_NO_TITLE);
	     getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// The camera's 480 by 720 view starts at the scene origin, so scene coordinates run from
		// the top-left corner.
		this.mCamera = new Camera(0, 0, DJBeats_2_Electric.CAMERA_WIDTH,
				DJBeats_2_Electric.CAMERA_HEIGHT);
		// The first EngineOptions argument asks for fullscreen; music and sound support must be
		// enabled here so that getSoundManager() is usable when onLoadResources creates the
		// samples.
		return new Engine(new EngineOptions(true,
				ScreenOrientation.PORTRAIT, new FillResolutionPolicy(),
				this.mCamera).setNeedsMusic(true).setNeedsSound(true));
	}
	
	
	/**
	 * Replaces the default content view so that a banner ad can sit over the game surface inside
	 * one FrameLayout.
	 */
	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onSetContentView() {
		final FrameLayout frameLayout = new FrameLayout(this);

		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT, Gravity.FILL);

		// Layout parameters for the AdView.
		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
						| Gravity.LEFT);

		// Create an ad.
		this.adView = new AdView(this);
		// The banner uses its own unit id and the standard banner size, and is made visible before
		// its first load is requested.
		this.adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		this.adView.setAdSize(AdSize.BANNER);
		this.adView.setVisibility(View.VISIBLE);
		this.adView.refreshDrawableState();
		
		// Create an ad request. Check logcat output for the hashed device ID to
		// get test ads on a physical device.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

		// Start loading the ad in the background.
		this.adView.loadAd(adRequest);
		
		// From Honeycomb on, the banner is drawn with a software layer; the TargetApi annotation
		// permits the call, and the version test keeps older devices from reaching it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		
		
		// This override takes over creating mRenderSurfaceView, so it must also hand the engine to
		// the surface as its renderer or nothing would draw.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(this.mEngine);

		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		surfaceViewLayoutParams.gravity = Gravity.CENTER;
		// addView order sets the stacking: the surface goes in first and the banner second, so the
		// banner draws on top at the bottom-left.
		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(this.adView, adViewLayoutParams);
		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}
	
	/**
	 * Runs after onSetContentView and before onLoadScene; every texture region that onLoadScene
	 * wraps in a sprite must be created and loaded here.
	 */
	@Override
	public void onLoadResources() {
		
		
		// The interstitial is requested right away so it may be ready by the twelfth touch or by
		// the exit key.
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
                // getErrorReason returns an empty string for codes it does not map, giving the
                // message "onAdFailedToLoad ()".
                String message = String.format("onAdFailedToLoad (%s)", getErrorReason(errorCode));
                Log.d(LOG_TAG, message);
            }
        });
	    
	    // Creates the djbeatsclub folder on external storage, which holds every recording and tap
	    // log; mkdir makes only this one level.
	    File sdCard = Environment.getExternalStorageDirectory();
        File dir = new File(sdCard.getAbsolutePath() + "/djbeatsclub");
        if(!dir.exists()){
               dir.mkdir();
        }
        

		// Base paths must be set before the createFromAsset calls below, which pass only a file
		// name; images come from gfx/ and audio from mfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		SoundFactory.setAssetBasePath("mfx/");
		MusicFactory.setAssetBasePath("mfx/");
		
		
		
		// All thirteen samples share one try, so an IOException on one file leaves that sample and
		// every sample after it null.
		try {
			Sound_Maun  = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "maun.mp3");
			Sound_Sa  = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "sa.mp3");
			Sound_Sb  = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "sb.mp3");
			Sound_Sc  = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "sc.mp3");
			Sound_Sd  = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "sd.mp3");
			Sound_Se  = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "se.mp3");
			Sound_Sf  = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "sf.mp3");
			Sound_Sg  = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "sg.mp3");
			Sound_Sh  = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "sh.mp3");
			Sound_Boy = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "sout_boy.mp3");
			Sound_Girl = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "sout_girl.mp3");
			Sound_3d_1 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "sound_3d_1.mp3");
			Sound_3d_2 = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "sound_3d_2.mp3");
		} catch (IOException e) {
			Log.d("Eroor IO", "e"+e);
		}
		
		// :::: Backg Texture :::
		this.texture_background = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Each image is placed at (0,0) in its own power-of-two atlas, which must be at least as
		// large as the image; the background gets a 1024-square atlas.
		this.textureRegion_background = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_background, this,
						"octabackg.png", 0, 0);
		// loadTexture registers the atlas with the engine's texture manager so the regions cut
		// from it can be drawn.
		this.mEngine.getTextureManager().loadTexture(this.texture_background);

		
		// Pad images get 256-square atlases, so a pad sprite is at most 256 units on a side; the
		// touch boxes below depend on that size.
		this.texture_os1 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_os1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_os1, this, "ad1.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_os1);

		this.texture_os2 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_os2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_os2, this, "ad2.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_os2);

		this.texture_os3 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_os3 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_os3, this, "ad3.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_os3);

		this.texture_os4 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_os4 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_os4, this, "ad4.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_os4);

		this.texture_os5 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_os5 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_os5, this, "ad5.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_os5);

		this.texture_os6 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_os6 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_os6, this, "ad6.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_os6);

		this.texture_os7 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_os7 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_os7, this, "ad7.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_os7);

		this.texture_os8 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_os8 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_os8, this, "ad8.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_os8);

		// Voice-pad images and their overlays use 128-square atlases, capping those sprites at 128
		// units.
		this.texture_soutg = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_soutg = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_soutg, this, "sout_g.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_soutg);

		this.texture_soutb = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_soutb = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_soutb, this, "sout_b.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_soutb);

		this.texture_anim_soutg = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_anim_soutg = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_anim_soutg, this,
						"sout_g_anim.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_anim_soutg);

		this.texture_anim_soutb = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_anim_soutb = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_anim_soutb, this,
						"sout_b_anim.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_anim_soutb);

		// The 3D pads and their overlays use 512-square atlases.
		this.texture_3d_l = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_3d_l = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_3d_l, this,
						"sound3d_left.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_3d_l);

		this.texture_3d_r = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_3d_r = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_3d_r, this,
						"sound3d_right.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_3d_r);

		this.texture_anim_3dl = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_anim_3dl = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_anim_3dl, this,
						"sound3d_left_anim.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_anim_3dl);

		this.texture_anim_3dr = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_anim_3dr = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_anim_3dr, this,
						"sound3d_right_anim.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_anim_3dr);

		// Drum images use 128-square atlases, so the drum sprites are at most 128 units on a side.
		this.texture_drumb1 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_drumb1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_drumb1, this,
						"drumbeat1.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_drumb1);


		this.texture_drumb2 = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_drumb2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_drumb2, this,
						"drumbeat2.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_drumb2);
		
		this.texture_drumb_on = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_drumb_on = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_drumb_on, this,
						"drumbeat_on.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_drumb_on);
		

		// Both bars use 1024-square atlases, wide enough for the full 480-unit camera width.
		this.texture_button_bar = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_button_bar = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_button_bar, this,
						"panflute_button_bar.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_button_bar);

		this.texture_button_bar_below = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_button_bar_below = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_button_bar_below, this,
						"panflute_button_bar_below.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_button_bar_below);

		// Header button images use 128-square atlases; the header hit boxes trim these sprites at
		// top and bottom.
		this.texture_file_start = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_file_start = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_file_start, this,
						"sprite_files_start.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_file_start);

		this.texture_file_stop = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_file_stop = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_file_stop, this,
						"sprite_files_stop.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_file_stop);

		this.texture_music_start = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_music_start = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_music_start, this,
						"sprite_music_start.png", 0, 0);
		this.mEngine.getTextureManager()
				.loadTexture(this.texture_music_start);

		this.texture_music_stop = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_music_stop = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_music_stop, this,
						"sprite_music_stop.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_music_stop);

		this.texture_voice_start = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_voice_start = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_voice_start, this,
						"sprite_voice_start.png", 0, 0);
		this.mEngine.getTextureManager()
				.loadTexture(this.texture_voice_start);

		this.texture_voice_stop = new BitmapTextureAtlas(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_voice_stop = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_voice_stop, this,
						"sprite_voice_stop.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_voice_stop);

		
		
		
		// :::: Animation dot Textures :::

		this.texture_ad1 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// A second copy of ad1.png in its own atlas, used by the flash overlay over pad one.
		this.textureRegion_ad1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_ad1, this, "ad1.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_ad1);

		this.texture_ad2 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_ad2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_ad2, this, "ad2.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_ad2);

		this.texture_ad3 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_ad3 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_ad3, this, "ad3.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_ad3);

		this.texture_ad4 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_ad4 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_ad4, this, "ad4.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_ad4);

		this.texture_ad5 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_ad5 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_ad5, this, "ad5.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_ad5);

		this.texture_ad6 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_ad6 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_ad6, this, "ad6.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_ad6);

		this.texture_ad7 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_ad7 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_ad7, this, "ad7.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_ad7);

		this.texture_ad8 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_ad8 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_ad8, this, "ad8.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_ad8);
		
		// The single loop-on image that all four loop overlays share.
		this.texture_loop_on = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_loop_on = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_loop_on, this, "loop_on.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_loop_on);
		
		
		// Loop images use 256-square atlases, which the loop hit boxes below rely on.
		this.texture_loop1 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_loop1 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_loop1, this, "loop1.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_loop1);

		this.texture_loop2 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_loop2 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_loop2, this, "loop2.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_loop2);

		this.texture_loop3 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_loop3 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_loop3, this, "loop3.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_loop3);

		this.texture_loop4 = new BitmapTextureAtlas(256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureRegion_loop4 = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.texture_loop4, this, "loop4.png", 0, 0);
		this.mEngine.getTextureManager().loadTexture(this.texture_loop4);

	}

	/**
	 * Builds the single scene. Children draw in the order they are attached, so a later sprite
	 * covers an earlier one where they overlap.
	 */
	@Override
	public Scene onLoadScene() {
		// Registers an FPSLogger, which writes frame-rate figures to the log while the engine
		// runs.
		this.mEngine.registerUpdateHandler(new FPSLogger());
		this.scene = new Scene();

		// The background is attached first so every other sprite draws over it.
		this.sprite_background = new Sprite(0, 0, this.textureRegion_background);
		scene.attachChild(this.sprite_background);

		// Pads form a two-column grid at x 90 and 245, with rows 100 apart from y 100 to 400.
		this.sprite_button_os1 = new Sprite(90, 100, this.textureRegion_os1);
		scene.attachChild(this.sprite_button_os1);

		this.sprite_button_os2 = new Sprite(245, 100, this.textureRegion_os2);
		scene.attachChild(this.sprite_button_os2);

		this.sprite_button_os3 = new Sprite(90, 200, this.textureRegion_os3);
		scene.attachChild(this.sprite_button_os3);

		this.sprite_button_os4 = new Sprite(245, 200, this.textureRegion_os4);
		scene.attachChild(this.sprite_button_os4);

		this.sprite_button_os5 = new Sprite(90, 300, this.textureRegion_os5);
		scene.attachChild(this.sprite_button_os5);

		this.sprite_button_os6 = new Sprite(245, 300, this.textureRegion_os6);
		scene.attachChild(this.sprite_button_os6);

		this.sprite_button_os7 = new Sprite(90, 400, this.textureRegion_os7);
		scene.attachChild(this.sprite_button_os7);

		this.sprite_button_os8 = new Sprite(245, 400, this.textureRegion_os8);
		scene.attachChild(this.sprite_button_os8);

		// Voice pads sit at the left and right edges of the first pad row; each flash overlay is
		// placed at the same point and starts hidden.
		this.sprite_soutg = new Sprite(0, 100, this.textureRegion_soutg);
		scene.attachChild(this.sprite_soutg);

		this.sprite_soutb = new Sprite(400, 100, this.textureRegion_soutb);
		scene.attachChild(this.sprite_soutb);
		
		
		this.Sprite_anim_dot_soutg = new Sprite(0, 100, this.textureRegion_anim_soutg);
		scene.attachChild(this.Sprite_anim_dot_soutg);
		this.Sprite_anim_dot_soutg.setVisible(false);
		
		this.Sprite_anim_dot_soutb = new Sprite(400, 100, this.textureRegion_anim_soutb);
		scene.attachChild(this.Sprite_anim_dot_soutb);
		this.Sprite_anim_dot_soutb.setVisible(false);
		

		// The 3D pads sit at the edges below the voice pads; their hit boxes below use fixed
		// sizes, not the sprite size.
		this.sprite_3d_l = new Sprite(0, 200, this.textureRegion_3d_l);
		scene.attachChild(this.sprite_3d_l);

		this.sprite_3d_r = new Sprite(400, 200, this.textureRegion_3d_r);
		scene.attachChild(this.sprite_3d_r);
		
		this.Sprite_anim_dot_3dl = new Sprite(0, 200, this.textureRegion_anim_3dl);
		scene.attachChild(this.Sprite_anim_dot_3dl);
		this.Sprite_anim_dot_3dl.setVisible(false);
		
		this.Sprite_anim_dot_3dr = new Sprite(400, 200, this.textureRegion_anim_3dr);
		scene.attachChild(this.Sprite_anim_dot_3dr);
		this.Sprite_anim_dot_3dr.setVisible(false);
		

		// Each drum keeps its plain sprite always visible, with an on-sprite above it that
		// BajaoDrumBeats shows while that drum plays.
		this.sprite_drumb1 = new Sprite(0, 500, this.textureRegion_drumb1);
		scene.attachChild(this.sprite_drumb1);
		this.sprite_drumb1_on = new Sprite(0, 500, this.textureRegion_drumb_on);
		scene.attachChild(this.sprite_drumb1_on);
		this.sprite_drumb1_on.setVisible(false);
		

		this.sprite_drumb2 = new Sprite(400, 500, this.textureRegion_drumb2);
		scene.attachChild(this.sprite_drumb2);
		this.sprite_drumb2_on = new Sprite(400, 500, this.textureRegion_drumb_on);
		scene.attachChild(this.sprite_drumb2_on);
		this.sprite_drumb2_on.setVisible(false);

		
		// Loops form a two-by-two grid below the pads; the on-sprite over each shows while that
		// loop plays, and the touch handler swaps the pair.
		this.Sprite_loop1 = new Sprite(90, 500, this.textureRegion_loop1);
		scene.attachChild(this.Sprite_loop1);
		this.Sprite_loop1_on = new Sprite(90, 500, this.textureRegion_loop_on);
		scene.attachChild(this.Sprite_loop1_on);
		this.Sprite_loop1_on.setVisible(false);
		

		this.Sprite_loop2 = new Sprite(245, 500, this.textureRegion_loop2);
		scene.attachChild(this.Sprite_loop2);
		this.Sprite_loop2_on = new Sprite(245, 500, this.textureRegion_loop_on);
		scene.attachChild(this.Sprite_loop2_on);
		this.Sprite_loop2_on.setVisible(false);

		

		this.Sprite_loop3 = new Sprite(90, 570, this.textureRegion_loop3);
		scene.attachChild(this.Sprite_loop3);
		this.Sprite_loop3_on = new Sprite(90, 570, this.textureRegion_loop_on);
		scene.attachChild(this.Sprite_loop3_on);
		this.Sprite_loop3_on.setVisible(false);
		

		this.Sprite_loop4 = new Sprite(245, 570, this.textureRegion_loop4);
		scene.attachChild(this.Sprite_loop4);
		this.Sprite_loop4_on = new Sprite(245, 570, this.textureRegion_loop_on);
		scene.attachChild(this.Sprite_loop4_on);
		this.Sprite_loop4_on.setVisible(false);

		
	
		// Both bars are attached after the pads and before the header buttons, so they draw over
		// pads where they overlap and under the buttons.
		this.Sprite_button_bar = new Sprite(0, 0, this.textureRegion_button_bar);
		scene.attachChild(this.Sprite_button_bar);
		
		this.Sprite_button_bar_below = new Sprite(0, 0, this.textureRegion_button_bar_below);
		scene.attachChild(this.Sprite_button_bar_below);

		// Header button pairs sit on the top edge at x 20, 170 and 320, each start sprite sharing
		// its spot with its stop sprite.
		this.Sprite_music_start = new Sprite(20, 0,
				this.textureRegion_music_start);
		scene.attachChild(this.Sprite_music_start);
		this.Sprite_music_stop = new Sprite(20, 0,
				this.textureRegion_music_stop);
		scene.attachChild(this.Sprite_music_stop);
		this.Sprite_voice_start = new Sprite(170, 0,
				this.textureRegion_voice_start);
		scene.attachChild(this.Sprite_voice_start);
		this.Sprite_voice_stop = new Sprite(170, 0,
				this.textureRegion_voice_stop);
		scene.attachChild(this.Sprite_voice_stop);
		this.Sprite_file_start = new Sprite(320, 0,
				this.textureRegion_file_start);
		scene.attachChild(this.Sprite_file_start);
		this.Sprite_file_stop = new Sprite(320, 0,
				this.textureRegion_file_stop);
		scene.attachChild(this.Sprite_file_stop);

		// Start sprites begin visible and stop sprites hidden, which is the idle state the touch
		// handler expects.
		this.Sprite_music_stop.setVisible(false);
		this.Sprite_voice_stop.setVisible(false);
		this.Sprite_file_stop.setVisible(false);
		
		// :::: Animation dots over the pads :::

		this.Sprite_anim_dot_g1 = new Sprite(90, 100, this.textureRegion_ad1);
		// Pad flashes are attached last so they draw above every other sprite.
		scene.attachChild(this.Sprite_anim_dot_g1);
		this.Sprite_anim_dot_g1.setVisible(false);
		
		this.Sprite_anim_dot_g2 = new Sprite(245, 100, this.textureRegion_ad2);
		scene.attachChild(this.Sprite_anim_dot_g2);
		this.Sprite_anim_dot_g2.setVisible(false);
		
		this.Sprite_anim_dot_g3 = new Sprite(90, 200, this.textureRegion_ad3);
		scene.attachChild(this.Sprite_anim_dot_g3);
		this.Sprite_anim_dot_g3.setVisible(false);
		
		this.Sprite_anim_dot_g4 = new Sprite(245, 200, this.textureRegion_ad4);
		scene.attachChild(this.Sprite_anim_dot_g4);
		this.Sprite_anim_dot_g4.setVisible(false);
		
		this.Sprite_anim_dot_g5 = new Sprite(90, 300, this.textureRegion_ad5);
		scene.attachChild(this.Sprite_anim_dot_g5);
		this.Sprite_anim_dot_g5.setVisible(false);
		
		this.Sprite_anim_dot_g6 = new Sprite(245, 300, this.textureRegion_ad6);
		scene.attachChild(this.Sprite_anim_dot_g6);
		this.Sprite_anim_dot_g6.setVisible(false);
		
		this.Sprite_anim_dot_g7 = new Sprite(90, 400, this.textureRegion_ad7);
		scene.attachChild(this.Sprite_anim_dot_g7);
		this.Sprite_anim_dot_g7.setVisible(false);
		
		this.Sprite_anim_dot_g8 = new Sprite(245, 400, this.textureRegion_ad8);
		scene.attachChild(this.Sprite_anim_dot_g8);
		this.Sprite_anim_dot_g8.setVisible(false);
		
		

		// One listener handles every control by testing the touch point against rectangles built
		// from sprite positions. Each test is a separate if, so a point inside two boxes fires
		// both.
		this.scene.setOnSceneTouchListener(new IOnSceneTouchListener() {
			public boolean onSceneTouchEvent(Scene pScene,
					TouchEvent pSceneTouchEvent) {

				// Only finger-down events act; moves and releases fall through to the final
				// return.
				if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
					
					
					// Counted before any hit test, so touches outside every control also count
					// toward the interstitial.
					touchcounter++;
					
					if(touchcounter==12)
					{
					 // showInterstitial shows the ad only if it has loaded; a new load is
					 // requested either way, so an ad can be ready when the exit key shows one.
					 showInterstitial();
				     loadInterstitial();
					}
					
					// :::::: sa ::::::::

					float Saxplus = sprite_button_os1.getX()
							+ sprite_button_os1.getWidth() - 120;
					float Saxminus = sprite_button_os1.getX();
					float Sayplus = sprite_button_os1.getY()
							+ sprite_button_os1.getHeight() - 166;
					float Sayminus = sprite_button_os1.getY();

					// A pad box runs from the pad's top-left corner to its width minus 120 across
					// and its height minus 166 down. A full 256-square image at (90,100) gives x
					// 90 to 226 and y 100 to 190, so a box is at most 90 tall and rows 100 apart
					// cannot overlap.
					if (pSceneTouchEvent.getY() <= Sayplus
							&& pSceneTouchEvent.getY() >= Sayminus
							&& pSceneTouchEvent.getX() <= Saxplus
							&& pSceneTouchEvent.getX() >= Saxminus) {
						PlaySa();

					}

					
					// ::::::: sb :::::::

					float Sbxplus = sprite_button_os2.getX()
							+ sprite_button_os2.getWidth() - 120;
					float Sbxminus = sprite_button_os2.getX();
					float Sbyplus = sprite_button_os2.getY()
							+ sprite_button_os2.getHeight() - 166;
					float Sbyminus = sprite_button_os2.getY();

					// Same rule for pad two: a full-size image at (245,100) gives x 245 to 381 and
					// y 100 to 190, clear of pad one's x range.
					if (pSceneTouchEvent.getY() <= Sbyplus
							&& pSceneTouchEvent.getY() >= Sbyminus
							&& pSceneTouchEvent.getX() <= Sbxplus
							&& pSceneTouchEvent.getX() >= Sbxminus) {
						
						PlaySb();
					}

					// :::::::::: sc :::::::::::::

					float Scxplus = sprite_button_os3.getX()
							+ sprite_button_os3.getWidth() - 120;
					float Scxminus = sprite_button_os3.getX();
					float Scyplus = sprite_button_os3.getY()
							+ sprite_button_os3.getHeight() - 166;
					float Scyminus = sprite_button_os3.getY();

					// Pad three at (90,200) covers at most x 90 to 226 and y 200 to 290.
					if (pSceneTouchEvent.getY() <= Scyplus
							&& pSceneTouchEvent.getY() >= Scyminus
							&& pSceneTouchEvent.getX() <= Scxplus
							&& pSceneTouchEvent.getX() >= Scxminus) {
						PlaySc();

					}

					// ::::::::::::::: sd :::::::::::

					float Sdxplus = sprite_button_os4.getX()
							+ sprite_button_os4.getWidth() - 120;
					float Sdxminus = sprite_button_os4.getX();
					float Sdyplus = sprite_button_os4.getY()
							+ sprite_button_os4.getHeight() - 166;
					float Sdyminus = sprite_button_os4.getY();

					// Pad four at (245,200) covers at most x 245 to 381 and y 200 to 290.
					if (pSceneTouchEvent.getY() <= Sdyplus
							&& pSceneTouchEvent.getY() >= Sdyminus
							&& pSceneTouchEvent.getX() <= Sdxplus
							&& pSceneTouchEvent.getX() >= Sdxminus) {
						PlaySd();

					}

					// :::::::::::::: se :::::::::::

					float Sexplus = sprite_button_os5.getX()
							+ sprite_button_os5.getWidth() - 120;
					float Sexminus = sprite_button_os5.getX();
					float Seyplus = sprite_button_os5.getY()
							+ sprite_button_os5.getHeight() - 166;
					float Seyminus = sprite_button_os5.getY();

					// Pad five at (90,300) covers at most x 90 to 226 and y 300 to 390.
					if (pSceneTouchEvent.getY() <= Seyplus
							&& pSceneTouchEvent.getY() >= Seyminus
							&& pSceneTouchEvent.getX() <= Sexplus
							&& pSceneTouchEvent.getX() >= Sexminus) {
						PlaySe();

					}

					// ::::::::::::::::::sf :::::::::::

					float Sfxplus = sprite_button_os6.getX()
							+ sprite_button_os6.getWidth() - 120;
					float Sfxminus = sprite_button_os6.getX();
					float Sfyplus = sprite_button_os6.getY()
							+ sprite_button_os6.getHeight() - 166;
					float Sfyminus = sprite_button_os6.getY();

					// Pad six at (245,300) covers at most x 245 to 381 and y 300 to 390.
					if (pSceneTouchEvent.getY() <= Sfyplus
							&& pSceneTouchEvent.getY() >= Sfyminus
							&& pSceneTouchEvent.getX() <= Sfxplus
							&& pSceneTouchEvent.getX() >= Sfxminus) {
						PlaySf();

					}

					// ::::::::::::::::::: sg :::::::::::

					float Sgxplus = sprite_button_os7.getX()
							+ sprite_button_os7.getWidth() - 120;
					float Sgxminus = sprite_button_os7.getX();
					float Sgyplus = sprite_button_os7.getY()
							+ sprite_button_os7.getHeight() - 166;
					float Sgyminus = sprite_button_os7.getY();

					// Pad seven at (90,400) covers at most x 90 to 226 and y 400 to 490.
					if (pSceneTouchEvent.getY() <= Sgyplus
							&& pSceneTouchEvent.getY() >= Sgyminus
							&& pSceneTouchEvent.getX() <= Sgxplus
							&& pSceneTouchEvent.getX() >= Sgxminus) {
						PlaySg();

					}

					// ::::::::::::::::::: sh :::::::::::

					float Shxplus = sprite_button_os8.getX()
							+ sprite_button_os8.getWidth() - 120;
					float Shxminus = sprite_button_os8.getX();
					float Shyplus = sprite_button_os8.getY()
							+ sprite_button_os8.getHeight() - 166;
					float Shyminus = sprite_button_os8.getY();

					// Pad eight at (245,400) covers at most x 245 to 381 and y 400 to 490.
					if (pSceneTouchEvent.getY() <= Shyplus
							&& pSceneTouchEvent.getY() >= Shyminus
							&& pSceneTouchEvent.getX() <= Shxplus
							&& pSceneTouchEvent.getX() >= Shxminus) {
						PlaySh();

					}

					// ------- soutG ---------------

					float SoutGxplus = sprite_soutg.getX()
							+ sprite_soutg.getWidth() - 60;
					float SoutGxminus = sprite_soutg.getX();
					float SoutGyplus = sprite_soutg.getY()
							+ sprite_soutg.getHeight() - 38;
					float SoutGyminus = sprite_soutg.getY();

					// Voice pads trim 60 across and 38 down; a full 128-square image at (0,100)
					// gives x 0 to 68 and y 100 to 190, left of the first pad column at 90.
					if (pSceneTouchEvent.getY() <= SoutGyplus
							&& pSceneTouchEvent.getY() >= SoutGyminus
							&& pSceneTouchEvent.getX() <= SoutGxplus
							&& pSceneTouchEvent.getX() >= SoutGxminus) {
						
						PlaySoutG();
					}

					// ------------  soutB ------------------

					float SoutBxplus = sprite_soutb.getX()
							+ sprite_soutb.getWidth() - 60;
					float SoutBxminus = sprite_soutb.getX();
					float SoutByplus = sprite_soutb.getY()
							+ sprite_soutb.getHeight() - 38;
					float SoutByminus = sprite_soutb.getY();

					// The boy pad at (400,100) covers at most x 400 to 468 and y 100 to 190.
					if (pSceneTouchEvent.getY() <= SoutByplus
							&& pSceneTouchEvent.getY() >= SoutByminus
							&& pSceneTouchEvent.getX() <= SoutBxplus
							&& pSceneTouchEvent.getX() >= SoutBxminus) {
						
						PlaySoutB();

					}

					// ------------------- 3D Left ------------------------

					float Sound3DLxplus = sprite_3d_l.getX() + 80;
					float Sound3DLxminus = sprite_3d_l.getX();
					float Sound3DLyplus = sprite_3d_l.getY() + 280;
					float Sound3DLyminus = sprite_3d_l.getY();

					// 3D boxes are fixed at 80 across and 280 down whatever the image size: x 0 to
					// 80 and y 200 to 480 for the left pad.
					if (pSceneTouchEvent.getY() <= Sound3DLyplus
							&& pSceneTouchEvent.getY() >= Sound3DLyminus
							&& pSceneTouchEvent.getX() <= Sound3DLxplus
							&& pSceneTouchEvent.getX() >= Sound3DLxminus) {
						
						PlaySound3DL();
					}
					
					
					// ------------------- 3D Right ------------------------

					float Sound3DRxplus = sprite_3d_r.getX() + 80;
					float Sound3DRxminus = sprite_3d_r.getX();
					float Sound3DRyplus = sprite_3d_r.getY() + 280;
					float Sound3DRyminus = sprite_3d_r.getY();

					// The right 3D pad's box is x 400 to 480 and y 200 to 480.
					if (pSceneTouchEvent.getY() <= Sound3DRyplus
							&& pSceneTouchEvent.getY() >= Sound3DRyminus
							&& pSceneTouchEvent.getX() <= Sound3DRxplus
							&& pSceneTouchEvent.getX() >= Sound3DRxminus) {
						
						PlaySound3DR();
					}
					
					

					// ::::::::::::.. Start Recording ::::::::::::::::::::::::

					if (Sprite_music_start.isVisible()
							&& !Sprite_music_stop.isVisible()) {
						// Header boxes span the full width and run from 10 below the top to 60
						// short of the bottom; a full 128-square image at (20,0) gives x 20 to 148
						// and y 10 to 68.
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
							
							// Which sprite shows only picks the toast text; isRecording alone
							// decides whether the tap starts or stops a log, so both branches make
							// the same choice.
							Toast.makeText(DJBeats_2_Electric.this,getString(R.string.start_mr), Toast.LENGTH_LONG).show();

							Sprite_music_start.setVisible(false);
							Sprite_music_stop.setVisible(true);
							if(!isRecording){
							Recording_start_Text();
							}
							else if(isRecording){
								Recording_stop_Text();
							}
						}
					} else if (Sprite_music_stop.isVisible()
							&& !Sprite_music_start.isVisible()) {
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
							// The button returns to its start sprite at once, while the recording
							// task still has to leave its loop and save the log in its
							// onPostExecute.
							Toast.makeText(DJBeats_2_Electric.this,getString(R.string.stop_mr), Toast.LENGTH_LONG).show();

							Sprite_music_stop.setVisible(false);
							Sprite_music_start.setVisible(true);

							if(!isRecording){
								Recording_start_Text();
								}
								else if(isRecording){
									Recording_stop_Text();
								}
						}
					}

					// ========== Voice Recording ===========================

					if (Sprite_voice_start.isVisible()) {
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
							// As with the tap log, isVoiceRecording chooses the action. If
							// Recording_start_MP3 throws, the flag stays false while the stop
							// sprite shows, so the next tap tries to start again.
							Toast.makeText(DJBeats_2_Electric.this,getString(R.string.start_sr), Toast.LENGTH_LONG).show();

							Sprite_voice_start.setVisible(false);
							Sprite_voice_stop.setVisible(true);
							
							
							
							if(!isVoiceRecording){
								Recording_start_MP3();
								}
								else if(isVoiceRecording){
									Recording_stop_MP3();
								}

						}
					} else if (Sprite_voice_stop.isVisible()) {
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
							// Recording_stop_MP3 also resets the files button to its start sprite.
							Toast.makeText(DJBeats_2_Electric.this,getString(R.string.stop_sr), Toast.LENGTH_LONG).show();

							Sprite_voice_stop.setVisible(false);
							Sprite_voice_start.setVisible(true);
							
							
							if(!isVoiceRecording){
								Recording_start_MP3();
								}
								else if(isVoiceRecording){
									Recording_stop_MP3();
								}


						}
					}

					// =========== Recorded Files =========================

					if (Sprite_file_start.isVisible()) {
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
							// The files button swaps its pair first; an idle state then opens the
							// recordings list, and otherwise the tap stops whichever playback
							// runs, with text replay checked before .mp3.
							Sprite_file_start.setVisible(false);
							Sprite_file_stop.setVisible(true);

							// Every stop call below puts the start sprite back, so after stopping
							// playback the swap just made is undone.
							if(!isPlayingMP3&&!isPlayingText){
								ShowRecordList();
							}
							else if(isPlayingText)
							{
								Playing_stop_Text();
							}
							else if(isPlayingMP3)
							{
								Recording_Play_MP3_Stop();
							}
						}
					} else if (Sprite_file_stop.isVisible()) {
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
							// Reached while the stop sprite shows; an idle state still opens the
							// list, and a running playback is stopped, which leaves the start
							// sprite showing.
							Sprite_file_stop.setVisible(false);
							Sprite_file_start.setVisible(true);
							
							
							if(!isPlayingMP3&&!isPlayingText){
								ShowRecordList();
							}
							else if(isPlayingText)
							{
								Playing_stop_Text();
							}
							else if(isPlayingMP3)
							{
								Recording_Play_MP3_Stop();
							}
						}
					}

					
					// ::::::::::::::::LOOP1 :::::::::::::::::::::::::::::::::
					
					if (Sprite_loop1.isVisible()) {
						
						// Loop boxes run from 15 to 130 past the sprite's x and from 10 below its
						// top to its height minus 200; a full 256-square image at (90,500) gives x
						// 105 to 220 and y 510 to 556.
						float xplus = Sprite_loop1.getX()+130;
						float xminus = Sprite_loop1.getX()+15;
						float yplus = Sprite_loop1.getY()+Sprite_loop1.getHeight() - 200;
						float yminus = Sprite_loop1.getY() +10;

						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							
							Sprite_loop1.setVisible(false);
							Sprite_loop1_on.setVisible(true);
							// The sprite pair and isloop1 toggle together, but mploop1_Start_Stop
							// picks start or stop by the flag, not by which sprite was tapped.
							mploop1_Start_Stop();
						}
					}
					else if(Sprite_loop1_on.isVisible())
					{
						float xplus = Sprite_loop1_on.getX()+130;
						float xminus = Sprite_loop1_on.getX()+15;
						float yplus = Sprite_loop1_on.getY()+Sprite_loop1_on.getHeight() - 200;
						float yminus = Sprite_loop1_on.getY() +10;

						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							
							Sprite_loop1.setVisible(true);
							Sprite_loop1_on.setVisible(false);
							// Tapping the on-sprite restores the plain sprite and, because isloop1
							// is then true, stops and releases the player.
							mploop1_Start_Stop();
						}
					}
					

				// ::::::::::::::::LOOP2 ::::::::::::::::::::::::::::

					if (Sprite_loop2.isVisible()) {
						
						// Loop two at (245,500) covers at most x 260 to 375 and y 510 to 556.
						float xplus = Sprite_loop2.getX()+130;
						float xminus = Sprite_loop2.getX()+15;
						float yplus = Sprite_loop2.getY()+Sprite_loop2.getHeight() - 200;
						float yminus = Sprite_loop2.getY() +10;

						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							
							Sprite_loop2.setVisible(false);
							Sprite_loop2_on.setVisible(true);
							mploop2_Start_Stop();
						}
					}
					else if(Sprite_loop2_on.isVisible())
					{
						float xplus = Sprite_loop2_on.getX()+130;
						float xminus = Sprite_loop2_on.getX()+15;
						float yplus = Sprite_loop2_on.getY()+Sprite_loop2_on.getHeight() - 200;
						float yminus = Sprite_loop2_on.getY() +10;

						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							
							Sprite_loop2.setVisible(true);
							Sprite_loop2_on.setVisible(false);
							mploop2_Start_Stop();
						}
					}
					

				// ::::::::::::::::LOOP3 ::::::::::::::::::::::::::::

					
					if (Sprite_loop3.isVisible()) {
						
						// Loop three at (90,570) covers at most x 105 to 220 and y 580 to 626.
						float xplus = Sprite_loop3.getX()+130;
						float xminus = Sprite_loop3.getX()+15;
						float yplus = Sprite_loop3.getY()+Sprite_loop3.getHeight() - 200;
						float yminus = Sprite_loop3.getY() +10;

						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							
							Sprite_loop3.setVisible(false);
							Sprite_loop3_on.setVisible(true);
							mploop3_Start_Stop();
						}
					}
					else if(Sprite_loop3_on.isVisible())
					{
						float xplus = Sprite_loop3_on.getX()+130;
						float xminus = Sprite_loop3_on.getX()+15;
						float yplus = Sprite_loop3_on.getY()+Sprite_loop3_on.getHeight() - 200;
						float yminus = Sprite_loop3_on.getY() +10;

						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							
							Sprite_loop3.setVisible(true);
							Sprite_loop3_on.setVisible(false);
							mploop3_Start_Stop();
						}
					}
					

				// ::::::::::::::::LOOP4 ::::::::::::::::::::::::::::

					
					if (Sprite_loop4.isVisible()) {
						
						// Loop four at (245,570) covers at most x 260 to 375 and y 580 to 626.
						float xplus = Sprite_loop4.getX()+130;
						float xminus = Sprite_loop4.getX()+15;
						float yplus = Sprite_loop4.getY()+Sprite_loop4.getHeight() - 200;
						float yminus = Sprite_loop4.getY() +10;

						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							
							Sprite_loop4.setVisible(false);
							Sprite_loop4_on.setVisible(true);
							mploop4_Start_Stop();
						}
					}
					else if(Sprite_loop4_on.isVisible())
					{
						float xplus = Sprite_loop4_on.getX()+130;
						float xminus = Sprite_loop4_on.getX()+15;
						float yplus = Sprite_loop4_on.getY()+Sprite_loop4_on.getHeight() - 200;
						float yminus = Sprite_loop4_on.getY() +10;

						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							
							Sprite_loop4.setVisible(true);
							Sprite_loop4_on.setVisible(false);
							mploop4_Start_Stop();
						}
					}
					

					// ======================Drum Beats ==========================================
					
					if(sprite_drumb1.isVisible())
					{
						// Drum boxes are 80 across and run to 10 short of the sprite's height; a
						// full 128-square image at (0,500) gives x 0 to 80 and y 500 to 618. The
						// plain drum sprites are never hidden, so this visibility test always
						// passes.
						float xplus = sprite_drumb1.getX()+80;
						float xminus = sprite_drumb1.getX();
						float yplus = sprite_drumb1.getY()+sprite_drumb1.getHeight() - 10;
						float yminus = sprite_drumb1.getY();

						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							
							// Passing the drum number lets BajaoDrumBeats toggle this drum and
							// turn the other one off.
							BajaoDrumBeats(1);		
						}
						
						
					}
					
					if(sprite_drumb2.isVisible())
					{
						// Drum two at (400,500) covers at most x 400 to 480 and y 500 to 618.
						float xplus = sprite_drumb2.getX()+80;
						float xminus = sprite_drumb2.getX();
						float yplus = sprite_drumb2.getY()+sprite_drumb2.getHeight() - 10;
						float yminus = sprite_drumb2.getY();

						if (pSceneTouchEvent.getY() <= yplus
								&& pSceneTouchEvent.getY() >= yminus
								&& pSceneTouchEvent.getX() <= xplus
								&& pSceneTouchEvent.getX() >= xminus) {
							
							BajaoDrumBeats(2);		
						}
						
						
					}
					

					
			
				}
				// Returning true marks every scene touch as handled, including the ignored
				// non-down events.
				return true;
			}
		});

		/* Return the scene */
		return scene;
	}

	
	// ======================= onLoadComplete() =================================

	@Override
	public void onLoadComplete() {
     

	}

	public void PlayMaun()
	{
		Sound_Maun.play();
		 if(isRecording)
			{
			 soundRecording=soundRecording+soundSeconds+";"+"Sound_Maun"+"\n";
			}
	}

	/**
	 * The tick is read when the tap happens, so a tap at tick 57 during recording appends
	 * 57;Sound_Sa; the flash starts whether or not a log is running.
	 */
	public void PlaySa()
	{
		 Sound_Sa.play();
		 if(isRecording)
			{
			 soundRecording=soundRecording+soundSeconds+";"+"Sound_Sa"+"\n";
			}
		 
		 animation_dot_a();
	}

	/**
	 * The logged name must match the replay task's equalsIgnoreCase test for Sound_Sb, or the
	 * entry is skipped on replay.
	 */
	public void PlaySb()
	{
		Sound_Sb.play();
		 if(isRecording)
			{
			 soundRecording=soundRecording+soundSeconds+";"+"Sound_Sb"+"\n";
			}
		 animation_dot_b();
	}

	/**
	 * Replay calls this same method, so a replayed tap flashes the pad and, if a log is recording
	 * at the time, is logged again.
	 */
	public void PlaySc()
	{
		Sound_Sc.play();
		if(isRecording)
		{
		 soundRecording=soundRecording+soundSeconds+";"+"Sound_Sc"+"\n";
		}
		
		animation_dot_c();
	}

	/**
	 * Logged names must contain no digits, semicolons or newlines, since the replay parser moves
	 * digits into the tick and treats a newline as the end of an entry.
	 */
	public void PlaySd()
	{
		Sound_Sd.play();
		if(isRecording)
		{
		 soundRecording=soundRecording+soundSeconds+";"+"Sound_Sd"+"\n";
		}
		animation_dot_d();
	}

	/**
	 * Pads five to eight follow the same pattern: play, append a line if recording, then flash
	 * that pad's overlay.
	 */
	public void PlaySe()
	{
		Sound_Se.play();
		 if(isRecording)
			{
			 soundRecording=soundRecording+soundSeconds+";"+"Sound_Se"+"\n";
			}
		 
		animation_dot_e();
	}

	/**
	 * Pad six logs Sound_Sf and flashes Sprite_anim_dot_g6 through animation_dot_f.
	 */
	public void PlaySf()
	{
		Sound_Sf.play();
		 if(isRecording)
			{
			 soundRecording=soundRecording+soundSeconds+";"+"Sound_Sf"+"\n";
			}
		 animation_dot_f();
	}

	/**
	 * Pad seven logs Sound_Sg and flashes Sprite_anim_dot_g7 through animation_dot_g.
	 */
	public void PlaySg()
	{
		Sound_Sg.play();
		 if(isRecording)
			{
			 soundRecording=soundRecording+soundSeconds+";"+"Sound_Sg"+"\n";
			}
		 animation_dot_g();
	}

	/**
	 * Pad eight logs Sound_Sh and flashes Sprite_anim_dot_g8 through animation_dot_h.
	 */
	public void PlaySh()
	{
		Sound_Sh.play();
		 if(isRecording)
			{
			 soundRecording=soundRecording+soundSeconds+";"+"Sound_Sh"+"\n";
			}
		 animation_dot_h();
	}

	/**
	 * Voice and 3D samples log short names (Sout_Boy, Sout_Girl, Threed_L, Threed_R) rather than
	 * their field names; the replay task tests for these exact strings.
	 */
	public void PlaySoutB()
	{
		Sound_Boy.play();
		 if(isRecording)
			{
			 soundRecording=soundRecording+soundSeconds+";"+"Sout_Boy"+"\n";
			}
		animation_dot_sout_boy();
	}

	/**
	 * The girl pad plays Sound_Girl and flashes the left-edge overlay at (0,100).
	 */
	public void PlaySoutG()
	{
		Sound_Girl.play();
		 if(isRecording)
			{
			 soundRecording=soundRecording+soundSeconds+";"+"Sout_Girl"+"\n";
			}
		animation_dot_sout_girl();
	}

	/**
	 * Sound_3d_1 belongs to the left 3D pad and Sound_3d_2 to the right one.
	 */
	public void PlaySound3DL()
	{
		Sound_3d_1.play();
		 if(isRecording)
			{
			 soundRecording=soundRecording+soundSeconds+";"+"Threed_L"+"\n";
			}
		animation_dot_3d_left();
	}

	/**
	 * The right 3D pad logs Threed_R and flashes the overlay at (400,200).
	 */
	public void PlaySound3DR()
	{
		Sound_3d_2.play();
		 if(isRecording)
			{
			 soundRecording=soundRecording+soundSeconds+";"+"Threed_R"+"\n";
		    }
		animation_dot_3d_right();
	}
	
	/**
	 * On Back or Home, shows the interstitial if it has loaded, then stops every recording,
	 * playback, tempo, drum and loop before finishing; other keys go straight to the default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {

	    if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
	    	
	    	 showInterstitial();

	    // Voice recording and .mp3 playback are stopped first because their objects must be
	    // stopped and released; the tap log and text replay need only their flags cleared for
	    // their tasks to end.
	    if(isVoiceRecording)
	    {
	    	Recording_stop_MP3();
	    }
	    if(isPlayingMP3)
	    {
	    	Recording_Play_MP3_Stop();
	    }
	    
		if(isRecording)
		{
			Recording_stop_Text();
		}
		if(isPlayingText)
		{
			Playing_stop_Text();
		}
		
	    // Clearing all six tempo flags before checkbeats makes it release every tempo player that
	    // exists.
	    isb70=false;
		isb80=false;
		isb90=false;
		isb100=false;
		isb120=false;
		isb130=false;
		
		 checkbeats();
		 
		 if(isdrumb1||isdrumb2)
		 {
			 // Case 3 clears both drum flags, and its checkDrumbeats call releases their players.
			 BajaoDrumBeats(3);
		 }
		 
		
		 
		 // Each toggle runs its stop branch because its flag is true, releasing the player and
		 // ending that loop's colour task.
		 if(isloop1)
		 {
			 mploop1_Start_Stop(); 
		 }
		 
		 if(isloop2)
		 {
			 mploop2_Start_Stop(); 
		 }
		 
		 if(isloop3)
		 {
			 mploop3_Start_Stop(); 
		 }
		 
		 if(isloop4)
		 {
			 mploop4_Start_Stop(); 
		 }
		

		 // finish() is followed by the default key handling below for these keys as well.
		 finish();

	    	}

	    return super.onKeyDown(keyCode, event);
	}
	  
	
	/**
	 * Adds nothing to the default behaviour when the user leaves the activity.
	 */
	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
	}
	
	
	/**
	 * Builds a request that asks for test ads on the emulator and on one listed hashed device id,
	 * then starts an asynchronous load whose result the listener set in onLoadResources logs.
	 */
	public void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                // Add your device's hashed device ID here to get test ads on a
                // physical device.
                .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
                 .build();
        
        interstitialAd.loadAd(adRequest);
      
    }

	 /**
	  * Called on the twelfth touch and on the exit key; when no ad has loaded yet it only logs,
	  * and the caller carries on.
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
	  * Maps the four known failure codes to short labels for the load-failure log line; any other
	  * code yields an empty string.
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

	 
	 // mp3 Recording
	 
	 public void Recording_start_MP3(){
			// Names the file from the current time, makes sure the folder exists, then configures
			// and starts the recorder. Either exception is only printed, leaving isVoiceRecording
			// false.
			try {
				
				Calendar cal = Calendar.getInstance();
				int dd = cal.get(Calendar.DATE);
				int mm = cal.get(Calendar.MONTH); // zero-based
				// Month index 2 becomes 3, which the date format prints as 03.
				mm = mm + 1;
				int yy = cal.get(Calendar.YEAR);
				
				
				// Calendar.HOUR_OF_DAY is 0 to 23, and each field but the year has two digits;
				// for example hour 3, minute 7, second 9 gives "030709".
				int hh = cal.get(Calendar.HOUR_OF_DAY);
				int mini = cal.get(Calendar.MINUTE);
				int sec = cal.get(Calendar.SECOND);
				
				
				
				// Day and month are padded to two digits and the year is printed as is; the time
				// part follows, so with a four-digit year the name starts with fourteen digits.
				String callDate=String.format(Locale.US, "%02d%02d%d", dd, mm, yy);
				String callDayTime=String.format(Locale.US, "%02d%02d%02d", hh, mini, sec);
				
				Log.d("callDate=====>", callDate);
				Log.d("callDayTime====>", callDayTime);
				
				
				// The .mp3 suffix is what the recordings list tests to choose MediaPlayer
				// playback, though the recorder writes a 3GPP container with AAC audio.
				String myrecording = callDate+callDayTime + "_"+ getString(R.string.song)+".mp3";

				Log.d("myrecording======>",myrecording);

				// This root-folder path is replaced below by the djbeatsclub path before the
				// recorder uses it.
				outputFile = Environment.getExternalStorageDirectory()
						.getAbsolutePath() + "/" + myrecording;
				
				File sdCard = Environment.getExternalStorageDirectory();
		        File dir = new File(sdCard.getAbsolutePath() + "/djbeatsclub");
		        if(!dir.exists()){
		               dir.mkdir();
		        }
		        
				outputFile = Environment.getExternalStorageDirectory()
						.getAbsolutePath() + "/djbeatsclub/" + myrecording;
				
				myAudioRecorder = new MediaRecorder();
				myAudioRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
				// MediaRecorder needs this order: audio source, then output format, then encoder
				// and output file, then prepare and start, or it throws IllegalStateException.
				myAudioRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
				myAudioRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
				myAudioRecorder.setOutputFile(outputFile);
				
				myAudioRecorder.prepare();
				myAudioRecorder.start();
				// Set only once recording runs, so the next tap on the voice button stops it.
				isVoiceRecording=true;
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
			
			
	 /**
	  * Expects a recorder started by Recording_start_MP3. The flag is cleared first, then the
	  * recorder is stopped and released, and the files button goes back to its start sprite.
	  */
	 public void Recording_stop_MP3(){
		 isVoiceRecording=false;
		 myAudioRecorder.stop();
		 myAudioRecorder.release();
		 this.Sprite_file_start.setVisible(true);
			this.Sprite_file_stop.setVisible(false);
	}
	 
	 /**
	  * Any exception from setDataSource, prepare or start reaches the list click handler before
	  * isPlayingMP3 is set, so a file that fails to open leaves the state idle.
	  */
	 public void Playing_start_MP3() throws IllegalArgumentException,
		SecurityException, IllegalStateException, IOException{
		 
	       mpRecorded = new MediaPlayer();
	       outputFile = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/djbeatsclub/" + PlayingRecordedFileName;
	       mpRecorded.setDataSource(outputFile);
	       // prepare() is synchronous here, so the file is ready before the completion listener is
	       // attached and playback starts.
	       mpRecorded.prepare();
	       mpRecorded.setOnCompletionListener(new musicCompletionListener());
	       mpRecorded.start();
	       isPlayingMP3=true;
	       
	       Log.d("audiopath======>",outputFile);
	       
   }
	 
	 /**
	  * Runs on the stop tap, on the exit key and from musicCompletionListener when the file ends;
	  * stop() is valid on a completed player, and release then frees it.
	  */
	 public void Recording_Play_MP3_Stop(){
		 isPlayingMP3 = false;
		 mpRecorded.stop();
		 mpRecorded.release();
		 this.Sprite_file_start.setVisible(true);
		 this.Sprite_file_stop.setVisible(false);
		 Toast.makeText(DJBeats_2_Electric.this,getString(R.string.stop_play), Toast.LENGTH_LONG).show();

	}
	 
	 
	 /**
	  * Counts ticks on a pool thread while isRecording stays true, then saves the log from the
	  * main thread in onPostExecute once the flag is cleared.
	  */
	 class thisisRecordingThread extends AsyncTask<Void, Void, Void> {

			@Override
			protected Void doInBackground(Void... params) {
				// Clearing the log here drops any lines appended between Recording_start_Text and
				// the moment this task begins.
				soundRecording="";
				// Tick 2 is used for the opening sample, then the count jumps to 10, so the first
				// tapped pad logs at tick 11 or later.
				soundSeconds = 2;
				
				PlayMaun();
				soundSeconds = 10;


				// Recording_start_Text sets isRecording before starting this task, so the loop
				// runs; an interrupted sleep is only logged and counting goes on.
				while (isRecording) {
					try {

						soundSeconds++;

						Log.d("soundSeconds===?", " " + soundSeconds);

						Thread.sleep(1);

					} catch (Exception e) {

						Log.d("Error=============>", e.toString());
					}
				}

				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				
				try {
					
					Calendar cal = Calendar.getInstance();
					int dd = cal.get(Calendar.DATE);
					int mm = cal.get(Calendar.MONTH); // zero-based
					mm = mm + 1;
					int yy = cal.get(Calendar.YEAR);
					
					
					int hh = cal.get(Calendar.HOUR_OF_DAY);
					int mini = cal.get(Calendar.MINUTE);
					int sec = cal.get(Calendar.SECOND);
					
					
					
					String callDate=String.format(Locale.US, "%02d%02d%d", dd, mm, yy);
					String callDayTime=String.format(Locale.US, "%02d%02d%02d", hh, mini, sec);
					
					Log.d("callDate=====>", callDate);
					Log.d("callDayTime====>", callDayTime);
					
					// Tap logs get no extension, so the recordings list routes them to text replay
					// rather than MediaPlayer.
					String myrecording = callDate+callDayTime + "_"+ getString(R.string.tune);

					Log.d("myrecording======>",myrecording);
					
					
					
					
					outputFile = Environment.getExternalStorageDirectory()
							.getAbsolutePath() + "/" + myrecording;
					
					File sdCard = Environment.getExternalStorageDirectory();
			        File dir = new File(sdCard.getAbsolutePath() + "/djbeatsclub");
			        if(!dir.exists()){
			               dir.mkdir();
			        }
			        
					outputFile = Environment.getExternalStorageDirectory()
							.getAbsolutePath() + "/djbeatsclub/" + myrecording;
					
	
					// FileWriter creates or replaces the file; a failure here is only printed, and
					// the log stays in memory until the next recording clears it.
					FileWriter myWriter = new FileWriter(outputFile);
					myWriter.write(soundRecording);
					myWriter.close();

				} catch (Exception ex) {
					ex.printStackTrace();

				}
			}
		}
	 
	 
  /**
   * Reads the chosen log, splits it into tick and name arrays, then steps a local tick upward and
   * plays each entry when its tick comes round.
   */
  class thisisRecordedPlayingThread extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			

			// The text and the tick are this task's own, so a recording that runs meanwhile keeps
			// its lines and its count.
			String soundRecording="";
			int soundSeconds = 0;

			
			outputFile = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/djbeatsclub/" + PlayingRecordedFileName;
			
			
			File myFile = new File(outputFile);
			try {
				FileReader myReader = new FileReader(myFile);
				// Reads at most 100000 characters in one call; new String over the whole array
				// keeps the unfilled characters, which fall after the last newline and so never
				// form an entry.
				char myChar[] = new char[100000];
				myReader.read(myChar);
				myReader.close();
				soundRecording = new String(myChar);

			} catch (FileNotFoundException ex) {
				ex.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			int newline = 0;
			StringBuffer sbtone = new StringBuffer();
			StringBuffer sbtune = new StringBuffer();

			// Counting newlines first sizes the arrays; only lines that end in a newline become
			// entries.
			for (char c : soundRecording.toCharArray()) {
				if (c == '\n') {
					newline++;
				}
			}

			Log.d("new line=====>", "" + newline);
			// An empty or unreadable file has no line to play.
			if (newline == 0) {
				return null;
			}

			// Two slots beyond the entry count are allocated for each array.
			int numberoftone[] = new int[newline + 2];
			String numberoftune[] = new String[newline + 2];

			// each line is "<time>;<sound name>"
			int index = 0;
			for (char c : soundRecording.toCharArray()) {
				if (c == '\n') {

					numberoftone[index] = Integer.parseInt(sbtone.toString());

					sbtone.delete(0, sbtone.length());

					numberoftune[index] = sbtune.toString();

					index++;
					sbtune.delete(0, sbtune.length());

				} else if (c == '0' || c == '1' || c == '2' || c == '3'
						|| c == '4' || c == '5' || c == '6' || c == '7'
						|| c == '8' || c == '9') {
					sbtone.append(c);
				} else if (c == ';') {
					// separator, skipped
				} else {
					sbtune.append(c);
				}
			}

			int trackindex = 0;

			Log.d("sound Second====>", "" + soundSeconds);
			Log.d("last index====>", "" + numberoftone[newline - 1]);
			Log.d("condition is playing =>", "" + isPlayingText);
			Log.d("condition is second =>",
					"" + (soundSeconds < numberoftone[newline - 1]));

			
			
			// Runs until the last entry's tick has been reached or Playing_stop_Text clears
			// isPlayingText; for a log whose last line is 900;Sound_Sh the loop makes 901 passes,
			// ticks 0 through 900.
			while (isPlayingText && soundSeconds <= numberoftone[newline - 1]) {
				try {

					// Entries are matched in file order, one per pass, so ticks must rise from
					// line to line for each to be reached.
					if (soundSeconds == numberoftone[trackindex]) {

						

						// The names compared here are exactly those the Play methods write,
						// compared ignoring case.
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
						
						if (numberoftune[trackindex]
								.equalsIgnoreCase("Threed_L")) {
							PlaySound3DL();
						}
						
						if (numberoftune[trackindex]
								.equalsIgnoreCase("Threed_R")) {
							PlaySound3DR();
						}
						
						
						trackindex++;

					}

					// Each pass mirrors the recording loop's increment, log call and 1 ms sleep,
					// so replay spacing tracks the recorded spacing as far as the two loops run at
					// the same speed.
					soundSeconds++;

					Log.d("soundSeconds===?", " " + soundSeconds);

					Thread.sleep(1);
					
					Log.d("condition is playing =>", "" + isPlayingText);
					Log.d("condition is second =>",
							"" + (soundSeconds < numberoftone[newline - 1]));

				} catch (Exception e) {
					
					

					Log.d("Error=============>", e.toString());
				}

			}
			
			

			return null;
		}

		/**
		 * Runs on the main thread after replay ends for any reason, including the early return for
		 * an empty file, and puts the files button back to idle.
		 */
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			
			Log.d("on post execute", "thread is finished..");
			
			isPlayingText = false;
			Sprite_file_start.setVisible(true);
			Sprite_file_stop.setVisible(false);
			Toast.makeText(DJBeats_2_Electric.this,getString(R.string.stop_play), Toast.LENGTH_LONG).show();

		}

	}
	 
	 
	 /**
	  * Fires when .mp3 playback reaches its end and runs the same stop path as a tap.
	  */
	 private class musicCompletionListener implements
		OnCompletionListener {
	  @Override
	  public void onCompletion(MediaPlayer mp) {
		  Recording_Play_MP3_Stop();
	  }

    }
	 
	 /**
	  * Sets the flag before the task starts so its loop runs; the thread-pool executor keeps this
	  * long-running task from queuing behind, or holding up, the flash tasks started with
	  * execute(), which share a serial queue.
	  */
	 public void Recording_start_Text(){
			isRecording = true;
			new thisisRecordingThread().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
			
			
	 /**
	  * Only clears the flag; the task sees it at its next tick, leaves its loop and saves the log
	  * in onPostExecute.
	  */
	 public void Recording_stop_Text(){
		 isRecording = false;
		
	}
	 
	 
	 /**
	  * Expects PlayingRecordedFileName to be set; the flag is raised first so the replay loop
	  * runs, on the thread pool like the recording task.
	  */
	 public void Playing_start_Text(){
		 
		 isPlayingText = true;
		 new thisisRecordedPlayingThread().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		
	}
	 
	 /**
	  * Clearing the flag ends the replay loop at its next pass; the task's onPostExecute then
	  * resets the button and shows its own toast as well.
	  */
	 public void Playing_stop_Text(){
		 isPlayingText = false;
		 	Sprite_file_start.setVisible(true);
			Sprite_file_stop.setVisible(false);
			Toast.makeText(DJBeats_2_Electric.this,getString(R.string.stop_play), Toast.LENGTH_LONG).show();

		
	}
	 
	 
	 /**
	  * Starts a fresh name list and lists the djbeatsclub folder; the File is built just above, so
	  * the null test always passes.
	  */
	 public void ShowRecordList(){
			
		 fileList = new ArrayList<String>();
	     File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/djbeatsclub/");
	     
            if (root != null)
            {
                ListDir(root);
            }
        
		}


 /**
  * listFiles returns null when the folder is missing or unreadable; that case and an empty folder
  * both show a zero-count toast and reset the files button. Otherwise every entry name, folders
  * included, is listed in a dialog that closes only when an item is picked.
  */
 void ListDir(File f)
    {
        File[] files = f.listFiles();
        fileList.clear();
        
       if(files != null && files.length>0){
        Toast.makeText(DJBeats_2_Electric.this, getString(R.string.selection), Toast.LENGTH_LONG).show();

        for (File file : files)
        {
                    fileList.add(file.getName());
        }
       
        // The adapter shows each name in the platform's single-line list row.
        ArrayAdapter<String> directoryList = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, fileList);
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        
        
        LayoutInflater li = getLayoutInflater();

        // Getting the View object as defined in the list layout
        View convertView = li.inflate(R.layout.list,null);
        
        alertDialog.setView(convertView);
        alertDialog.setTitle(R.string.recorded_files);

        
        ListView lv = (ListView) convertView.findViewById(R.id.listView1);
        lv.setAdapter(directoryList);
        // Set on both the builder and the created dialog, so Back and taps outside leave it open
        // until an item is picked.
        alertDialog.setCancelable(false);

        
        final AlertDialog alertList = alertDialog.create();
        alertList.setCancelable(false);
        alertList.show();
      
        
        
      
        lv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
            {
            	
            	// The picked name decides the player: a name ending in mp3 goes to MediaPlayer,
            	// and anything else is parsed as a tap log.
            	PlayingRecordedFileName = parent.getItemAtPosition(position).toString();

               
            	 Toast.makeText(DJBeats_2_Electric.this,getString(R.string.start_play), Toast.LENGTH_LONG).show();
            	 if(PlayingRecordedFileName.endsWith("mp3")){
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
         		}else{
                Playing_start_Text();
                }
         		   // The dialog is dismissed whether or not playback started.
         		   alertList.dismiss();
            }  
       });
       
    } else 
    	{
    	 Toast.makeText(getApplicationContext(),getString(R.string.recorded_files)+"= 0",Toast.LENGTH_LONG).show();
    	 
    	 this.Sprite_file_start.setVisible(true);
			this.Sprite_file_stop.setVisible(false);
        
    }
        
	 }
		
	 // Animation on Stage
	 
	 public void animation_dot_a()
		{
			// Shows the overlay, then a task on the serial AsyncTask queue fades it, so flashes
			// from quick repeated taps run one after another.
			Sprite_anim_dot_g1.setVisible(true);
			new animation_dot_a_async().execute();
	    }
	 
	 /**
	  * Steps alpha down from 1.0 to 0.1 in ten passes 10 ms apart, about 100 ms, then
	  * onPostExecute sets it to 0 and hides the overlay on the main thread.
	  */
	 public class animation_dot_a_async extends
	   		AsyncTask<Void, Void, Void> {

	     	
			@Override
			protected Void doInBackground(Void... params) {

	               int i=10;

	         		   while(i>0){
	         			   
	         			   float k = i / 10.0f;

			         			try {
									
			         				// Alpha for pass i is i/10, giving 1.0, 0.9 and so on down to
			         				// 0.1.
			         				Sprite_anim_dot_g1.setAlpha(k);
			         				
								    Thread.sleep(10);
								    i--;
								} catch (Exception e) {

									e.printStackTrace();
									break;
								}


	         		   }
	         		   
				return null;
				
				
			}

			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				
				Sprite_anim_dot_g1.setAlpha(0.0f);
				Sprite_anim_dot_g1.setVisible(false);
				
					
			}

	   } 
	 
	 
	 /**
	  * Same fade as pad one, but its task sleeps 20 ms per step, about 200 ms in all.
	  */
	 public void animation_dot_b()
		{
			Sprite_anim_dot_g2.setVisible(true);
			new animation_dot_b_async().execute();
			
			
		}
	 
	 /**
	  * Ten passes from alpha 1.0 to 0.1 at 20 ms each; an exception breaks the loop early, and
	  * onPostExecute still sets alpha 0 and hides the overlay.
	  */
	 public class animation_dot_b_async extends
	   		AsyncTask<Void, Void, Void> {

	     	
			@Override
			protected Void doInBackground(Void... params) {

	               int i=10;

	         		   while(i>0){
	         			   
	         			   float k = i / 10.0f;

			         			try {
									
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
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				
				Sprite_anim_dot_g2.setAlpha(0.0f);
				Sprite_anim_dot_g2.setVisible(false);
				
					
			}

	   } 
	 
  /**
   * Pad three's flash, with the same 20 ms, ten-step fade as pad two.
   */
  public void animation_dot_c()
  {
	Sprite_anim_dot_g3.setVisible(true);
	new animation_dot_c_async().execute();
	}
	 
	 /**
	  * Fades Sprite_anim_dot_g3 from 1.0 to 0.1 and leaves it hidden at alpha 0 when done.
	  */
	 public class animation_dot_c_async extends
	   		AsyncTask<Void, Void, Void> {

	     	
			@Override
			protected Void doInBackground(Void... params) {

	               int i=10;

	         		   while(i>0){
	         			   
	         			   float k = i / 10.0f;

			         			try {
									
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
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				
				Sprite_anim_dot_g3.setAlpha(0.0f);
				Sprite_anim_dot_g3.setVisible(false);
				
					
			}

	   } 
	 
	 /**
	  * Pad four's flash, with the same ten-step fade.
	  */
	 public void animation_dot_d()
	  {
		Sprite_anim_dot_g4.setVisible(true);
		new animation_dot_d_async().execute();
		}
		 
		 public class animation_dot_d_async extends
		   		AsyncTask<Void, Void, Void> {

		     	
				@Override
				protected Void doInBackground(Void... params) {

		               int i=10;

		         		   while(i>0){
		         			   
		         			   float k = i / 10.0f;

				         			try {
										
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
				protected void onPostExecute(Void result) {
					super.onPostExecute(result);
					
					Sprite_anim_dot_g4.setAlpha(0.0f);
					Sprite_anim_dot_g4.setVisible(false);
					
						
				}

		   } 
		 
		 /**
		  * Pad five's flash, with the same ten-step fade.
		  */
		 public void animation_dot_e()
		  {
			Sprite_anim_dot_g5.setVisible(true);
			new animation_dot_e_async().execute();
			}
			 
			 public class animation_dot_e_async extends
			   		AsyncTask<Void, Void, Void> {

			     	
					@Override
					protected Void doInBackground(Void... params) {

			               int i=10;

			         		   while(i>0){
			         			   
			         			   float k = i / 10.0f;

					         			try {
											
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
					protected void onPostExecute(Void result) {
						super.onPostExecute(result);
						
						Sprite_anim_dot_g5.setAlpha(0.0f);
						Sprite_anim_dot_g5.setVisible(false);
						
							
					}

			   } 
			 
			 
			/**
			 * Pad six's flash, with the same ten-step fade.
			 */
			public void animation_dot_f()
			  {
				Sprite_anim_dot_g6.setVisible(true);
				new animation_dot_f_async().execute();
				}
				 
				 public class animation_dot_f_async extends
				   		AsyncTask<Void, Void, Void> {

				     	
						@Override
						protected Void doInBackground(Void... params) {

				               int i=10;

				         		   while(i>0){
				         			   
				         			   float k = i / 10.0f;

						         			try {
												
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
						protected void onPostExecute(Void result) {
							super.onPostExecute(result);
							
							Sprite_anim_dot_g6.setAlpha(0.0f);
							Sprite_anim_dot_g6.setVisible(false);
							
								
						}

				   } 

		/**
		 * Pad seven's flash, with the same ten-step fade.
		 */
		public void animation_dot_g()
		  {
			Sprite_anim_dot_g7.setVisible(true);
			new animation_dot_g_async().execute();
			}
			 
			 public class animation_dot_g_async extends
			   		AsyncTask<Void, Void, Void> {

			     	
					@Override
					protected Void doInBackground(Void... params) {

			               int i=10;

			         		   while(i>0){
			         			   
			         			   float k = i / 10.0f;

					         			try {
											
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
					protected void onPostExecute(Void result) {
						super.onPostExecute(result);
						
						Sprite_anim_dot_g7.setAlpha(0.0f);
						Sprite_anim_dot_g7.setVisible(false);
						
							
					}

			   } 

/**
 * Pad eight's flash, with the same ten-step fade.
 */
public void animation_dot_h()
  {
	Sprite_anim_dot_g8.setVisible(true);
	new animation_dot_h_async().execute();
	}
	 
	 public class animation_dot_h_async extends
	   		AsyncTask<Void, Void, Void> {

	     	
			@Override
			protected Void doInBackground(Void... params) {

	               int i=10;

	         		   while(i>0){
	         			   
	         			   float k = i / 10.0f;

			         			try {
									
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
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				
				Sprite_anim_dot_g8.setAlpha(0.0f);
				Sprite_anim_dot_g8.setVisible(false);
				
					
			}

	   } 

/**
 * Left 3D pad's flash; the overlay covers the 512-square area at (0,200) and fades in ten 20 ms
 * steps.
 */
public void animation_dot_3d_left()
{
   Sprite_anim_dot_3dl.setVisible(true);
	new animation_dot_3dl_async().execute();
	}
	 
	 public class animation_dot_3dl_async extends
	   		AsyncTask<Void, Void, Void> {

	     	
			@Override
			protected Void doInBackground(Void... params) {

	               int i=10;

	         		   while(i>0){
	         			   
	         			   float k = i / 10.0f;

			         			try {
									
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
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				
				Sprite_anim_dot_3dl.setAlpha(0.0f);
				Sprite_anim_dot_3dl.setVisible(false);
				
					
			}

	   }


/**
 * Right 3D pad's flash, fading the overlay at (400,200) in ten 20 ms steps.
 */
public void animation_dot_3d_right()
  {
	Sprite_anim_dot_3dr.setVisible(true);
	new animation_dot_3dr_async().execute();
	}
	 
	 public class animation_dot_3dr_async extends
	   		AsyncTask<Void, Void, Void> {

	     	
			@Override
			protected Void doInBackground(Void... params) {

	               int i=10;

	         		   while(i>0){
	         			   
	         			   float k = i / 10.0f;

			         			try {
									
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
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				
				Sprite_anim_dot_3dr.setAlpha(0.0f);
				Sprite_anim_dot_3dr.setVisible(false);
				
					
			}

	   }

/**
 * Girl voice pad's flash, fading the overlay at (0,100) in ten 20 ms steps.
 */
public void animation_dot_sout_girl()
 {
	Sprite_anim_dot_soutg.setVisible(true);
	new animation_dot_Sout_girl_async().execute();
	}
	 
	 public class animation_dot_Sout_girl_async extends
	   		AsyncTask<Void, Void, Void> {

	     	
			@Override
			protected Void doInBackground(Void... params) {

	               int i=10;

	         		   while(i>0){
	         			   
	         			   float k = i / 10.0f;

			         			try {
									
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
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				
				Sprite_anim_dot_soutg.setAlpha(0.0f);
				Sprite_anim_dot_soutg.setVisible(false);
				
					
			}

	   }

/**
 * Boy voice pad's flash, fading the overlay at (400,100) in ten 20 ms steps.
 */
public void animation_dot_sout_boy()
{
	Sprite_anim_dot_soutb.setVisible(true);
	new animation_dot_Sout_boy_async().execute();
	}
	 
	 public class animation_dot_Sout_boy_async extends
	   		AsyncTask<Void, Void, Void> {

	     	
			@Override
			protected Void doInBackground(Void... params) {

	               int i=10;

	         		   while(i>0){
	         			   
	         			   float k = i / 10.0f;

			         			try {
									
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
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				
				Sprite_anim_dot_soutb.setAlpha(0.0f);
				Sprite_anim_dot_soutb.setVisible(false);
				
					
			}

	   }

/**
 * Makes sure the background shows, then cycles its colour on a pool thread while isloop1 holds;
 * the four loop tasks can run at once, all writing the same background, so the latest write wins.
 */
public void animation_Club_loop1()
{
	sprite_background.setVisible(true);
	new animation_Club_loop1_async().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	 
	 /**
	  * Even passes call setColor(k, k+2, k+10, k) and odd passes setColor(k+10, k+2, k, 0), with k
	  * = i/10 growing each pass; pass 0 gives (0, 2, 10, 0) and pass 1 gives (10.1, 2.1, 0.1, 0).
	  * Passes are 300 ms apart.
	  */
	 public class animation_Club_loop1_async extends
	   		AsyncTask<Void, Void, Void> {

	     	
			@Override
			protected Void doInBackground(Void... params) {

	               int i = 0;

	         		   while(isloop1){
	         			   
			         			try {
			         				
			         				float k = i / 10.0f;
			         				
			         				if(i%2==0)
			         					sprite_background.setColor(k, k+2, k+10,k);
			         				else   
			         					sprite_background.setColor(k+10, k+2,k,0);
			         				
			         				i++;
			         				
								    // The flag is read only between sleeps, so the task can run up
								    // to 300 ms past the stop.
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
				
				// Only alpha is reset; the colour from the last pass stays on the background.
				sprite_background.setAlpha(1.0f);
				
					
			}

	   }
	 
/**
 * Loop two's colour cycle on a pool thread, running while isloop2 holds.
 */
public void animation_Club_loop2()
{
	sprite_background.setVisible(true);
	new animation_Club_loop2_async().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
}
	 
	 /**
	  * Passes are 500 ms apart; pass 0 gives (2, 0, -10, 0) and pass 1 gives (-9.9, 0.1, 2.1,
	  * 0.1), with k rising by 0.1 each pass.
	  */
	 public class animation_Club_loop2_async extends
	   		AsyncTask<Void, Void, Void> {

	     	
			@Override
			protected Void doInBackground(Void... params) {

	               int i = 0;

	         		   while(isloop2){
	         			   
			         			try {
			         				
			         				float k = i / 10.0f;
			         				
			         				if(i%2==0)
			         					sprite_background.setColor(k+2, k, k-10,0);
			         				else   
			         					sprite_background.setColor(k-10,k,k+2, k);
			         				
			         				i++;
			         				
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
	 
/**
 * Loop three's colour cycle on a pool thread, running while isloop3 holds.
 */
public void animation_Club_loop3()
 {
	sprite_background.setVisible(true);
	new animation_Club_loop3_async().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	 
	 /**
	  * Passes are 1000 ms apart and use k%2 as a float remainder; pass 0 gives (0, 0, 0, 0), pass
	  * 1 gives (0, 0.1, 0.1, 1) and pass 2 gives (0.2, 0, 0.2, 0).
	  */
	 public class animation_Club_loop3_async extends
	   		AsyncTask<Void, Void, Void> {

	     	
			@Override
			protected Void doInBackground(Void... params) {

	               int i = 0;

	         		   while(isloop3){
	         			   
			         			try {
			         				
			         				float k = i / 10.0f;
			         				
			         				if(i%2==0)
			         					sprite_background.setColor(k, 0, k%2,0);
			         				else   
			         					sprite_background.setColor(0,k%2,k, 1);
			         				
			         				i++;
			         				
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

/**
 * Loop four's colour cycle on a pool thread, running while isloop4 holds.
 */
public void animation_Club_loop4()
{
	sprite_background.setVisible(true);
	new animation_Club_loop4_async().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	 
	 /**
	  * Passes are 800 ms apart; even passes set all four channels but alpha to k with alpha 0, odd
	  * passes set all four to k, so pass 1 gives (0.1, 0.1, 0.1, 0.1).
	  */
	 public class animation_Club_loop4_async extends
	   		AsyncTask<Void, Void, Void> {

	     	
			@Override
			protected Void doInBackground(Void... params) {

	               int i = 0;

	         		   while(isloop4){
	         			   
			         			try {
			         				
			         				float k = i / 10.0f;
			         				
			         				if(i%2==0)
			         					sprite_background.setColor(k, k, k, 0);
			         				else   
			         					sprite_background.setColor(k, k,k,k);
			         				
			         				i++;
			         				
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
				
				sprite_background.setAlpha(1.0f);
				
					
			}

	   }

/**
 * Recolours the lower bar on a pool thread while isdrumb1 holds; starting drum two clears
 * isdrumb1, ending this task after its next sleep.
 */
public void animation_Club_drumb1()
{
	Sprite_button_bar_below.setVisible(true);
	new animation_Club_drumb1_async().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	 
	 /**
	  * Passes are 100 ms apart; pass 0 gives (0, 2, -2, 0) and pass 1 gives (2.1, -1.9, 2.1, 1),
	  * with k rising by 0.1 each pass.
	  */
	 public class animation_Club_drumb1_async extends
	   		AsyncTask<Void, Void, Void> {

	     	
			@Override
			protected Void doInBackground(Void... params) {

	               int i = 0;

	         		   while(isdrumb1){
	         			   
			         			try {
			         				
			         				float k = i / 10.0f;
			         				
			         				if(i%2==0)
			         				{
			         					Sprite_button_bar_below.setColor(0, k+2, k-2, 0);
			         				}
			         				else   
			         					Sprite_button_bar_below.setColor(k+2,k-2,k+2, 1);
			         				
			         				i++;
			         				
								    Thread.sleep(100);
								   
								} catch (Exception e) {

									Log.d("Error=============>", e.toString());
								}
			         			

	         		   }
	         		   
				return null;
				
				
			}

			/**
			 * Restores the bar to colour (0.76, 0.73, 1) with full alpha, the same resting colour
			 * drum two's task uses; when the drums are switched, this reset can land while the
			 * other drum's task is already recolouring.
			 */
			@Override
			protected void onPostExecute(Void result) {
				super.onPostExecute(result);
				
				Sprite_button_bar_below.setAlpha(1.0f);
				Sprite_button_bar_below.setColor(0.76f, 0.73f, 1f, 1);
				Sprite_button_bar_below.setVisible(true);
				
					
			}

	   }

/**
 * Drum two's colour cycle on the lower bar, running while isdrumb2 holds.
 */
public void animation_Club_drumb2()
{
	Sprite_button_bar_below.setVisible(true);
	new animation_Club_drumb2_async().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
}
	 
	 /**
	  * Passes are 100 ms apart; pass 0 gives (0, 0, 0, 1) and pass 1 gives (2.1, 0, -0.9, 0).
	  */
	 public class animation_Club_drumb2_async extends
	   		AsyncTask<Void, Void, Void> {

	     	
			@Override
			protected Void doInBackground(Void... params) {

	               int i = 0;

	         		   while(isdrumb2){
	         			   
			         			try {
			         				
			         				float k = i / 10.0f;
			         				
			         				if(i%2==0)
			         				{
			         					Sprite_button_bar_below.setColor(k, k, k, 1);
			         					
			         				}
			         				else   
			         					Sprite_button_bar_below.setColor(k+2,0,k-1, 0);
			         				
			         				i++;
			         				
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
				Sprite_button_bar_below.setColor(0.76f, 0.73f, 1f, 1);
				Sprite_button_bar_below.setVisible(true);
				
					
			}

	   }

	/**
	 * Inflates the main menu; returning true lets it be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu; this adds items to the action bar if it is present.
	    getMenuInflater().inflate(R.menu.main, menu);
	    return true;
	}
	  
	 /**
	  * Each tempo item acts as a toggle within a one-of-six group: choosing the active tempo
	  * clears all six flags, choosing another sets only its own, and checkbeats then brings the
	  * players in line.
	  */
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {
	     // Handle item selection
	     switch (item.getItemId()) {
	     case R.id.bpm_70:
	 		// Example: with 80 playing, choosing 70 takes the else branch, leaving only isb70
	 		// true, and checkbeats starts mp70 and releases mp80.
	 		if(isb70)
			{
				isb70=false;
				isb80=false;
				isb90=false;
				isb100=false;
				isb120=false;
				isb130=false;
				} else {
				  isb70=true;
				  isb80=false;
				  isb90=false;
				  isb100=false;
				  isb120=false;
				  isb130=false;
				}
			 
			checkbeats();
	         
	         return true;
	     case R.id.bpm_80:
	 		if(isb80)
			{
				isb70=false;
				isb80=false;
				isb90=false;
				isb100=false;
				isb120=false;
				isb130=false;
				} else {
				 isb70=false;
				  isb80=true;
				  isb90=false;
				  isb100=false;
				  isb120=false;
				  isb130=false;
				}
			 checkbeats();
			 return true;
	     
	     case R.id.bpm_90:
		 		if(isb90)
				{
					isb70=false;
					isb80=false;
					isb90=false;
					isb100=false;
					isb120=false;
					isb130=false;
					} else {
				     isb70=false;
					  isb80=false;
					  isb90=true;
					  isb100=false;
					  isb120=false;
					  isb130=false;
					}
			 checkbeats();
			 return true;
	     
	     case R.id.bpm_100:
		 		if(isb100)
				{
					isb70=false;
					isb80=false;
					isb90=false;
					isb100=false;
					isb120=false;
					isb130=false;
					} else {
					isb70=false;
					  isb80=false;
					  isb90=false;
					  isb100=true;
					  isb120=false;
					  isb130=false;
					}
			 checkbeats();
			 return true;
	     
	     case R.id.bpm_120:
		 		if(isb120)
				{
					isb70=false;
					isb80=false;
					isb90=false;
					isb100=false;
					isb120=false;
					isb130=false;
					} else {
					 isb70=false;
					  isb80=false;
					  isb90=false;
					  isb100=false;
					  isb120=true;
					  isb130=false;
					}
			 checkbeats();
			 return true;
	     
	     case R.id.bpm_130:
		 		if(isb130)
				{
					isb70=false;
					isb80=false;
					isb90=false;
					isb100=false;
					isb120=false;
					isb130=false;
					} else {
					 isb70=false;
					  isb80=false;
					  isb90=false;
					  isb100=false;
					  isb120=false;
					  isb130=true;
					}
			 checkbeats();
			 return true;
	     
	     // Items other than the six tempos go to the default handling.
	     default:
	         return super.onOptionsItemSelected(item);
	     }
	 }
	 
	 /**
	  * For each tempo, a true flag creates and starts a fresh looping player from its raw
	  * resource, and a false flag stops, releases and nulls any existing one. Callers raise a flag
	  * only when it was false, so a tempo that is already playing is never created a second time.
	  */
	 public void checkbeats()
	 {
	   Log.d("isb70====>", ""+isb70);
	   Log.d("isb80====>", ""+isb80);
	   Log.d("isb90====>", ""+isb90);
	   Log.d("isb100====>", ""+isb100);
	   Log.d("isb120====>", ""+isb120);
	   Log.d("isb130====>", ""+isb130);
	   
		 if(isb70)
		  {
		    mp70=MediaPlayer.create(this, R.raw.bpm70);
		    mp70.setLooping(true);
		    mp70.start();
		    }
		    else if(mp70!=null)
		  {
		 	 // stop() ends playback before release() frees the player; nulling the field marks the
		 	 // tempo as silent for the next call.
		 	 mp70.stop();
		 	 mp70.release();
		 	 mp70=null;		 	 
		  }
	
		 if(isb80)
		  {
		    mp80=MediaPlayer.create(this, R.raw.bpm80);
		    mp80.setLooping(true);
		    mp80.start();
		    }
		    else if(mp80!=null)
		  {
		 	 mp80.stop();
		 	 mp80.release();
		 	 mp80=null;
		 	 
		  }
	

		 if(isb90)
		  {
		    mp90=MediaPlayer.create(this, R.raw.bpm90);
		    mp90.setLooping(true);
		    mp90.start();
		    }
		    else if(mp90!=null)
		  {
		 	 mp90.stop();
		 	 mp90.release();
		 	 mp90=null;
		 	 
		  }

		 if(isb100)
		  {
		    mp100=MediaPlayer.create(this, R.raw.bpm100);
		    mp100.setLooping(true);
		    mp100.start();
		    }
		    else if(mp100!=null)
		  {
		 	 mp100.stop();
		 	 mp100.release();
		 	 mp100=null;
		 	 
		  }
	

		 if(isb120)
		  {
		    mp120=MediaPlayer.create(this, R.raw.bpm120);
		    mp120.setLooping(true);
		    mp120.start();
		    }
		    else if(mp120!=null)
		  {
		 	 mp120.stop();
		 	 mp120.release();
		 	 mp120=null;
		 	 
		  }
	

		 if(isb130)
		  {
		    mp130=MediaPlayer.create(this, R.raw.bpm130);
		    mp130.setLooping(true);
		    mp130.start();
		    }
		    else if(mp130!=null)
		  {
		 	 mp130.stop();
		 	 mp130.release();
		 	 mp130=null;
		 	 
		  }
	
	
		 
	 }
	 
	 
	 /**
	  * Toggles by isloop1. When false, creates a looping player from the application context,
	  * starts it, sets the flag and then starts the colour task, which needs the flag already
	  * true. When true, stops, releases and nulls the player and clears the flag, which ends that
	  * task.
	  */
	 public void mploop1_Start_Stop()
	 {
	 if(!isloop1)
	 {
		 mploop1=MediaPlayer.create(getApplicationContext(), R.raw.loop1);
		 mploop1.setLooping(true);
		 mploop1.start();
		 isloop1=true;
		 animation_Club_loop1();
		 
	 }
	 else
	 {
		 mploop1.stop();
		 mploop1.release();
		 mploop1=null;
		 isloop1=false;
	 }
	 }
	 
	 /**
	  * Same toggle for loop two, tied to isloop2 and the 500 ms colour task.
	  */
	 public void mploop2_Start_Stop()
	 {
	 if(!isloop2)
	 {
		 mploop2=MediaPlayer.create(getApplicationContext(), R.raw.loop2);
		 mploop2.setLooping(true);
		 mploop2.start();
		 isloop2=true;
		 animation_Club_loop2();
	 }
	 else
	 {
		 mploop2.stop();
		 mploop2.release();
		 mploop2=null;
		 isloop2=false;
	 }
	 }
	 
	 /**
	  * Same toggle for loop three, tied to isloop3 and the 1000 ms colour task.
	  */
	 public void mploop3_Start_Stop()
	 {
	 if(!isloop3)
	 {
		 mploop3=MediaPlayer.create(getApplicationContext(), R.raw.loop3);
		 mploop3.setLooping(true);
		 mploop3.start();
		 isloop3=true;
		 animation_Club_loop3();
	 }
	 else
	 {
		 mploop3.stop();
		 mploop3.release();
		 mploop3=null;
		 isloop3=false;
	 }
	 }
	 
	 /**
	  * Same toggle for loop four, tied to isloop4 and the 800 ms colour task.
	  */
	 public void mploop4_Start_Stop()
	 {
	 if(!isloop4)
	 {
		 mploop4=MediaPlayer.create(getApplicationContext(), R.raw.loop4);
		 mploop4.setLooping(true);
		 mploop4.start();
		 isloop4=true;
		 animation_Club_loop4();
	 }
	 else
	 {
		 mploop4.stop();
		 mploop4.release();
		 mploop4=null;
		 isloop4=false;
	 }
	 }
	 
		/**
		 * Cases 1 and 2 toggle one drum and force the other off, so at most one drum plays; case 3
		 * turns both off. Each case ends in checkDrumbeats, and any other value does nothing.
		 */
		public void BajaoDrumBeats(int drumbeat)
		{
			switch(drumbeat) 
			{
			  
		     case 1:
		    	 if(isdrumb1)
		 		{
		   		 isdrumb1=false;
		   		 isdrumb2=false;
		   		 sprite_drumb1_on.setVisible(false);
		   		 
		   		 }
		 		else
		   		{
		 		isdrumb1=true;
		 		isdrumb2=false;
		 		sprite_drumb1_on.setVisible(true);
		 		sprite_drumb2_on.setVisible(false);
		 		// The animation starts after isdrumb1 is set true so its loop runs; a drum-two
		 		// task, if one runs, ends once it reads isdrumb2 as false.
		 		animation_Club_drumb1();
		 		}
		   		 
		  		 // Example: with drum one on, tapping drum two takes case 2's else branch, and
		  		 // checkDrumbeats then releases mpdrumb1 and creates mpdrumb2.
		  		 checkDrumbeats();
		    	 break;
		    	 
		     case 2:
		    	 if(isdrumb2)
		 		{
		   		 isdrumb1=false;
		   		 isdrumb2=false;
		   		 sprite_drumb2_on.setVisible(false);
		   		 
		   		 }
		 		else
		   		{
		   		 isdrumb1=false;
		   		 isdrumb2=true;
		   		 sprite_drumb2_on.setVisible(true);
		   		 sprite_drumb1_on.setVisible(false);
		   		 animation_Club_drumb2();
		   		 }
		  		 checkDrumbeats();
		    	 break;
		    	 
		     case 3:
		    	 if(isdrumb1||isdrumb2)
		 		{
		   		 isdrumb1=false;
		   		 isdrumb2=false;
		   		 }
		    	 
		    	  checkDrumbeats();
		    	 break;
		    	 
		     default:
		    	 break;
			}
			
		}
		
		/**
		 * Same rule as checkbeats for the two drum players: a true flag creates and starts a new
		 * looping player, and a false flag stops, releases and nulls any existing one.
		 */
		public void checkDrumbeats()
		 {
				   Log.d("isb70====>", ""+isdrumb1);
				   Log.d("isb80====>", ""+isdrumb2);
				   
					 if(isdrumb1)
					  {
					    mpdrumb1=MediaPlayer.create(this, R.raw.drum_beat_1);
					    mpdrumb1.setLooping(true);
					    mpdrumb1.start();
					    }
					    else if(mpdrumb1!=null)
					  {
					 	 mpdrumb1.stop();
					 	 mpdrumb1.release();
					 	 mpdrumb1=null;		 	 
					  }
				
					 if(isdrumb2)
					  {
					    mpdrumb2=MediaPlayer.create(this, R.raw.drum_beat_2);
					    mpdrumb2.setLooping(true);
					    mpdrumb2.start();
					    }
					    else if(mpdrumb2!=null)
					  {
					 	 mpdrumb2.stop();
					 	 mpdrumb2.release();
					 	 mpdrumb2=null;
					 	 
					  }

			
			
		 }
		 
		 
}
