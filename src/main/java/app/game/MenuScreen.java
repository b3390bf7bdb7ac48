/*
 * Builds the main menu as scene2d actors in the static group menuStage through ActorFactory, and
 * routes taps by actor name. One listener on menuStage plays a short press animation on the hit
 * actor, then switches screens, toggles the sound flag or calls the platform listener. The back or
 * escape key reaches this screen first through an InputMultiplexer, and it opens an exit dialog or
 * closes the settings dialog. Each dialog is a Group built lazily, shown over the overlay image,
 * and removed and nulled when hidden. The dialogOpen flag, together with whether settingsStage is
 * null, decides what the back key does.
 */
package app.game;

import static app.game.MainGame.assetDir;
import static app.game.MainGame.backgroundMusic;
import static app.game.MainGame.designHeight;
import static app.game.MainGame.designWidth;
import static app.game.MainGame.instance;
import static app.game.MainGame.platformListener;
import static app.game.MainGame.playerMode;
import static app.game.MainGame.soundEnabled;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.nordera.star.dice.ActorFactory;
import com.nordera.star.dice.GameScreen;

/**
 * Main menu. Stages, overlay and assets are static, so every MenuScreen shares them and they
 * outlive the instance that built them.
 */
public class MenuScreen extends InputAdapter implements Screen {

	public static AssetManager assets;
	SpriteBatch renderer;
	Texture backgroundTexture;
	/**
	 * settingsStage and exitStage are non-null only while their dialog exists; the show and hide
	 * methods test this so that each dialog is built once and torn down once.
	 */
	public static Group menuStage,settingsStage,exitStage;
	public static Image overlay;
	/**
	 * Set by pause() and cleared by resume(); while it is true, render() stops advancing actions.
	 */
	boolean paused;
	/**
	 * True from the moment a dialog opens until its closing animation ends; keyDown uses it so
	 * that back opens at most one exit dialog.
	 */
	boolean dialogOpen;
	/**
	 * With the 720-unit design width these are 108 and 180 units, subtracted from button heights
	 * to push the two button blocks down.
	 */
	public static  float buttonOffset=designWidth*0.15f;
	public static  float smallOffset=designWidth*0.25f;
	

	/**
	 * Stretches the 720 by 1280 design area to fill the window, whatever its aspect ratio.
	 */
	public Stage stage = new Stage(
			new StretchViewport(designWidth, designHeight));

	public MenuScreen (AssetManager assetManager) {
		
		// Each construction replaces the static assets and menuStage that the listeners and dialogs
		// use.
		assets = assetManager;
		menuStage = new Group();
		stage.addActor(menuStage);

	}

	@Override
	public void show() {
		
		if (platformListener != null) {
			platformListener.setAdsVisible(false, true);
		}

		
		// renderer and backgroundTexture are created on each show() and disposed in hide().
		renderer = new SpriteBatch();
		
		// Loaded straight from the file, separately from the gamebg image added to menuStage
		// below; render() draws it before the stage.
		backgroundTexture = new Texture(Gdx.files.internal("loading/gamebg.jpg"));
		ActorFactory.addImage(menuStage, assetDir+"gamebg.jpg", 0, 0, designWidth, designHeight, 1, 1, true,Touchable.disabled,assets);	
		// Centered horizontally: 360 - 456/2 = 132, at y = 1280 * 0.65 = 832.
		ActorFactory.addButton(menuStage, assetDir+"gametitle.png", designWidth/2f-456/2,designHeight*0.65f, 456, 244, 1, true,Touchable.disabled,assets,"tital");
		ActorFactory.addButton(menuStage, assetDir+"ludoback.png", designWidth/2f-696/2, designHeight*0.50f-buttonOffset, 696, 210, 1, true,Touchable.disabled,assets,"ludoback");	
		// Placed at y = 640 - 230.4 - 180 = 229.6, below the ludoback panel at 640 - 108 = 532.
		ActorFactory.addButton(menuStage, assetDir+"sholoback.png", designWidth/2f-696/2, designHeight*0.50f-designHeight*0.18f-smallOffset, 696, 210, 1, true,Touchable.disabled,assets,"sholoback");	

		// The 2p, 3p and 4p buttons share y = 742.4 - 108 = 634.4.
		ActorFactory.addButton(menuStage, assetDir+"2p.png", designWidth*0.30f, designHeight*0.58f-buttonOffset, 147, 83, 1, true,Touchable.enabled,assets,"local2");	
		ActorFactory.addButton(menuStage, assetDir+"3p.png", designWidth*0.53f, designHeight*0.58f-buttonOffset, 147, 83, 1, true,Touchable.enabled,assets,"local3");	
		ActorFactory.addButton(menuStage, assetDir+"4p.png", designWidth*0.75f, designHeight*0.58f-buttonOffset, 147, 83, 1, true,Touchable.enabled,assets,"local4");	
		// vscomp.png appears twice with different names, computer here and play below, and only
		// the name decides the action.
		ActorFactory.addButton(menuStage, assetDir+"vscomp.png", designWidth*0.53f, designHeight*0.505f-buttonOffset, 147, 83, 1, true,Touchable.enabled,assets,"computer");	
		ActorFactory.addButton(menuStage, assetDir+"vsplayer.png", designWidth*0.35f, designHeight*0.37f-smallOffset, 147, 83, 1, true,Touchable.enabled,assets,"user");	
		ActorFactory.addButton(menuStage, assetDir+"vscomp.png", designWidth*0.68f, designHeight*0.37f-smallOffset, 147, 83, 1, true,Touchable.enabled,assets,"play");	
		
		
		
		// The button is named for the state a tap switches to: while sound is off it shows
		// soundon.png and is named sound_on.
		if(!soundEnabled)
		ActorFactory.addButton(menuStage, assetDir+"soundon.png", designWidth/2f-(designWidth*0.38f+designWidth*0.12f/2), designHeight*0.9f, designWidth*0.12f, designWidth*0.12f, 1, true,Touchable.enabled,assets,"sound_on");
		else
		ActorFactory.addButton(menuStage, assetDir+"soundoff.png", designWidth/2f-(designWidth*0.38f+designWidth*0.12f/2), designHeight*0.9f, designWidth*0.12f, designWidth*0.12f, 1, true,Touchable.enabled,assets,"sound_off");
	
		// The four icons, 86.4 units wide at y = 1152, are centered at 360 plus -273.6, -93.6,
		// 93.6 and 273.6, so the first one starts at x = 43.2.
		ActorFactory.addButton(menuStage, assetDir+"like.png", designWidth/2f-(designWidth*0.13f+designWidth*0.12f/2), designHeight*0.9f, designWidth*0.12f, designWidth*0.12f, 1, true,Touchable.enabled,assets,"like");
		ActorFactory.addButton(menuStage, assetDir+"share.png", designWidth/2f-(-designWidth*0.13f+designWidth*0.12f/2), designHeight*0.9f, designWidth*0.12f, designWidth*0.12f, 1, true,Touchable.enabled,assets,"share");
		ActorFactory.addButton(menuStage, assetDir+"privacy.png", designWidth/2f-(-designWidth*0.38f+designWidth*0.12f/2), designHeight*0.9f, designWidth*0.12f, designWidth*0.12f, 1, true,Touchable.enabled,assets,"privacy");
	
		// A 2995.2 by 2995.2 square starting at x = 360 - 1497.6 = -1137.6, so it reaches far past
		// every edge of the design area. It is added last and is touchable, so while it is visible
		// menuStage.hit() returns it rather than the menu buttons beneath.
		overlay=ActorFactory.addImage(menuStage, assetDir+"transbg.png", designWidth/2f-designWidth*4.16f/2, designHeight/2f-designHeight*2.34f/2, designWidth*4.16f, designHeight*2.34f, 1, 1, false,Touchable.enabled,assets);

		menuStage.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				 // Only the first finger (pointer 0) is handled; x and y arrive in menuStage's own
				 // coordinates, which is what hit() expects.
				 if(pointer==0){
				        Actor actor=menuStage.hit(x, y, true);
				        // Actors whose getName() is null take no action.
				        if(actor!=null && actor.getName()!=null){
				            // Shrinks to 0.95 and back over 0.2 seconds, and only then runs the
				            // command, so every action fires after the animation.
				            actor.addAction(Actions.sequence(Actions.scaleTo(0.95f,0.95f,0.1F), 
				               Actions.scaleTo(1f,1f,0.1F), Actions.run(new Runnable() {
							@Override
							public void run() {
					            	
					            	// play and user both open PlayScreen and differ only in
					            	// playerMode, 0 or 1.
					            	if("play".equals(actor.getName())){
					            		playerMode=0;
					            		instance.setScreen(new PlayScreen(assets));
					            	}else if("user".equals(actor.getName())){
					            		playerMode=1;
					            		instance.setScreen(new PlayScreen(assets));
					            	}
					            	
					        		if("sound_on".equals(actor.getName())){
					        			actor.setName("sound_off");
					        			((Image)actor).setDrawable(new TextureRegionDrawable(new TextureRegion(ActorFactory.loadTexture("loading/soundoff.png"))));
					        			soundEnabled=true;
					        		}else if("sound_off".equals(actor.getName())){
					        			actor.setName("sound_on");
					        			((Image)actor).setDrawable(new TextureRegionDrawable(new TextureRegion(ActorFactory.loadTexture("loading/soundon.png"))));
					        			soundEnabled=false;
					        		}else if ("share".equals(actor.getName())) { 
										if (platformListener != null) {
											platformListener.share();
										}
									}
									else if ("like".equals(actor.getName())) {
										// Each URL is null-checked before Gdx.net.openURI();
										// without a platform listener the tap does nothing.
										if (platformListener != null && platformListener.getLikeUrl()!=null) {
											Gdx.net.openURI(platformListener.getLikeUrl());
										}
									}
									else if ("privacy".equals(actor.getName())) {
										if (platformListener != null && platformListener.getPrivacyUrl()!=null) {
											Gdx.net.openURI(platformListener.getPrivacyUrl());
										}
									}
									else if ("setting".equals(actor.getName())) {
										showSettingsDialog();
									}else if ("computer".equals(actor.getName())) {
										// computer passes 1 to GameScreen; local2, local3 and
										// local4 pass 2, 3 and 4.
										instance.setScreen(new GameScreen(1));
									}else if ("local2".equals(actor.getName())) {
										instance.setScreen(new GameScreen(2));
									}else if ("local3".equals(actor.getName())) {
										instance.setScreen(new GameScreen(3));
									}else if ("local4".equals(actor.getName())) {
										instance.setScreen(new GameScreen(4));
									}
									else if ("block".equals(actor.getName())) {
									}
								}
							})));
				        }
				      }
				// Returning false leaves the touch unclaimed, so this listener gets no touchUp or
				// drag events for it.
				return false;
			}
		});
		

		// This screen comes first, so keyDown sees back and escape before the stage does; keyDown
		// returns false, so the stage still gets them.
		Gdx.input.setInputProcessor(new InputMultiplexer(this, stage));

		// Stops Android's back key from leaving the app, so keyDown can show the exit dialog
		// instead.
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void hide () {
		onResume();
	    dialogOpen = false;
		// show() makes both again on the next show.
		renderer.dispose();
		backgroundTexture.dispose();

		// dispose() works on the static menuStage, so it clears whichever group the most recent
		// constructor created.
		dispose();
		
	}

	@Override
	public void dispose () {
		if (menuStage != null) {
			menuStage.clearChildren();
			menuStage.remove();
		}
	}

	@Override
	public void resize (int width, int height) {
		stage.getViewport().update(width, height);
		// StretchViewport.update() leaves the camera where it is, so it is centered here by hand
		// on the design center, 360 by 640.
		int targetWidth = 360;
		stage.getCamera().position.x = targetWidth;
		stage.getCamera().position.y = 640f;
		stage.getCamera().update();
	}

	@Override
	public void pause () {
		paused = true;

		
	}

	@Override
	public void render (float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		renderer.begin();
		// Drawn at the window's pixel size from Gdx.graphics, not in design coordinates.
		renderer.draw(backgroundTexture, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		renderer.end();	
		
		// stage.act() runs only while not paused, while stage.draw() runs every frame.
		if (!paused) {
			stage.act();
		}
		stage.draw();
		
	
	}

	@Override
	public boolean keyDown (int keycode) {
		// back or escape key
		if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
	    
			// Back closes the settings dialog if one is open, and otherwise opens the exit dialog
			// once. While only the exit dialog is up, dialogOpen is true and settingsStage is
			// null, so neither branch runs.
			if (settingsStage != null &&  dialogOpen) {
				hideSettingsDialog();
			}
			else if(!dialogOpen){
				dialogOpen=true;
				showExitDialog();
			}
	        return false;
	    }

		return false;
	}

	@Override
	public void resume () {
		paused = false;
		
	}
	
	public void onResume () {
	}

	 public void showExitDialog() {
		
		 // The overlay is shown on every call, even when the dialog already exists and nothing
		 // else happens.
		 MenuScreen.overlay.setVisible(true);
		 
		 if(exitStage==null){
				dialogOpen=true;

			 exitStage = new Group();
		    	stage.addActor(exitStage);
				exitStage.setSize(designWidth, designHeight);
				exitStage.setOrigin(designWidth / 2f, designHeight / 2f);
				// Starts at zero scale around the design center and grows to full size over 0.3
				// seconds.
				exitStage.setScale(0f, 0f);
				     
				exitStage.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, 0.3f, Interpolation.slowFast)));
				// The panel sits at x = 43.2, y = 448 and measures 633.6 by 435.2; the yes and no
				// buttons sit 486.4 units up, on its lower part.
				ActorFactory.addImage(exitStage, assetDir+"exitui.png", designWidth*0.06f, designHeight*0.35f, designWidth*0.88f, designHeight*0.34f, 1, 1, true,Touchable.disabled,assets);	
				ActorFactory.addButton(exitStage, assetDir+"yes.png", designWidth*0.15f, designHeight*0.38f, designWidth*0.32f, designHeight*0.075f, 1, true,Touchable.enabled,assets, "yes");
				ActorFactory.addButton(exitStage, assetDir+"no.png", designWidth*0.53f, designHeight*0.38f, designWidth*0.32f, designHeight*0.075f, 1, true,Touchable.enabled,assets, "no");
			
				// A zero-distance moveBy serves as a 0.6-second wait that runs alongside the scale
				// action. The buttons get their listener only after it ends, and until then
				// hideExitDialog() sees pending actions and does nothing.
				exitStage.addAction(Actions.sequence(Actions.moveBy(0f, 0f, 0.6f, Interpolation.smoother),Actions.run(new Runnable() {
					
					@Override
					public void run() {
						MenuScreen.overlay.setVisible(true);
						exitStage.addListener(new InputListener() {
							
							@Override
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
								 if(pointer==0){
								        Actor actor=exitStage.hit(x, y, true);
								        if(actor!=null && actor.getName()!=null){
								            if("yes".equals(actor.getName())){
								            	// yes exits the app after the 0.2-second press
								            	// animation.
								            	actor.addAction(Actions.sequence(Actions.scaleTo(0.9f,0.9f,0.1F), 
								            	   Actions.scaleTo(1f,1f,0.1F), Actions.run(new Runnable() {
												@Override
												public void run() {
								            		Gdx.app.exit();
												}
											})));
								            }
								            else if("no".equals(actor.getName())){
								            	actor.addAction(Actions.sequence(Actions.scaleTo(0.9f,0.9f,0.1F), 
								            	   Actions.scaleTo(1f,1f,0.1F), Actions.run(new Runnable() {
												@Override
												public void run() {
								            		// This runs from an action on the button, not on
								            		// exitStage, so exitStage has no pending actions and
								            		// the close goes ahead.
								            		hideExitDialog();
												}
											})));
								            }
								        }
								    }
								return false;
							}
						});
					}
				})));
		   }  
	 }
		
		public void hideExitDialog () {
			if (exitStage == null){
				return;
			}
			// Acts only when exitStage.getActions().size is 0. Otherwise nothing happens and dialogOpen stays
			// true.
			if (exitStage.getActions().size == 0) {
				// Shrinks to zero over 0.3 seconds, then removes and nulls the group so the next
				// showExitDialog() builds it afresh, and hides the overlay.
				exitStage.addAction(Actions.sequence(Actions.scaleTo(0f, 0f, 0.3f, Interpolation.pow2In), Actions.run(new Runnable() {
					@Override
					public void run() {		
						if (exitStage != null) {
							exitStage.clearChildren();
							exitStage.remove();
							exitStage = null;
						}
						
						MenuScreen.overlay.setVisible(false);
						dialogOpen=false;

					}
				})));
			}
			
		}

		public void hideSettingsDialog () {
			if (settingsStage == null){
				return;
			}
			// Same rule as hideExitDialog: acts only when settingsStage.getActions().size is 0, and state
			// resets only after the 0.3-second step.
			if (settingsStage.getActions().size == 0) {
				settingsStage.addAction(Actions.sequence(Actions.scaleTo(0f, 0f, 0.3f, Interpolation.pow2In), Actions.run(new Runnable() {
					@Override
					public void run() {		
						if (settingsStage != null) {
							settingsStage.clearChildren();
							settingsStage.remove();
							settingsStage = null;
						}
						dialogOpen=false;
						MenuScreen.overlay.setVisible(false);
					}
				})));
			}
			
		}

		 public void showSettingsDialog() {
			 MenuScreen.overlay.setVisible(true);

			 if(settingsStage==null) {
					dialogOpen=true;
				 settingsStage = new Group();
			    	stage.addActor(settingsStage);
					settingsStage.setSize(designWidth, designHeight);
					settingsStage.setOrigin(designWidth / 2f, designHeight / 2f);
					settingsStage.setScale(0f, 0f);
					
					
					settingsStage.addAction(Actions.sequence(Actions.scaleTo(1f, 1f, 0.3f, Interpolation.slowFast)));

					ActorFactory.addImage(settingsStage, assetDir+"settingsui.png", designWidth*0.06f, designHeight*0.35f, designWidth*0.88f, designHeight*0.34f, 1, 1, true,Touchable.disabled,assets);	
					
					// The sound and music buttons both read the one soundEnabled flag, and their
					// names have no underscore, unlike the menu's sound_on and sound_off.
					if(!soundEnabled)
						ActorFactory.addButton(settingsStage, assetDir+"soundon.png", designWidth*0.16f, designHeight*0.5f, designWidth*0.32f, designHeight*0.075f, 1, true,Touchable.enabled,assets, "soundon");
					else
						ActorFactory.addButton(settingsStage, assetDir+"soundoff.png", designWidth*0.16f, designHeight*0.5f, designWidth*0.32f, designHeight*0.075f, 1, true,Touchable.enabled,assets, "soundoff");
					
					if(soundEnabled)
						ActorFactory.addButton(settingsStage, assetDir+"musicoff.png", designWidth*0.52f, designHeight*0.5f, designWidth*0.32f, designHeight*0.075f, 1, true,Touchable.enabled,assets, "musicoff");
					else
						ActorFactory.addButton(settingsStage, assetDir+"musicon.png", designWidth*0.52f, designHeight*0.5f, designWidth*0.32f, designHeight*0.075f, 1, true,Touchable.enabled,assets, "musicon");
					
					ActorFactory.addButton(settingsStage, assetDir+"privacypolicy.png", designWidth*0.265f, designHeight*0.4f, designWidth*0.475f, designHeight*0.056f, 1, true,Touchable.enabled,assets, "privacy");
				
					// The same 0.6-second wait as the exit dialog applies before the buttons
					// respond.
					settingsStage.addAction(Actions.sequence(Actions.moveBy(0f, 0f, 0.6f, Interpolation.smoother),Actions.run(new Runnable() {
						
						@Override
						public void run() {
							settingsStage.addListener(new InputListener() {
								
								@Override
								public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
									 if(pointer==0){
									        Actor actor=settingsStage.hit(x, y, true);
									        if(actor!=null && actor.getName()!=null){

										            
									            	if("privacy".equals(actor.getName())){
									            		actor.addAction(Actions.sequence(Actions.scaleTo(0.9f,0.9f,0.1F), 
											               Actions.scaleTo(1f,1f,0.1F), Actions.run(new Runnable() {
															@Override
															public void run() {
														}
													})));
									            	}
									            	
									            	// The music and sound chains test different names,
									            	// so one tap matches at most one branch.
									            	if("musicon".equals(actor.getName())){
									            		actor.setName("musicoff");
									            		((Image)actor).setDrawable(new TextureRegionDrawable(new TextureRegion(ActorFactory.loadTexture(assetDir+actor.getName()+".png", assets))));
									            		soundEnabled=true;
									            		backgroundMusic.play();
									            	}else if("musicoff".equals(actor.getName())){
									            		actor.setName("musicon");
									            		((Image)actor).setDrawable(new TextureRegionDrawable(new TextureRegion(ActorFactory.loadTexture(assetDir+actor.getName()+".png", assets))));
									            		soundEnabled=false;
									            		backgroundMusic.pause();
									            	}
									            	
									        		if("soundon".equals(actor.getName())){
									        			actor.setName("soundoff");
									        			((Image)actor).setDrawable(new TextureRegionDrawable(new TextureRegion(ActorFactory.loadTexture(assetDir+actor.getName()+".png", assets))));
									        			soundEnabled=true;
									        		}else if("soundoff".equals(actor.getName())){
									        			actor.setName("soundon");
									        			((Image)actor).setDrawable(new TextureRegionDrawable(new TextureRegion(ActorFactory.loadTexture(assetDir+actor.getName()+".png", assets))));
									        			soundEnabled=false;
									        		} 

									        }
									    }
									return false;
								}
							});
						}
					})));
			   }  
		 }	
		 
	
}
