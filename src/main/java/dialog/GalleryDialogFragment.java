package dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.gallery.ImageItem;

import com.bratafen.ultrainstinct.R;

/**
 * Choice for a saved gallery picture: edit it, share it or delete it. Each button calls the
 * listener and then closes the dialog.
 */
public class GalleryDialogFragment extends DialogFragment {

    /**
     * Called on the UI thread from a button click. Back or a touch outside closes the dialog
     * without calling any of them.
     */
    public interface GalleryDialogListener {
        void onEdit();

        void onShare();

        void onDelete();
    }

    /**
     * Not saved with the fragment, so it is null after the system recreates the dialog.
     */
    private GalleryDialogListener listener;

    /**
     * The caller's listener already knows the picture, so the dialog needs nothing from it.
     */
    public static GalleryDialogFragment newInstance(ImageItem item) {
        // The item is not read or stored; every instance is the same.
        return new GalleryDialogFragment();
    }

    /**
     * A later call replaces the earlier listener.
     */
    public void setListener(GalleryDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog restored by the system has no listener, so its buttons only close it.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.gallery_dialog_title)
                .setPositiveButton(R.string.picture_dialog_edit, (dialog, which) -> {
                    if (listener != null) listener.onEdit();
                })
                .setNeutralButton(R.string.picture_dialog_share, (dialog, which) -> {
                    if (listener != null) listener.onShare();
                })
                .setNegativeButton(R.string.picture_dialog_delete, (dialog, which) -> {
                    if (listener != null) listener.onDelete();
                })
                .create();
    }
}
