package util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.bratafen.ultrainstinct.R;

/**
 * Checks the device's connection and tells the user when there is none.
 */
public class NetworkHelper {

    private final Context context;

    public NetworkHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns true when the active network is connected.
     */
    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when there is no default network, which counts as not connected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Tells the user that there is no connection.
     */
    public void showNoNetwork(Activity activity) {
        // Shown on the given activity, not on the context held here.
        Toast.makeText(activity, R.string.no_network, Toast.LENGTH_LONG).show();
    }
}
