// Stand-in for the Play Games leaderboards.
package com.google.android.gms.games.c;

import android.content.Intent;
import com.google.a.a.a.a.Client;
import com.google.android.gms.common.api.e;

public class f {
    public record Status(int f) {}

    public record Score(long d) {}

    public record a(Status b, Score c) implements e {
        public void a(com.google.android.gms.common.api.f callback) {
            callback.a(this);
        }
    }

    public void a(Client client, String id, int score) {
        if (client.d()) {
            client.merge(id, (long) score, Math::max);
        }
    }

    public Intent a(Client client, String id) {
        return new Intent("SHOW_LEADERBOARD").putExtra("id", id);
    }

    /**
     * Span and collection are ignored, unlike real Play Games, which filters loaded scores by time
     * span and collection.
     */
    public a a(Client client, String id, int span, int collection) {
        Long score = client.get(id);
        return new a(new Status(client.d() ? 0 : 4), score == null ? null : new Score(score));
    }
}
