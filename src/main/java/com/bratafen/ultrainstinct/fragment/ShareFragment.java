/*
 * Shows an item's drawable over its stored bitmap and, from either share button, composes the two
 * onto a white PNG in the public Pictures album on a worker thread. The host activity's intent
 * extras, read in onCreate, pick the item and whether ImageCache or GalleryStore supplies its
 * files; onActivityCreated then wires the buttons, loads the preview and may offer the rate
 * dialog. A click checks storage permissions, shows one loading dialog, cancels any running
 * SaveImageTask and starts a new one; a failed check requests permissions with code 73, and
 * onRequestPermissionsResult starts the save once both are granted. SaveImageTask's onPostExecute
 * hides the dialog and, when shareRequested was set by the more button, opens a share chooser for
 * the saved file.
 */
package com.bratafen.ultrainstinct.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bratafen.ultrainstinct.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;

import base.BaseFragment;
import app.databinding.ShareFragmentBinding;
import dialog.RateDialogFragment;
import app.gallery.GalleryStore;
import app.gallery.ImageCache;
import app.gallery.ImageItem;
import util.RateManager;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lifecycle order matters here: onCreate fills collection, the flags and rater, onCreateView
 * creates binding, and only after both can onActivityCreated touch views or rater.
 */
public class ShareFragment extends BaseFragment {

    /**
     * Disposed in onDestroy along with the cancellation of the save task.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * True when the intent marks the item as coming from the gallery; selects GalleryStore over
     * ImageCache for the file name in loadPreview and for the bitmap in SaveImageTask.
     */
    private boolean startedGallery;
    /**
     * Read from the intent; when true the rate dialog is never offered.
     */
    private boolean startedOnlyShare;
    /**
     * When a save finds no bitmap, this decides between the share_is_empty toast and no message at
     * all.
     */
    private boolean shareEmpty;
    File imageFile;
    private ShareFragmentBinding binding;
    private ImageItem collection;
    private RateManager rater;
    /**
     * Set by showRateDialog so this fragment instance does not offer the dialog again; onCreate
     * resets it.
     */
    private boolean ratePending;
    /**
     * Non-null exactly while a loading dialog is showing; showLoadingDialog and hideLoadingDialog
     * keep that pairing.
     */
    private ProgressDialog progressDialog;
    /**
     * Set by the more button before the permission check, so it survives a permission request and
     * the later save still ends in a share chooser; onPostExecute clears it.
     */
    boolean shareRequested = false;
    /**
     * The newest save; each click cancels the previous one first, and since a cancelled AsyncTask
     * skips onPostExecute, only the newest task reports back.
     */
    private ShareFragment.SaveImageTask saveTask;

    /**
     * Asks only for the storage permissions not yet granted, e.g. with read granted and write
     * denied the array holds just WRITE_EXTERNAL_STORAGE; when both are held no request is made.
     */
    public static void requestStoragePermissions(Activity activity, int requestCode) {
        int readPermission = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(activity,  android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        final List<String> neededPermissions = new ArrayList<>();
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            neededPermissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            neededPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        ActivityCompat.shouldShowRequestPermissionRationale(activity,  android.Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityCompat.shouldShowRequestPermissionRationale(activity,  android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (neededPermissions.size() > 0) {
            String[] permissionArray = new String[neededPermissions.size()];
            permissionArray = neededPermissions.toArray(permissionArray);

            ActivityCompat.requestPermissions(activity, permissionArray, requestCode);
        }
    }

    /**
     * Returns true only when both READ and WRITE external storage are granted; the list is built
     * as in requestStoragePermissions and only its emptiness matters.
     */
    public static boolean hasStoragePermissions(Context context) {
        int readPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        final List<String> neededPermissions = new ArrayList<>();
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            neededPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            neededPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        return neededPermissions.size() <= 0;
    }

    private void setupCloseButton() {
        binding.shareBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                closeFragment();
            }
        });
    }

    /**
     * Shows the item's drawable in imageView and, when a stored copy exists under filesDir/images,
     * loads it into imageViewBitmap with Glide; the branches differ only in which store names the
     * file and where the date for the cache key comes from.
     */
    private void loadPreview() {
        String fileName, directoryName;
        File mypath, directory;
        if (!startedGallery) {
            binding.imageView.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    this.getResources().getIdentifier(ImageCache.baseName(collection), "drawable", getContext().getPackageName())));
            directoryName = "images" ;
            fileName = ImageCache.fileName(collection);
            directory = new File(getContext().getFilesDir(), directoryName);
            Log.e("path", directory+ "");
            // mkdirs creates filesDir/images on first use; the exists check below still decides
            // whether anything is loaded.
            if(!directory.exists())
                directory.mkdirs();

            mypath=new File(directory,fileName);
            Log.e("mypath", mypath+ "");
            // imageFile points at the expected path even when no file exists there yet.
            imageFile = mypath;
            if (mypath.exists()) {
                // The signature adds the item's date to Glide's cache key, so an image rewritten
                // under the same file name is reloaded rather than served from cache; dontAnimate
                // skips the fade-in.
                Glide.with(getContext()).load(mypath).signature(new ObjectKey(fileName + ImageCache.findImage(getContext(), collection).getDate()))//USE THE PATH TO THE STORED IMAGE
                       .dontAnimate().into(binding.imageViewBitmap);// AND ASSIGN IT TO THE IMAGE VIEW
            }

        } else {
            binding.imageView.setImageDrawable(ContextCompat.getDrawable(getContext(),
                    this.getResources().getIdentifier(ImageCache.baseName(collection), "drawable", getContext().getPackageName())));
            directoryName = "images" ;
            fileName = GalleryStore.fileName(collection);
            directory = new File(getContext().getFilesDir(), directoryName);
            if(!directory.exists())
                directory.mkdirs();
            Log.e("path2", directory+ "");
            mypath=new File(directory,fileName);
            Log.e("file", mypath+ "");
            imageFile = mypath;
            // Without a stored file, imageViewBitmap is left as it was and only the drawable
            // shows.
            if (mypath.exists()) {
                Glide.with(getContext()).load(mypath).signature(new ObjectKey(fileName + collection.getDate())) //USE THE PATH TO THE STORED IMAGE
                        .dontAnimate().into(binding.imageViewBitmap);// AND ASSIGN IT TO THE IMAGE VIEW
            }

        }
    }

    /**
     * Both buttons run the same save path; only more sets shareRequested, so the Twitter button
     * saves to the album and stops at the success toast unless an earlier more click left the flag
     * set.
     */
    private void setupButtons() {
        binding.twitterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (hasStoragePermissions(getActivity())) {
                    // showLoadingDialog reuses a dialog already showing, so a quick second click
                    // does not stack dialogs.
                    showLoadingDialog();

                    // Calling cancel on a task that already finished just returns false, so this
                    // is harmless after a completed save.
                    if (saveTask != null && !saveTask.isCancelled()) {
                        try {
                            saveTask.cancel(true);
                        } catch (Exception e) {
                            Log.e("error", e.toString());
                        }
                    }

                    saveTask = new ShareFragment.SaveImageTask(getContext(), collection, startedGallery);
                    // The string argument reaches doInBackground, which does not read it;
                    // THREAD_POOL_EXECUTOR lets this task run beside other AsyncTasks instead of
                    // queuing on the serial executor.
                    saveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "whatsupp");
                } else {
                    // Request code 73 is the one onRequestPermissionsResult handles.
                    requestStoragePermissions(getActivity(), 73);
                }
            }
        });

        binding.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                shareRequested = true;
                if (hasStoragePermissions(getActivity())) {
                    showLoadingDialog();

                    if (saveTask != null && !saveTask.isCancelled()) {
                        try {
                            saveTask.cancel(true);
                        } catch (Exception e) {
                            Log.e("error", e.toString());
                        }
                    }

                    saveTask = new ShareFragment.SaveImageTask(getContext(), collection, startedGallery);
                    saveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "whatsupp");
                } else {
                    requestStoragePermissions(getActivity(), 73);
                }
            }
        });
    }

    /**
     * onRate marks the app rated before opening the store page, so the flag stays set even when no
     * app can open the link and the catch only logs.
     */
    private void showRateDialog() {
        ratePending = true;
        RateDialogFragment dialog = RateDialogFragment.newInstance();
        dialog.setListener(new RateDialogFragment.RateDialogListener() {
            @Override
            public void onDismiss() { }

            @Override
            public void onRate() {
                rater.setRated(true);

                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + getActivity().getPackageName()));
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e("error", e.toString());
                }
            }
        });

        dialog.show(requireActivity().getSupportFragmentManager(), "dialog_rate");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 73 is handled here; any other code goes to the base class.
        switch (requestCode) {
            case 73:
                Map<String, Integer> perms = new HashMap<>();
                // Pairs each requested permission with its result by index, e.g. [READ, WRITE]
                // with [GRANTED, DENIED] maps READ to GRANTED and WRITE to DENIED.
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }

                // Both permissions must appear in this result and both be granted; a result
                // listing only one of them, as when the other was already held, starts nothing.
                if (perms.containsKey(Manifest.permission.READ_EXTERNAL_STORAGE) && perms.containsKey(Manifest.permission.WRITE_EXTERNAL_STORAGE) && (perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                    // The album lives on external storage, so an unmounted volume gets the
                    // gallery_not_available toast instead of a save.
                    if (isExternalStorageMounted()) {
                        showLoadingDialog();

                        if (saveTask != null && !saveTask.isCancelled()) {
                            try {
                                saveTask.cancel(true);
                            } catch (Exception e) {
                                Log.e("error", e.toString());
                            }
                        }

                        saveTask = new ShareFragment.SaveImageTask(getContext(), collection, startedGallery);
                        // shareRequested stays as the button left it, so this save opens the
                        // chooser only if the more button led to the request.
                        saveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "gallery");
                    } else {
                        Toast.makeText(getContext(), getString(R.string.gallery_not_available), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Returns Pictures/ColorMe on shared external storage, creating it if needed, or null when
     * storage is not mounted or the directory can neither be made nor found.
     */
    public static File getAlbumDirectory() {
        File sdCardDir;// 取得sdcard文件路径
        boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        String albumName = "ColorMe";
        if (sdCardExist) {
            try {
                sdCardDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File album = new File(sdCardDir, albumName);
                try {
                    // mkdirs returns false when the directory already exists, so exists() is
                    // checked too; a second save finds it present and still gets it back.
                    if (album.mkdirs() || album.exists()) {
                        return album;
                    } else {
                        Log.i("test", "ImagePicker.getAlbumDirectory(): failed to create album directory");
                        return null;
                    }
                } catch (Exception e) {
                    Log.i("test", "ImagePicker.getAlbumDirectory(): external storage is not mounted");
                    // An exception while creating the directory still returns the File, leaving
                    // the later write to show whether it is usable.
                    return album;
                }
            } catch (Exception e) {
                return null;
            }
        } else {
            Log.i("test", "ImagePicker.getAlbumDirectory(): external storage is not mounted");
            return null;
        }
    }

    /**
     * Only MEDIA_MOUNTED counts; read-only and every other state return false.
     */
    public boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }


    public void closeFragment() {
        getActivity().finish();
    }

    /**
     * Indeterminate and not cancelable, so the user cannot dismiss it; only hideLoadingDialog
     * closes it.
     */
    public void showLoadingDialog() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity (), null, getResources().getString(R.string.dialog_loading).toUpperCase(), true, false);
        }
    }

    /**
     * Clearing the field lets the next showLoadingDialog create a fresh dialog.
     */
    public void hideLoadingDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Inner, not static: onPostExecute reads shareRequested and shareEmpty and calls
     * hideLoadingDialog and getActivity on the enclosing fragment, while context, collection and
     * galleryMode are fixed when the click creates the task.
     */
    public class SaveImageTask extends AsyncTask<String, Void, File> {
        private Context context;
        private ImageItem collection;
        private boolean galleryMode;


        public SaveImageTask(Context context, ImageItem collection, boolean galleryMode) {
            this.context = context;
            this.collection = collection;
            this.galleryMode = galleryMode;
        }

        @Override
        protected void onPreExecute() {
        }

        /**
         * Off the main thread: loads the item's bitmap, draws it onto a white canvas of the same
         * size, draws the drawable resource stretched to that size on top, writes the result as a
         * PNG into the album and returns it, or null if the bitmap is missing or writing fails.
         */
        @Override
        public File doInBackground(String... strings) {
            File file = null;
            Bitmap bitmap, scaledOverlay;
            if (!galleryMode) {
                bitmap = ImageCache.loadBitmap(context, collection);
            } else {
                bitmap = GalleryStore.loadBitmap(context, collection);
            }
            // A missing bitmap returns null before any other bitmap is made; onPostExecute then
            // shows share_is_empty when shareEmpty is set.
            if (bitmap == null) return null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = true;
            Log.e("bitmaph", bitmap.getHeight() + "");
            Log.e("bitmapw", bitmap.getWidth() + "");
            Log.e("name", ImageCache.baseName(this.collection) + "");
            Bitmap overlayBitmap = BitmapFactory.decodeResource(context.getResources(), context.getResources().getIdentifier(ImageCache.baseName(this.collection), "drawable", context.getPackageName()), options);
            // The canvas has the source bitmap's size, and the overlay is scaled to the same size,
            // so both layers line up with each other on this canvas.
            Bitmap canvasBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Log.e("overlayBitmaph", overlayBitmap.getHeight() + "");
            Log.e("overlayBitmapw", overlayBitmap.getWidth() + "");
            Log.e("canvasBitmaph", canvasBitmap.getHeight() + "");
            Log.e("canvasBitmapw", canvasBitmap.getWidth() + "");
            // Filtered scaling stretches the overlay to exactly the bitmap's size, e.g. a 600x480
            // overlay over a 1200x900 bitmap becomes 1200x900, so its aspect ratio changes when
            // the two differ.
            scaledOverlay = Bitmap.createScaledBitmap(overlayBitmap, bitmap.getWidth(), bitmap.getHeight(), true);
            // Starting from white means pixels transparent in both layers come out white in the
            // PNG.
            canvasBitmap.eraseColor(Color.WHITE);
            Canvas canvas = new Canvas(canvasBitmap);

            Paint paint = new Paint();
            paint.setAntiAlias(true);

            // Draw order puts the stored bitmap below and the drawable on top.
            canvas.drawBitmap(bitmap, 0, 0, paint);
            canvas.drawBitmap(scaledOverlay, 0, 0, paint);

            FileOutputStream fos = null;
            try {
                // The name has one-second resolution, so two saves in the same second share a
                // name; createNewFile then returns false and the stream overwrites the earlier
                // file.
                File outFile = new File(getAlbumDirectory(), new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss").format(new Date()) + ".png");
                try {
                    outFile.createNewFile();
                    fos = new FileOutputStream(outFile);
                    try {
                        // PNG is lossless, so the quality value of 100 has no effect; a false
                        // return becomes an IOException, leaving file null.
                        if (!canvasBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                            throw new IOException("PNG not written");
                        }
                    } finally {
                        // Closing in finally releases the stream even when compress fails.
                        fos.close();
                    }
                    // The media scanner broadcast asks the system to index the new PNG so gallery
                    // apps list it.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(outFile);
                    mediaScanIntent.setData(contentUri);
                    context.sendBroadcast(mediaScanIntent);
                    // Only report the file once it has been written
                    file = outFile;
                } catch (Exception e) {
                    Log.e("Error", e.toString());
                }
            } catch (Exception e) {
                Log.e("error", e.toString());
            }

            // Bitmaps are recycled here because this task is their only user; scaledOverlay is not
            // recycled in this block.
            try {
                if (!canvasBitmap.isRecycled()) {
                    canvasBitmap.recycle();
                }
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                if (!overlayBitmap.isRecycled()) {
                    overlayBitmap.recycle();
                }
            } catch (Exception e) {
                Log.e("error", e.toString());
            }

            return file;
        }


        @Override
        public void onPostExecute(final File file) {
            super.onPostExecute(file);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoadingDialog();

                    if (file != null) {
                        Toast.makeText(context, context.getString(R.string.gallery_success), Toast.LENGTH_LONG).show();

                        if (!shareRequested) {
                            return;
                        }
                        // The authority must match the FileProvider declared for this package and
                        // the file must lie under a path it exposes, or getUriForFile throws.
                        Uri fileUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", file);
                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, fileUri);
                        shareIntent.setType("image/*");
                        // The read grant lets the chosen app open the content URI without storage
                        // permission of its own.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        startActivity(Intent.createChooser(shareIntent, "Share image File"));

                    } else {
                        // A null file with shareEmpty false, such as a failed write, ends with
                        // only the dialog hidden.
                        if (shareEmpty) {
                            shareRequested = false;
                            Toast.makeText(context, context.getString(R.string.share_is_empty), Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    shareRequested = false;
                }
            });
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupCloseButton();
        setupButtons();
        loadPreview();

        // Offered only on launch counts 5, 9, 14, 19, 24 and 30; count 10, for example, shows
        // nothing.
        if (!startedOnlyShare && !ratePending && !rater.isDisabled()) {
            if (rater.getLaunchCount() == 5 || rater.getLaunchCount() == 9 || rater.getLaunchCount() == 14 || rater.getLaunchCount() == 19 || rater.getLaunchCount() == 24 || rater.getLaunchCount() == 30) {
                showRateDialog();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
            collection = (ImageItem) getActivity().getIntent().getExtras().getSerializable("EXTRA_COLLECTION_OBJECT");
            startedGallery = getActivity().getIntent().getExtras().getBoolean("EXTRA_STARTED_GALLERY", false);
            startedOnlyShare = getActivity().getIntent().getExtras().getBoolean("EXTRA_STARTED_ONLY_SHARE");
            shareEmpty = getActivity().getIntent().getExtras().getBoolean("EXTRA_IS_EMPTY");
        }

        // Created here because onActivityCreated reads its launch count and disabled state.
        rater = new RateManager(getContext());
        ratePending = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container, so the fragment manager attaches the returned root.
        binding = ShareFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A cancelled save never reaches onPostExecute, so its loading dialog is closed here.
        hideLoadingDialog();

        if (disposables != null) {
            disposables.dispose();
        }

        // Cancelling here keeps onPostExecute, which uses getActivity and the dialog field, from
        // running for a destroyed fragment.
        if (saveTask != null && !saveTask.isCancelled()) {
            try {
                saveTask.cancel(true);
            } catch (Exception e) {
                Log.e("error", e.toString());
            }
        }
    }

}
