/*
 * Robolectric tests that drive the AndroidLauncher activity and check what reaches the MainGame it
 * creates. JUnit builds a new instance per test, so each test starts from a freshly set-up
 * activity. render runs the launcher's queued runnables, and answer completes the next screen
 * started for a result before rendering. The tests cover the view, sign-in state and score in the
 * game, the leaderboard request code 9999, and which thread shows an ad.
 */
package com.game;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;
import com.pelbetix.monster.deathmotomonster.*;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final ActivityController<AndroidLauncher> controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
    private final AndroidLauncher launcher = controller.get();
    /**
     * Read after setup, so Gdx.app is already the launcher's application.
     */
    private final MainGame game = (MainGame) Gdx.app.getApplicationListener();

    private void render() {
        // Clearing afterwards keeps a later render from running the same jobs twice.
        launcher.getRunnables().forEach(Runnable::run);
        launcher.getRunnables().clear();
    }

    // Request code of the next screen, answered, or 0.
    private int answer(int result) {
        // Fetching the screen also consumes it, so each started screen is answered at most once.
        var screen = Shadows.shadowOf(launcher).getNextStartedActivityForResult();
        if (screen == null) {
            return 0;
        }
        Shadows.shadowOf(launcher).receiveResult(screen.intent, result, null);
        render();
        return screen.requestCode;
    }

    private void acceptSignIn() {
        launcher.signIn();
        answer(RESULT_OK);
    }

    private String adShownFrom(Runnable job) {
        // The job runs on a new thread named caller and is joined; idling the main looper then
        // runs anything it posted to the UI thread.
        CompletableFuture.runAsync(job, runnable -> new Thread(runnable, "caller").start()).join();
        ShadowLooper.idleMainLooper();
        // Only the first StartAppAd log entry is checked.
        return ShadowLog.getLogsForTag("StartAppAd").get(0).msg;
    }

    @Test
    public void start() {
        var app = launcher.findViewById(R.id.app);
        assertSame(app, ((com.badlogic.gdx.backends.android.AndroidGraphics) Gdx.graphics).getView().getParent());
        assertSame(launcher, game.platform);
        assertEquals("init YOUR_STARTAPP_APP_ID", ShadowLog.getLogsForTag("StartAppSDK").get(0).msg);
    }

    @Test
    public void lifecycle() {
        acceptSignIn();
        controller.stop();
        launcher.showLeaderboard();
        // While stopped, whatever screen is started is not the leaderboard.
        assertNotEquals(9999, Shadows.shadowOf(launcher).getNextStartedActivityForResult().requestCode);
        controller.start();
        launcher.showLeaderboard();
        // Answering the restarted leaderboard with 10001 clears the game's signed-in flag.
        assertEquals(9999, answer(10001));
        assertFalse(game.signedIn);
    }

    @Test
    public void signIn() {
        game.setBestScore(7);
        acceptSignIn();
        assertTrue(game.signedIn);
        // A score set before sign-in stays at 7 when nothing was submitted.
        assertEquals(7, game.bestScore);
    }

    @Test
    public void signInFailure() {
        // Work queued during setup is drained first, so it runs before the flag is forced to true.
        render();
        game.setSignedIn(true);
        launcher.showLeaderboard();
        // Cancelling the screen opened by showLeaderboard signs the game out.
        answer(android.app.Activity.RESULT_CANCELED);
        assertFalse(game.signedIn);
        acceptSignIn();
        // Once signed in, no further screen is pending, so answer returns 0.
        assertEquals(0, answer(RESULT_OK));
    }

    @Test
    public void signOut() {
        acceptSignIn();
        launcher.signOut();
        render();
        assertFalse(game.signedIn);
        launcher.showLeaderboard();
        assertNotEquals(9999, answer(RESULT_OK));
    }

    @Test
    public void submitScore() {
        launcher.submitScore(42);
        acceptSignIn();
        // A score submitted while signed out still reaches the game after sign-in.
        assertEquals(42, game.bestScore);
        launcher.submitScore(50);
        launcher.showLeaderboard();
        render();
        assertEquals(50, game.bestScore);
    }

    @Test
    public void showLeaderboard() {
        launcher.showLeaderboard();
        answer(RESULT_OK);
        // Answering the first screen with OK leads on to the leaderboard itself.
        assertEquals(9999, answer(RESULT_OK));
        acceptSignIn();
        assertEquals(0, answer(RESULT_OK));
        launcher.showLeaderboard();
        assertEquals(9999, answer(RESULT_OK));
    }

    @Test
    public void showAd() {
        // The test thread is the main looper thread, so showAd moves display onto it.
        assertEquals("interstitial shown on " + Thread.currentThread().getName(), adShownFrom(launcher::showAd));
    }

    @Test
    public void showAdDirect() {
        // showAdDirect shows the ad on whatever thread calls it.
        assertEquals("interstitial shown on caller", adShownFrom(launcher::showAdDirect));
    }
}
