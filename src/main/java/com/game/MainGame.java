/*
 * Game application listener that keeps the platform bridge it was built with, plus a signed-in
 * flag and best score that callers update through setters.
 */
package com.game;

import com.badlogic.gdx.ApplicationAdapter;

public class MainGame extends ApplicationAdapter {
    final PlatformBridge platform;
    boolean signedIn;
    int bestScore;

    public MainGame(PlatformBridge platform) {
        this.platform = platform;
    }

    public void setSignedIn(boolean signedIn) {
        this.signedIn = signedIn;
    }

    public void setBestScore(int bestScore) {
        this.bestScore = bestScore;
    }
}
