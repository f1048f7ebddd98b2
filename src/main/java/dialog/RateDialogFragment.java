package dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bratafen.ultrainstinct.R;

/**
 * Asks the user to rate the app. Each button calls the listener and then closes the dialog.
 */
public class RateDialogFragment extends DialogFragment {

    /**
     * onRate and onCancel come only from the buttons. onDismiss comes on every close, after either
     * of them or after back.
     */
    public interface RateDialogListener {
        void onRate();

        default void onCancel() {
        }

        default void onDismiss() {
        }
    }

    /**
     * Not saved with the fragment, so it is null after the system recreates the dialog.
     */
    private RateDialogListener listener;

    public static RateDialogFragment newInstance() {
        return new RateDialogFragment();
    }

    public void setListener(RateDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog restored by the system has no listener, so its buttons only close it.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.rate_dialog_title)
                .setMessage(R.string.rate_dialog_message)
                .setPositiveButton(R.string.rate_dialog_rate, (dialog, which) -> {
                    if (listener != null) listener.onRate();
                })
                .setNegativeButton(R.string.rate_dialog_later, (dialog, which) -> {
                    if (listener != null) listener.onCancel();
                })
                .create();
    }

    /**
     * Runs for every dismissal, so a button click calls onRate or onCancel first and then
     * onDismiss.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) listener.onDismiss();
    }
}
