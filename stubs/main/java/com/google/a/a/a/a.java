// Stand-in for the Play Games sign-in helper, on this device alone.
package com.google.a.a.a;

import android.app.Activity;
import android.content.Intent;
import java.util.HashMap;

public class a {
    public interface a_2 {
        void a();

        void b();
    }

    public static class Client extends HashMap<String, Long> {
        boolean connected;

        public boolean d() {
            return connected;
        }
    }

    private static final int SIGN_IN = 9001;
    private final Client client = new Client();
    private final Activity activity;
    private a_2 listener;
    private boolean signedIn;

    /**
     * The clients flags are ignored here; this stub keeps a local score map instead of connecting
     * to Google Play services.
     */
    public a(Activity activity, int clients) {
        this.activity = activity;
    }

    public void a(boolean debugLog) {}

    public void a(a_2 listener) {
        this.listener = listener;
    }

    // No automatic sign-in.
    public void b(int maxAutoSignIns) {}

    public void a(Activity activity) {
        report(signedIn);
    }

    public void b() {
        client.connected = false;
    }

    public void d() {
        activity.startActivityForResult(new Intent("SIGN_IN"), SIGN_IN);
    }

    // 10001: reconnect required.
    public void a(int request, int response) {
        if (request == SIGN_IN || response == 10001) {
            report(request == SIGN_IN && response == Activity.RESULT_OK);
        }
    }

    public void c() {
        signedIn = client.connected = false;
    }

    public Client a() {
        return client;
    }

    private void report(boolean success) {
        signedIn = client.connected = success;
        if (success) {
            listener.b();
        } else {
            listener.a();
        }
    }
}
