/*
 * Keeps saved gallery pictures as PNG files under the app's private images folder. It records each
 * one in a JSON map keyed by the item's date, stored as one string in a private preferences file.
 * The file name comes from fileName, so saving, loading and removing all find the same file for
 * the same category, id and date. saveImage writes the PNG first and only then adds the map entry,
 * while removeImage deletes the file and then drops the entry. loadAll reads the map back for
 * listing, and loadBitmap decodes a single file.
 */
package app.gallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.HashMap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Stores gallery images in the app's "images" folder and indexes them by date in shared
 * preferences.
 */
public class GalleryStore {

    /**
     * Returns every indexed item keyed by date. When nothing has been stored yet, the result is a
     * new empty map, never null. Gson restores the JSON object's string keys as Long because of
     * the type token. Text that is not valid JSON makes fromJson throw to the caller.
     */
    public static HashMap<Long, ImageItem> loadAll(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("PREFERENCES_NAME_GALLERY", Context.MODE_PRIVATE);
        Gson json = new Gson();
        Type type = new TypeToken<HashMap<Long, ImageItem>>() {}.getType();
        HashMap<Long, ImageItem> map = null;
        String temp = sharedPreferences.getString("PREF_NAME_GALLERY", null);
        map = temp != null ? json.fromJson(temp, type) : null;
        if (map == null) {
            map = new HashMap<>();
        }
        return map;
    }

    /**
     * Deletes the item's PNG, logging any exception, then removes its entry from the date index
     * and commits. Returns false only for a null item; a missing file or a failed delete still
     * returns true.
     */
    public static boolean removeImage(Context context, ImageItem item) {
        if (item == null) return false;

        try {
            String fileName = fileName(item);
            File folder = new File(context.getFilesDir(), "images");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            new File(folder, fileName).delete();
        } catch (Exception ex) {
            Log.e("error", ex.toString());
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("PREFERENCES_NAME_GALLERY", Context.MODE_PRIVATE);
        Gson json = new Gson();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Type type = new TypeToken<HashMap<Long, ImageItem>>() {
        }.getType();

        String temp = sharedPreferences.getString("PREF_NAME_GALLERY", null);
        HashMap<Long, ImageItem> map =
                temp != null ? json.fromJson(temp, type) : null;
        if (map == null) {
            map = new HashMap<>();
        }
        // getDate() is boxed to Long, the map's key type, so the removal matches the stored entry.
        // Items left at the constructor's default date all share one key.
        map.remove(item.getDate());
        editor.putString("PREF_NAME_GALLERY", json.toJson(map));
        editor.commit();

        return true;
    }

    /**
     * Writes the bitmap as a PNG and then records the item under its date, replacing any entry
     * with the same date. Any exception, including one from a null bitmap or context, is logged
     * and reported as false.
     */
    public static boolean saveImage(Bitmap bitmap, Context context, ImageItem item) {
        if (item == null) return false;

        try {
            String fileName = fileName(item);
            File folder = new File(context.getFilesDir(), "images");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File outFile = new File(folder, fileName);
            try (FileOutputStream stream = new FileOutputStream(outFile)) {
                // compress returns false when it cannot encode or write. Returning here skips the
                // index, though the opened file may already exist on disk.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                    return false;
                }
            }

            SharedPreferences sharedPreferences = context.getSharedPreferences("PREFERENCES_NAME_GALLERY", Context.MODE_PRIVATE);
            Gson json = new Gson();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Type type = new TypeToken<HashMap<Long, ImageItem>>() {
            }.getType();
            String temp = sharedPreferences.getString("PREF_NAME_GALLERY", null);
            HashMap<Long, ImageItem> map =
                    temp != null ? json.fromJson(temp, type) : null;
            if (map == null) {
                map = new HashMap<>();
            }
            // Indexing happens only after try-with-resources has closed the PNG stream, so an
            // entry is added only for a completed write. If this step throws, the PNG stays on
            // disk and false is returned.
            map.put(item.getDate(), item);
            editor.putString("PREF_NAME_GALLERY", json.toJson(map));
            editor.commit();

        } catch (Exception ex) {
            Log.e("error", ex.toString());
            return false;
        }

        return true;
    }

    /**
     * Decodes the item's PNG. Returns null for a null item, for a missing file (the
     * FileNotFoundException is caught and logged) or for data BitmapFactory cannot decode.
     */
    public static Bitmap loadBitmap(Context context, ImageItem item) {
        if (item == null) return null;

        try {
            String fileName = fileName(item);
            File folder = new File(context.getFilesDir(), "images");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File file = new File(folder, fileName);
            FileInputStream fis = new FileInputStream(file);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // inMutable asks for a bitmap that callers can draw on or change, instead of an
            // immutable one.
            options.inMutable = true;

            Bitmap bmp = BitmapFactory.decodeStream(fis, null, options);
            fis.close();
            return bmp;

        } catch (Exception ex) {
            Log.e("error", ex.toString());
        }
        return null;
    }

    /**
     * Builds the PNG name from the category prefix, id and date. For example, id 7 in OWLS with
     * date 1500 gives owl_7_1500.png; with the default date the suffix is -9223372036854775808.
     */
    public static String fileName(ImageItem item) {
        if (item == null) return null;

        StringBuilder sb = new StringBuilder();
        // OUR_GAMES and DOT2DOT match no case, so their names start with the underscore, such as
        // _3_1500.png. A null category throws NullPointerException at this switch.
        switch (item.getCategory()) {
            case FLORAS:
                sb.append("floras");
                break;
            case ANIMALS:
                sb.append("animal");
                break;
            case MANDALAS:
                sb.append("mandala");
                break;
            case SEAWORLD:
                sb.append("seaworld");
                break;
            case BIRDS:
                sb.append("bird");
                break;
            case OWLS:
                sb.append("owl");
                break;
            case ZODIAC:
                sb.append("zodiac");
                break;
            case LOVE:
                sb.append("love");
                break;
            case FOOD:
                sb.append("food");
                break;
            case BUTTERFLIES:
                sb.append("butterfly");
                break;
            case ORIENTAL:
                sb.append("oriental");
                break;
            case PATTERN:
                sb.append("pattern");
                break;
            case CHRISTMASS:
                sb.append("christmas");
                break;
            case FACES:
                sb.append("faces");
                break;
        }

        sb.append("_")
                .append(item.getId())
                .append("_")
                .append(item.getDate());
        return sb.toString() + ".png";
    }
}
