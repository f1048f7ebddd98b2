package base;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

/**
 * Fragment with helpers that run view work on the UI thread only while the fragment is attached,
 * so a task arriving after the fragment has gone is dropped instead of touching dead views.
 */
public class BaseFragment extends Fragment {

    /**
     * Bound to the main looper, so posted tasks always run on the UI thread whatever thread calls
     * postIfAttached.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs the task at once when called on the UI thread, otherwise posts it there.
     */
    public void runSafely(Runnable task) {
        // On the UI thread a detached fragment drops the task at once; it is not kept for a later
        // attach.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (isAdded()) {
                task.run();
            }
        } else {
            postIfAttached(task);
        }
    }

    /**
     * Posts the task to the UI thread; attachment is checked when it runs.
     */
    public void postIfAttached(final Runnable task) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked again at run time, because the fragment can detach between post and run.
                if (isAdded()) {
                    task.run();
                }
            }
        });
    }

    /**
     * Same rules as runSafely: a task is dropped while the fragment is detached.
     */
    public void runOnUiThread(Runnable task) {
        runSafely(task);
    }
}
