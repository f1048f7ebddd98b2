// Stand-in for the consent request made at ad start-up, which the app calls under this shrunk name
// (which library it is can't be told for certain): it asks nothing and calls the listener back at
// once.
package x2;

import android.app.Activity;

import c3.b_2;

public class o_2 {

    public static void e(Activity activity, Listener listener) {
        listener.onResult(new b_2());
    }

    public interface Listener {
        void onResult(b_2 result);
    }
}
