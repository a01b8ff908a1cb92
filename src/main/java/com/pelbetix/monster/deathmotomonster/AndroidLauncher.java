/*
 * Hosts the libGDX game in an Android activity and implements its platform bridge for scores,
 * leaderboards, sign-in state and StartApp ads. When the connect_games flag is true, onCreate
 * builds gamesHelper and the lifecycle methods pass events on to it. Scores and leaderboard
 * requests made too early are held in two fields and replayed by b(). Game state changes are
 * posted to the render thread, and view work runs on the UI thread.
 */
package com.pelbetix.monster.deathmotomonster;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.game.MainGame;
import com.game.PlatformBridge;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.a.a.a.a;
import com.google.android.gms.common.api.e;
import com.google.android.gms.common.api.f;
import com.google.android.gms.games.b_2;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class AndroidLauncher extends AndroidApplication implements PlatformBridge, a.a_2 {
    MainGame game;
    private a gamesHelper;
    /**
     * A score waiting to be sent; 0 means none is waiting, so b() never replays a score of 0 or
     * below.
     */
    private int pendingScore = 0;
    /**
     * Set by showLeaderboard, used and cleared by b(), and also cleared by a(), so each request
     * opens the leaderboard at most once.
     */
    private boolean leaderboardPending;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        game = new MainGame(this);

        // The libGDX view is built on the UI thread and added to the layout's app container.
        runOnUiThread(new Runnable() {

            @Override
            public final void run() {

                AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
                cfg.useImmersiveMode = true;
                ((ViewGroup)findViewById(R.id.app)).addView(initializeForView(game, cfg));
            }
        });
        // gamesHelper stays null unless this flag is true, which is why the other Games calls
        // check the flag first.
        if (getResources().getBoolean(R.bool.connect_games)) {
            gamesHelper = new a(this, 1);
            gamesHelper.a(false);
            gamesHelper.a((a.a_2) this);
            gamesHelper.b(0);
        }
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
    }

    /**
     * Marks the game signed in, replays pending work, then fetches the stored score.
     */
    @Override
    public final void b() {
        Gdx.app.postRunnable(new Runnable() {
            public final void run() {
                game.setSignedIn(true);
            }
        });

        // For example, if submitScore(150) could not send, pendingScore is still 150, so it is
        // sent here and then reset to 0.
        if (pendingScore > 0) {
            submitScore(pendingScore);
        }

        pendingScore = 0;

        if (leaderboardPending) {
            // 9999 is only a request code; its result comes back through onActivityResult.
            startActivityForResult(b_2.e.a(gamesHelper.a(), getString(R.string.leaderboard)), 9999);
        }
        leaderboardPending = false;

        // Load the player's stored leaderboard score and pass it to the game.
        b_2.e.a(gamesHelper.a(), getString(R.string.leaderboard), 2, 0).a(new f() {
            public final void a(e response) {
                com.google.android.gms.games.c.f.a result = (com.google.android.gms.games.c.f.a) response;

                if (result.b().f() == 0 && result != null && result.c() != null) {
                    Gdx.app.postRunnable(new Runnable() {
                        public final void run() {
                            game.setBestScore((int)result.c().d());
                        }
                    });
                }
            }
        });
    }
    /**
     * Marks the game signed out and drops a requested leaderboard, but keeps any pending score.
     */
    @Override
    public final void a() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                game.setSignedIn(false);
            }
        });

        leaderboardPending = false;
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (getResources().getBoolean(R.bool.connect_games)) {
            gamesHelper.a((Activity) this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (getResources().getBoolean(R.bool.connect_games)) {
            gamesHelper.b();
        }
    }

    @Override
    protected void onActivityResult(int request, int response, Intent data) {
        super.onActivityResult(request, response, data);

        if (getResources().getBoolean(R.bool.connect_games)) {
            gamesHelper.a(request, response);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void submitScore(int score) {
        // The score is stored first and cleared only after the submit call, so a score that was
        // not sent stays for b().
        pendingScore = score;

        if (getResources().getBoolean(R.bool.connect_games)) {
            if (gamesHelper.a().d()) {
                b_2.e.a(gamesHelper.a(), getString(R.string.leaderboard), score);
                pendingScore = 0;
            }
        }
    }

    @Override
    public final void signIn() {
        if (getResources().getBoolean(R.bool.connect_games)) {
            gamesHelper.d();
        }
    }

    @Override
    public final void signOut() {
        if (getResources().getBoolean(R.bool.connect_games)) {
            gamesHelper.c();
            a();
        }
    }

    /**
     * If the check passes, b() opens the leaderboard at once; otherwise gamesHelper.d() is called
     * and the flag waits for b().
     */
    @Override
    public final void showLeaderboard() {
        if (getResources().getBoolean(R.bool.connect_games)) {
            leaderboardPending = true;
            if (gamesHelper.a().d()) {
                b();
            } else {
                gamesHelper.d();
            }
        }
    }

    @Override
    public final void showAd() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                StartAppAd.showAd(AndroidLauncher.this);
            }
        });
    }

    @Override
    public final void showAdDirect() {
        // Unlike showAd, this calls StartAppAd on the caller's thread.
        StartAppAd.showAd(this);
    }
}
