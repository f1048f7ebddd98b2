/*
 * Identifies one picture by id and category plus a date. Both stores serialize it to JSON under
 * the names id, cat and date.
 */
package app.gallery;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ImageItem implements Serializable {
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("cat")
    private Category category;

    @Expose
    @SerializedName("date")
    private long date;


    public ImageItem(int id, Category category) {
        this.id = id;
        this.category = category;
        // Long.MIN_VALUE marks a date that setDate has not yet replaced.
        this.date = Long.MIN_VALUE;
    }

    public Category getCategory() {
        return category;
    }

    public long getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
