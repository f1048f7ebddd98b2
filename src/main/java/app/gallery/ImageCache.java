/*
 * Keeps category pictures as PNG files named from category and id, in the same private images
 * folder used by GalleryStore. It also keeps per-category JSON maps from id to item in a separate
 * preferences file, one key per category. Names here carry no date, so each category and id has a
 * single file, e.g. owl_7.png beside GalleryStore's owl_7_1500.png. saveImage writes the file and
 * then indexes it, findImage needs both the file and an index entry, removeImage deletes both, and
 * loadBitmap only reads the file.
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
 * Stores images per category in the app's "images" folder and indexes them by id in shared
 * preferences.
 */
public class ImageCache {


    /**
     * Deletes the item's PNG, logging any exception, then removes the id from the map stored under
     * the category's key and commits. Returns false only for a null item, and true otherwise, even
     * when no file or entry existed.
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

        // Each case reads its category's map, removes the id and writes the map back under the
        // same key. A category with nothing stored yet ends up with an empty JSON object under its
        // key. OUR_GAMES and DOT2DOT match no case, so only their file is touched.
        String key = null;
        // This preferences file differs from the one GalleryStore uses, so the two sets of index
        // keys are kept apart.
        SharedPreferences sharedPreferences = context.getSharedPreferences("PREFERENCES_NAME_IMAGES", Context.MODE_PRIVATE);
        Gson json = new Gson();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Type type = new TypeToken<HashMap<Integer, ImageItem>>() {
        }.getType();
        switch (item.getCategory()) {
            case FLORAS: {
                key = "PREF_NAME_FLORAS";
                String temp = sharedPreferences.getString("PREF_NAME_FLORAS", null);
                HashMap<Integer, ImageItem> map =
                        temp != null ? json.fromJson(temp, type) : null;
                if (map == null) {
                    map = new HashMap<>();
                }
                // getId() boxes to Integer, the map's key type once Gson restores the JSON's
                // string keys through the type token, so the removal finds the stored entry.
                map.remove(item.getId());
                editor.putString(key, json.toJson(map));
                // commit writes synchronously before returning, so a later findImage in the same
                // process sees the updated map.
                editor.commit();
            }
            break;
            case ANIMALS: {
                key = "PREF_NAME_ANIMALS";
                String temp = sharedPreferences.getString("PREF_NAME_ANIMALS", null);
                HashMap<Integer, ImageItem> map =
                        temp != null ? json.fromJson(temp, type) : null;
                if (map == null) {
                    map = new HashMap<>();
                }
                map.remove(item.getId());
                editor.putString(key, json.toJson(map));
                editor.commit();
            }
            break;
            case MANDALAS: {
                key = "PREF_NAME_MANDALAS";
                String temp = sharedPreferences.getString("PREF_NAME_MANDALAS", null);
                HashMap<Integer, ImageItem> map =
                        temp != null ? json.fromJson(temp, type) : null;
                if (map == null) {
                    map = new HashMap<>();
                }
                map.remove(item.getId());
                editor.putString(key, json.toJson(map));
                editor.commit();
            }
            break;
            case SEAWORLD: {
                key = "PREF_NAME_SEAWORLD";
                String temp = sharedPreferences.getString("PREF_NAME_SEAWORLD", null);
                HashMap<Integer, ImageItem> map =
                        temp != null ? json.fromJson(temp, type) : null;
                if (map == null) {
                    map = new HashMap<>();
                }
                map.remove(item.getId());
                editor.putString(key, json.toJson(map));
                editor.commit();
            }
            break;
            case BIRDS: {
                key = "PREF_NAME_BIRDS";
                String temp = sharedPreferences.getString("PREF_NAME_BIRDS", null);
                HashMap<Integer, ImageItem> map =
                        temp != null ? json.fromJson(temp, type) : null;
                if (map == null) {
                    map = new HashMap<>();
                }
                map.remove(item.getId());
                editor.putString(key, json.toJson(map));
                editor.commit();
            }
            break;
            case OWLS: {
                key = "PREF_NAME_OWLS";
                String temp = sharedPreferences.getString("PREF_NAME_OWLS", null);
                HashMap<Integer, ImageItem> map =
                        temp != null ? json.fromJson(temp, type) : null;
                if (map == null) {
                    map = new HashMap<>();
                }
                map.remove(item.getId());
                editor.putString(key, json.toJson(map));
                editor.commit();
            }
            break;
            case ZODIAC: {
                key = "PREF_NAME_ZODIAC";
                String temp = sharedPreferences.getString("PREF_NAME_ZODIAC", null);
                HashMap<Integer, ImageItem> map =
                        temp != null ? json.fromJson(temp, type) : null;
                if (map == null) {
                    map = new HashMap<>();
                }
                map.remove(item.getId());
                editor.putString(key, json.toJson(map));
                editor.commit();
            }
            break;
            case BUTTERFLIES: {
                key = "PREF_NAME_BUTTERFLIES";
                String temp = sharedPreferences.getString("PREF_NAME_BUTTERFLIES", null);
                HashMap<Integer, ImageItem> map =
                        temp != null ? json.fromJson(temp, type) : null;
                if (map == null) {
                    map = new HashMap<>();
                }
                map.remove(item.getId());
                editor.putString(key, json.toJson(map));
                editor.commit();
            }
            break;
            case LOVE: {
                key = "PREF_NAME_LOVE";
                String temp = sharedPreferences.getString("PREF_NAME_LOVE", null);
                HashMap<Integer, ImageItem> map =
                        temp != null ? json.fromJson(temp, type) : null;
                if (map == null) {
                    map = new HashMap<>();
                }
                map.remove(item.getId());
                editor.putString(key, json.toJson(map));
                editor.commit();
            }
            break;
            case FOOD: {
                key = "PREF_NAME_FOOD";
                String temp = sharedPreferences.getString("PREF_NAME_FOOD", null);
                HashMap<Integer, ImageItem> map =
                        temp != null ? json.fromJson(temp, type) : null;
                if (map == null) {
                    map = new HashMap<>();
                }
                map.remove(item.getId());
                editor.putString(key, json.toJson(map));
                editor.commit();
            }
            break;
            case ORIENTAL: {
                key = "PREF_NAME_ORIENTAL";
                String temp = sharedPreferences.getString("PREF_NAME_ORIENTAL", null);
                HashMap<Integer, ImageItem> map =
                        temp != null ? json.fromJson(temp, type) : null;
                if (map == null) {
                    map = new HashMap<>();
                }
                map.remove(item.getId());
                editor.putString(key, json.toJson(map));
                editor.commit();
            }
            break;
            case PATTERN: {
                key = "PREF_NAME_PATTERN";
                String temp = sharedPreferences.getString("PREF_NAME_PATTERN", null);
                HashMap<Integer, ImageItem> map =
                        temp != null ? json.fromJson(temp, type) : null;
                if (map == null) {
                    map = new HashMap<>();
                }
                map.remove(item.getId());
                editor.putString(key, json.toJson(map));
                editor.commit();
            }
            break;
            // The enum constant CHRISTMASS maps to the key PREF_NAME_CHRISTMAS, which ends in a
            // single S.
            case CHRISTMASS: {
                key = "PREF_NAME_CHRISTMAS";
                String temp = sharedPreferences.getString("PREF_NAME_CHRISTMAS", null);
                HashMap<Integer, ImageItem> map =
                        temp != null ? json.fromJson(temp, type) : null;
                if (map == null) {
                    map = new HashMap<>();
                }
                map.remove(item.getId());
                editor.putString(key, json.toJson(map));
                editor.commit();
            }
            break;
            case FACES: {
                key = "PREF_NAME_FACES";
                String temp = sharedPreferences.getString("PREF_NAME_FACES", null);
                HashMap<Integer, ImageItem> map =
                        temp != null ? json.fromJson(temp, type) : null;
                if (map == null) {
                    map = new HashMap<>();
                }
                map.remove(item.getId());
                editor.putString(key, json.toJson(map));
                editor.commit();
            }
            break;
        }

        return true;
    }

    /**
     * Writes the bitmap as a PNG, overwriting any earlier file for the same category and id, and
     * then indexes the item. A null item or bitmap returns false before anything is written, and
     * any exception is logged and also returns false.
     */
    public static boolean saveImage(Bitmap bitmap, Context context, ImageItem item) {
        if (item == null) return false;
        if (bitmap == null) return false;

        try {
            String fileName = fileName(item);
            File folder = new File(context.getFilesDir(), "images");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File outFile = new File(folder, fileName);
            try (FileOutputStream stream = new FileOutputStream(outFile)) {
                // PNG is lossless, so the quality value 100 has no effect on output size. A failed
                // write makes compress return false, and nothing is indexed then.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                    return false;
                }
            }

            // key is set only in the matching case. For every other category the file is written
            // but no map changes, and the method still returns true.
            String key = null;
            SharedPreferences sharedPreferences = context.getSharedPreferences("PREFERENCES_NAME_IMAGES", Context.MODE_PRIVATE);
            Gson json = new Gson();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Type type = new TypeToken<HashMap<Integer, ImageItem>>() {
            }.getType();
            // Only FLORAS entries are indexed in preferences.
            switch (item.getCategory()) {
                case FLORAS: {
                    key = "PREF_NAME_FLORAS";
                    String temp = sharedPreferences.getString("PREF_NAME_FLORAS", null);
                    HashMap<Integer, ImageItem> map =
                            temp != null ? json.fromJson(temp, type) : null;
                    if (map == null) {
                        map = new HashMap<>();
                    }
                    // put replaces an older item with the same id, so the map holds one item per
                    // id, stored together with that item's date.
                    map.put(item.getId(), item);
                    editor.putString(key, json.toJson(map));
                    editor.commit();
                }
                break;
            }

        } catch (Exception ex) {
            Log.e("error", ex.toString());
            return false;
        }

        return true;
    }

    /**
     * Decodes the PNG for the item's category and id into a mutable bitmap. Returns null for a
     * null item, for a missing file (the FileNotFoundException is caught and logged) or for data
     * BitmapFactory cannot decode.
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
            options.inMutable = true;

            // decodeStream returns null when the bytes are not an image BitmapFactory can read,
            // and that null is passed back unchanged.
            Bitmap bmp = BitmapFactory.decodeStream(fis, null, options);
            fis.close();
            return bmp;

        } catch (Exception ex) {
            Log.e("error", ex.toString());
        }
        return null;
    }

    /**
     * Builds the PNG name from the category prefix and id; for example, id 3 in FLORAS gives
     * floras_3.png. Unlike GalleryStore.fileName, the date is not part of the name, so items that
     * differ only by date share one file.
     */
    public static String fileName(ImageItem item) {
        if (item == null) return null;

        StringBuilder sb = new StringBuilder();
        // OUR_GAMES and DOT2DOT match no case and produce names starting with the underscore, such
        // as _3.png. A null category throws NullPointerException at this switch.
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
                .append(item.getId());
        return sb.toString() + ".png";
    }

    /**
     * Gives the same text as fileName without the .png extension, e.g. floras_3 for id 3 in
     * FLORAS, with the same prefixes and the same empty prefix for OUR_GAMES and DOT2DOT.
     */
    public static String baseName(ImageItem item) {
        if (item == null) return null;

        StringBuilder sb = new StringBuilder();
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
                .append(item.getId());
        return sb.toString();
    }

    /**
     * Returns the item stored in the index for this category and id, which carries the date saved
     * with it. A null item gives null. So does a missing file, a category other than FLORAS, or a
     * FLORAS map without the id.
     */
    public static ImageItem findImage(Context context, ImageItem item) {
        if (item == null) return null;

        String fileName = fileName(item);
        File folder = new File(context.getFilesDir(), "images");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, fileName);
        // The file check comes first, so an index entry whose PNG was deleted elsewhere is not
        // returned.
        if (!file.exists()) return null;

        SharedPreferences sharedPreferences = context.getSharedPreferences("PREFERENCES_NAME_IMAGES", Context.MODE_PRIVATE);
        Gson json = new Gson();
        Type type = new TypeToken<HashMap<Integer, ImageItem>>() {
        }.getType();
        HashMap<Integer, ImageItem> map = null;
        // For FLORAS, map is never null after this block, even when nothing is stored, so only an
        // absent id leads to null below.
        switch (item.getCategory()) {
            case FLORAS: {
                String temp = sharedPreferences.getString("PREF_NAME_FLORAS", null);
                map = temp != null ? json.fromJson(temp, type) : null;
                if (map == null) {
                    map = new HashMap<>();
                }
            }
            break;
        }

        // Other categories have no index.
        if (map == null) return null;

        // The id is boxed to Integer to match the keys Gson restored. The returned object is the
        // one deserialized from preferences, not the argument passed in.
        if (map.containsKey(item.getId())) {
            return map.get(item.getId());
        }

        return null;
    }
}
