package app.game;

import static app.game.MainGame.assetDir;
import static app.game.MainGame.backgroundMusic;
import static app.game.MainGame.designHeight;
import static app.game.MainGame.designWidth;
import static app.game.MainGame.instance;
import static app.game.MainGame.platformListener;
import static app.game.MainGame.playerMode;
import static app.game.MainGame.soundEnabled;

import b.a.a.j;
import b.a.a.p;
import b.a.a.u.m;
import b.a.a.w.a.b_2;
import b.a.a.w.a.e;
import b.a.a.w.a.f;
import b.a.a.w.a.g;
import b.a.a.w.a.h;
import b.a.a.w.a.i;
import b.a.a.w.a.j.a_2;
import b.a.a.w.a.k.d;

import com.nordera.star.dice.GameScreen;
import com.nordera.star.dice.ActorFactory;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.l;

/**
 * Main menu. Stages, overlay and batch are static, so every MenuScreen shares them and they
 * outlive the instance that built them.
 */
public class MenuScreen extends j implements p {

	public static b.a.a.q.e batch;
	l renderer;
	m backgroundTexture;
	public static e menuStage,settingsStage,exitStage;
	public static d overlay;
	boolean visible;
	boolean dialogOpen;
	/**
	 * Computed once at class load from designWidth: 720 x 0.15 = 108 and 720 x 0.25 = 180. Later
	 * changes to designWidth do not move these buttons.
	 */
	public static  float buttonOffset=designWidth*0.15f;
	public static  float smallOffset=designWidth*0.25f;
	

	public h stage = new h(
			new com.badlogic.gdx.utils.v0.a_2(designWidth, designHeight));

	public MenuScreen (b.a.a.q.e b) {
		
		// Each construction replaces the static batch and menuStage that the listeners and dialogs
		// use.
		batch = b;
		menuStage = new e();
		stage.a(menuStage);

	}

	@Override
	public void V() {
		
		if (platformListener != null) {
			platformListener.setAdsVisible(false, true);
		}

		
		renderer = new l();
		
		backgroundTexture = new m(b.a.a.g.e.b("loading/gamebg.jpg"));
		ActorFactory.addImage(menuStage, assetDir+"gamebg.jpg", 0, 0, designWidth, designHeight, 1, 1, true,i.disabled,batch);	
		// Centred horizontally: x = 360 - 456/2 = 132, and y = 1280 x 0.65 = 832.
		ActorFactory.addButton(menuStage, assetDir+"gametitle.png", designWidth/2f-456/2,designHeight*0.65f, 456, 244, 1, true,i.disabled,batch,"tital");
		ActorFactory.addButton(menuStage, assetDir+"ludoback.png", designWidth/2f-696/2, designHeight*0.50f-buttonOffset, 696, 210, 1, true,i.disabled,batch,"ludoback");	
		// y = 640 - 230.4 - 180 = 229.6, below the ludoback panel at y = 532.
		ActorFactory.addButton(menuStage, assetDir+"sholoback.png", designWidth/2f-696/2, designHeight*0.50f-designHeight*0.18f-smallOffset, 696, 210, 1, true,i.disabled,batch,"sholoback");	

		ActorFactory.addButton(menuStage, assetDir+"2p.png", designWidth*0.30f, designHeight*0.58f-buttonOffset, 147, 83, 1, true,i.enabled,batch,"local2");	
		ActorFactory.addButton(menuStage, assetDir+"3p.png", designWidth*0.53f, designHeight*0.58f-buttonOffset, 147, 83, 1, true,i.enabled,batch,"local3");	
		ActorFactory.addButton(menuStage, assetDir+"4p.png", designWidth*0.75f, designHeight*0.58f-buttonOffset, 147, 83, 1, true,i.enabled,batch,"local4");	
		ActorFactory.addButton(menuStage, assetDir+"vscomp.png", designWidth*0.53f, designHeight*0.505f-buttonOffset, 147, 83, 1, true,i.enabled,batch,"computer");	
		ActorFactory.addButton(menuStage, assetDir+"vsplayer.png", designWidth*0.35f, designHeight*0.37f-smallOffset, 147, 83, 1, true,i.enabled,batch,"user");	
		ActorFactory.addButton(menuStage, assetDir+"vscomp.png", designWidth*0.68f, designHeight*0.37f-smallOffset, 147, 83, 1, true,i.enabled,batch,"play");	
		
		
		
		// Button tags name the action a tap performs. "sound_on" is shown while sound is off, and
		// tapping it switches sound on.
		if(!soundEnabled)
		ActorFactory.addButton(menuStage, assetDir+"soundon.png", designWidth/2f-(designWidth*0.38f+designWidth*0.12f/2), designHeight*0.9f, designWidth*0.12f, designWidth*0.12f, 1, true,i.enabled,batch,"sound_on");
		else
		ActorFactory.addButton(menuStage, assetDir+"soundoff.png", designWidth/2f-(designWidth*0.38f+designWidth*0.12f/2), designHeight*0.9f, designWidth*0.12f, designWidth*0.12f, 1, true,i.enabled,batch,"sound_off");
	
		// Four icons, each 86.4 wide, centred at 360 ± 0.13 and ± 0.38 of the width: 86.4, 266.4,
		// 453.6 and 633.6, all at y = 1152.
		ActorFactory.addButton(menuStage, assetDir+"like.png", designWidth/2f-(designWidth*0.13f+designWidth*0.12f/2), designHeight*0.9f, designWidth*0.12f, designWidth*0.12f, 1, true,i.enabled,batch,"like");
		ActorFactory.addButton(menuStage, assetDir+"share.png", designWidth/2f-(-designWidth*0.13f+designWidth*0.12f/2), designHeight*0.9f, designWidth*0.12f, designWidth*0.12f, 1, true,i.enabled,batch,"share");
		ActorFactory.addButton(menuStage, assetDir+"privacy.png", designWidth/2f-(-designWidth*0.38f+designWidth*0.12f/2), designHeight*0.9f, designWidth*0.12f, designWidth*0.12f, 1, true,i.enabled,batch,"privacy");
	
		// 2995.2 x 2995.2 and centred on the design area, so it reaches well past the screen
		// edges.
		overlay=ActorFactory.addImage(menuStage, assetDir+"transbg.png", designWidth/2f-designWidth*4.16f/2, designHeight/2f-designHeight*2.34f/2, designWidth*4.16f, designHeight*2.34f, 1, 1, false,i.enabled,batch);

		menuStage.a(new g() {
			
			@Override
			public boolean a(f event, float x, float y, int pointer, int button) {
				 // Only the first pointer is handled. Other fingers are ignored.
				 if(pointer==0){
				        b_2 actor=menuStage.a(x, y, true);
				        // Actors whose q() is null take no action.
				        if(actor!=null && actor.q()!=null){
				            // The dispatch runs in the Runnable queued on the actor after the two
				            // 0.1-second steps, not inside this touch callback.
				            actor.a(a_2.a(a_2.b((float)0.95,(float)0.95,0.1F), 
				               a_2.b((float)1,(float)1,0.1F), a_2.a(new Runnable() {
							@Override
							public void run() {
					            	
					            	// playerMode is set before PlayScreen is constructed, using
					            	// MainGame's 0 = single, 1 = multi. "play" and "computer"
					            	// share vscomp.png.
					            	if("play".equals(actor.q())){
					            		playerMode=0;
					            		instance.a(new PlayScreen(batch));
					            	}else if("user".equals(actor.q())){
					            		playerMode=1;
					            		instance.a(new PlayScreen(batch));
					            	}
					            	
					        		// Kept in one if/else chain so that a tag renamed here is not
					        		// matched again in the same tap.
					        		if("sound_on".equals(actor.q())){
					        			actor.a("sound_off");
					        			((d)actor).a(new b.a.a.w.a.l.h(new k(ActorFactory.loadTexture("loading/soundoff.png"))));
					        			soundEnabled=true;
					        		}else if("sound_off".equals(actor.q())){
					        			actor.a("sound_on");
					        			((d)actor).a(new b.a.a.w.a.l.h(new k(ActorFactory.loadTexture("loading/soundon.png"))));
					        			soundEnabled=false;
					        		}else if ("share".equals(actor.q())) { 
										if (platformListener != null) {
											platformListener.share();
										}
									}
									else if ("like".equals(actor.q())) {
										if (platformListener != null && platformListener.getLikeUrl()!=null) {
											b.a.a.g.f.a(platformListener.getLikeUrl());
										}
									}
									else if ("privacy".equals(actor.q())) {
										if (platformListener != null && platformListener.getPrivacyUrl()!=null) {
											b.a.a.g.f.a(platformListener.getPrivacyUrl());
										}
									}
									else if ("setting".equals(actor.q())) {
										showSettingsDialog();
									}else if ("computer".equals(actor.q())) {
										instance.a(new GameScreen(1));
									}else if ("local2".equals(actor.q())) {
										instance.a(new GameScreen(2));
									}else if ("local3".equals(actor.q())) {
										instance.a(new GameScreen(3));
									}else if ("local4".equals(actor.q())) {
										instance.a(new GameScreen(4));
									}
									else if ("block".equals(actor.q())) {
									}
								}
							})));
				        }
				      }
				return false;
			}
		});
		

		b.a.a.g.d.a(new b.a.a.k(this, stage));

		b.a.a.g.d.b(true);
	}

	@Override
	public void W () {
		// Resets dialogOpen so the back key can open the exit dialog again, then clears menuStage.
		onResume();
	    dialogOpen = false;
		// V() makes both again on the next show.
		renderer.a();
		backgroundTexture.a();

		a();
		
	}

	public void a () {
		// Null check because menuStage is static and only the constructor creates it.
		if (menuStage != null) {
			menuStage.i();
			menuStage.E();
		}
	}

	@Override
	public void a (int width, int height) {
		stage.B().a(width, height);
		// 360 x 640 is exactly half the 720 x 1280 design size.
		int targetWidth = 360;
		stage.x().a.a = targetWidth;
		stage.x().a.b = 640f;
		stage.x().a();
	}

	@Override
	public void b () {
		visible = true;

		
	}

	@Override
	public void b (float delta) {
		b.a.a.g.g.a(0, 0, 0, 1f);
		// GL_COLOR_BUFFER_BIT
		b.a.a.g.g.s(16384);
		
		renderer.p();
		// Drawn at the window's pixel size from b.a.a.g.b, not in design coordinates.
		renderer.a(backgroundTexture, 0, 0, b.a.a.g.b.getWidth(), b.a.a.g.b.getHeight());
		renderer.m();	
		
		// visible is true after b() and false after c(). stage.s() runs only while it is false,
		// while stage.v() runs every frame.
		if (!visible) {
			stage.s();
		}
		stage.v();
		
	
	}

	@Override
	public boolean b (int keycode) {
		// back or escape key
		if (keycode == 4 || keycode == 111) {
	    
			// An open settings dialog closes first. The exit dialog opens only when no dialog is
			// open, so repeated presses while it shows do nothing. Both branches return false.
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
	public void c () {
		visible = false;
		
	}
	
	public void onResume () {
	}

	 public void showExitDialog() {
		
		 // The overlay is switched on even when exitStage already exists. The dialog itself is
		 // built only once per show/hide cycle.
		 MenuScreen.overlay.b(true);
		 
		 if(exitStage==null){
				dialogOpen=true;

			 exitStage = new e();
		    	stage.a(exitStage);
				exitStage.d(designWidth, designHeight);
				exitStage.a(designWidth / 2f, designHeight / 2f);
				exitStage.c(0f, 0f);
				     
				exitStage.a(a_2.b(a_2.b(1f, 1f, 0.3f, com.badlogic.gdx.math.e.h)));
				ActorFactory.addImage(exitStage, assetDir+"exitui.png", designWidth*0.06f, designHeight*0.35f, designWidth*0.88f, designHeight*0.34f, 1, 1, true,i.disabled,batch);	
				ActorFactory.addButton(exitStage, assetDir+"yes.png", designWidth*0.15f, designHeight*0.38f, designWidth*0.32f, designHeight*0.075f, 1, true,i.enabled,batch, "yes");
				ActorFactory.addButton(exitStage, assetDir+"no.png", designWidth*0.53f, designHeight*0.38f, designWidth*0.32f, designHeight*0.075f, 1, true,i.enabled,batch, "no");
			
				// The touch listener is attached only in the Runnable after the 0.6-second step,
				// so taps made before then reach no handler on exitStage.
				exitStage.a(a_2.b(a_2.a(0f, 0f, 0.6f, com.badlogic.gdx.math.e.d),a_2.a(new Runnable() {
					
					@Override
					public void run() {
						MenuScreen.overlay.b(true);
						exitStage.a(new g() {
							
							@Override
							public boolean a(f event, float x, float y, int pointer, int button) {
								 if(pointer==0){
								        b_2 actor=exitStage.a(x, y, true);
								        if(actor!=null && actor.q()!=null){
								            if("yes".equals(actor.q())){
								            	actor.a(a_2.a(a_2.b((float)0.9,(float)0.9,0.1F), 
								            	   a_2.b((float)1,(float)1,0.1F), a_2.a(new Runnable() {
												@Override
												public void run() {
								            		b.a.a.g.a.b();
												}
											})));
								            }
								            else if("no".equals(actor.q())){
								            	actor.a(a_2.a(a_2.b((float)0.9,(float)0.9,0.1F), 
								            	   a_2.b((float)1,(float)1,0.1F), a_2.a(new Runnable() {
												@Override
												public void run() {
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
			// Acts only when exitStage.m().b is 0. Otherwise nothing happens and dialogOpen stays
			// true.
			if (exitStage.m().b == 0) {
				// Clearing exitStage, the overlay and dialogOpen waits for the 0.3-second step, so
				// back presses during it still see dialogOpen as true.
				exitStage.a(a_2.b(a_2.b(0f, 0f, 0.3f, com.badlogic.gdx.math.e.g), a_2.a(new Runnable() {
					@Override
					public void run() {		
						if (exitStage != null) {
							exitStage.i();
							exitStage.E();
							// Nulled so that the next showExitDialog rebuilds the stage and its
							// listener.
							exitStage = null;
						}
						
						MenuScreen.overlay.b(false);
						dialogOpen=false;

					}
				})));
			}
			
		}

		public void hideSettingsDialog () {
			if (settingsStage == null){
				return;
			}
			// Same rule as hideExitDialog: acts only when settingsStage.m().b is 0, and state
			// resets only after the 0.3-second step.
			if (settingsStage.m().b == 0) {
				settingsStage.a(a_2.b(a_2.b(0f, 0f, 0.3f, com.badlogic.gdx.math.e.g), a_2.a(new Runnable() {
					@Override
					public void run() {		
						if (settingsStage != null) {
							settingsStage.i();
							settingsStage.E();
							settingsStage = null;
						}
						dialogOpen=false;
						MenuScreen.overlay.b(false);
					}
				})));
			}
			
		}

		 public void showSettingsDialog() {
			 MenuScreen.overlay.b(true);

			 if(settingsStage==null) {
					dialogOpen=true;
				 settingsStage = new e();
			    	stage.a(settingsStage);
					settingsStage.d(designWidth, designHeight);
					settingsStage.a(designWidth / 2f, designHeight / 2f);
					settingsStage.c(0f, 0f);
					
					
					settingsStage.a(a_2.b(a_2.b(1f, 1f, 0.3f, com.badlogic.gdx.math.e.h)));

					ActorFactory.addImage(settingsStage, assetDir+"settingsui.png", designWidth*0.06f, designHeight*0.35f, designWidth*0.88f, designHeight*0.34f, 1, 1, true,i.disabled,batch);	
					
					// The sound and music buttons both read and write soundEnabled, so toggling
					// one changes what the other shows on the next build.
					if(!soundEnabled)
						ActorFactory.addButton(settingsStage, assetDir+"soundon.png", designWidth*0.16f, designHeight*0.5f, designWidth*0.32f, designHeight*0.075f, 1, true,i.enabled,batch, "soundon");
					else
						ActorFactory.addButton(settingsStage, assetDir+"soundoff.png", designWidth*0.16f, designHeight*0.5f, designWidth*0.32f, designHeight*0.075f, 1, true,i.enabled,batch, "soundoff");
					
					if(soundEnabled)
						ActorFactory.addButton(settingsStage, assetDir+"musicoff.png", designWidth*0.52f, designHeight*0.5f, designWidth*0.32f, designHeight*0.075f, 1, true,i.enabled,batch, "musicoff");
					else
						ActorFactory.addButton(settingsStage, assetDir+"musicon.png", designWidth*0.52f, designHeight*0.5f, designWidth*0.32f, designHeight*0.075f, 1, true,i.enabled,batch, "musicon");
					
					ActorFactory.addButton(settingsStage, assetDir+"privacypolicy.png", designWidth*0.265f, designHeight*0.4f, designWidth*0.475f, designHeight*0.056f, 1, true,i.enabled,batch, "privacy");
				
					settingsStage.a(a_2.b(a_2.a(0f, 0f, 0.6f, com.badlogic.gdx.math.e.d),a_2.a(new Runnable() {
						
						@Override
						public void run() {
							settingsStage.a(new g() {
								
								@Override
								public boolean a(f event, float x, float y, int pointer, int button) {
									 if(pointer==0){
									        b_2 actor=settingsStage.a(x, y, true);
									        if(actor!=null && actor.q()!=null){

										            
									            	if("privacy".equals(actor.q())){
									            		actor.a(a_2.a(a_2.b((float)0.9,(float)0.9,0.1F), 
											               a_2.b((float)1,(float)1,0.1F), a_2.a(new Runnable() {
															@Override
															public void run() {
														}
													})));
									            	}
									            	
									            	if("musicon".equals(actor.q())){
									            		actor.a("musicoff");
									            		((d)actor).a(new b.a.a.w.a.l.h(new k(ActorFactory.loadTexture(assetDir+actor.q()+".png", batch))));
									            		soundEnabled=true;
									            		backgroundMusic.b();
									            	}else if("musicoff".equals(actor.q())){
									            		actor.a("musicon");
									            		((d)actor).a(new b.a.a.w.a.l.h(new k(ActorFactory.loadTexture(assetDir+actor.q()+".png", batch))));
									            		soundEnabled=false;
									            		backgroundMusic.d();
									            	}
									            	
									        		// Separate from the music chain above. The tags are
									        		// distinct, so one tap matches at most one branch.
									        		if("soundon".equals(actor.q())){
									        			actor.a("soundoff");
									        			((d)actor).a(new b.a.a.w.a.l.h(new k(ActorFactory.loadTexture(assetDir+actor.q()+".png", batch))));
									        			soundEnabled=true;
									        		}else if("soundoff".equals(actor.q())){
									        			actor.a("soundon");
									        			((d)actor).a(new b.a.a.w.a.l.h(new k(ActorFactory.loadTexture(assetDir+actor.q()+".png", batch))));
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
