// Stand-in for the banner ad loader, which is not part of this build: it loads no ad and leaves
// the banner space empty.
package ads;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

public class BannerAdLoader {

    public BannerAdLoader(Activity activity, Context context) {
    }

    public void loadInto(RelativeLayout container) {
    }

    public void load() {
    }
}
