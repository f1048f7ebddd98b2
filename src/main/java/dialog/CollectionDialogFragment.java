package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.gallery.ImageItem;

import com.bratafen.ultrainstinct.R;

/**
 * Choice for a picture coloured before: edit it, share it or start it again. Each button calls the
 * listener and then closes the dialog.
 */
public class CollectionDialogFragment extends DialogFragment {

    /**
     * Called on the UI thread from a button click, before the dialog closes.
     */
    public interface CollectionDialogListener {
        void onEdit();

        void onShare();

        void onRestart();
    }

    /**
     * Not saved with the fragment, so it is null after the system recreates the dialog.
     */
    private CollectionDialogListener listener;

    /**
     * The caller's listener already knows the picture, so the dialog needs nothing from it.
     */
    public static CollectionDialogFragment newInstance(ImageItem item) {
        // The item is not read or stored; every instance is the same.
        return new CollectionDialogFragment();
    }

    /**
     * Must be set before a button is clicked; a later call replaces the earlier listener.
     */
    public void setListener(CollectionDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog restored by the system has no listener, so its buttons only close it.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.collection_dialog_title)
                .setPositiveButton(R.string.picture_dialog_edit, (dialog, which) -> {
                    if (listener != null) listener.onEdit();
                })
                .setNeutralButton(R.string.picture_dialog_share, (dialog, which) -> {
                    if (listener != null) listener.onShare();
                })
                .setNegativeButton(R.string.picture_dialog_restart, (dialog, which) -> {
                    if (listener != null) listener.onRestart();
                })
                .create();
    }
}
