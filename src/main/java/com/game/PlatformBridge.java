/*
 * Calls the game makes on its host; the launcher implements it.
 */
package com.game;

public interface PlatformBridge {
    void submitScore(int score);

    void signIn();

    void signOut();

    void showLeaderboard();

    void showAd();

    void showAdDirect();
}
