package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bratafen.ultrainstinct.R;

/**
 * Yes/no question with the given title. Each button calls the listener and then closes the dialog.
 */
public class ConfirmDialog extends DialogFragment {

    /**
     * Only the two buttons call these; back or a touch outside closes the dialog without calling
     * onCancel.
     */
    public interface Listener {
        void onCancel();

        void onConfirm();
    }

    private Listener listener;

    /**
     * The title goes in the arguments, so a recreated dialog keeps it even though it loses its
     * listener.
     */
    public static ConfirmDialog newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Set before showing; a later call replaces the earlier listener.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog restored by the system has no listener, so its buttons only close it.
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString("title"))
                .setPositiveButton(R.string.confirm_dialog_yes, (dialog, which) -> {
                    if (listener != null) listener.onConfirm();
                })
                .setNegativeButton(R.string.confirm_dialog_no, (dialog, which) -> {
                    if (listener != null) listener.onCancel();
                })
                .create();
    }
}
