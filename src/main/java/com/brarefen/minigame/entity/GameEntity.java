/*
 * Holds one puzzle row with a nullable id and five strings, and can cross between screens as a
 * Parcelable. The Parcel constructor must read the fields in exactly the order that writeToParcel
 * writes them: id first, then fst_kind, scd_kind, kind_img, title and content. If either order
 * changes alone, the values shift into the wrong fields.
 */
package com.brarefen.minigame.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One puzzle, a row of the content table.
 */
public class GameEntity implements Parcelable {
    /**
     * Boxed Long so that a row not yet inserted can carry a null id. greenDAO then assigns the key
     * on insert.
     */
    private Long id;
    private String fst_kind;
    private String scd_kind;
    private String kind_img;
    private String title;
    private String content;

    public GameEntity() {
    }

    public GameEntity(Long id, String fst_kind, String scd_kind, String kind_img, String title,
                      String content) {
        this.id = id;
        this.fst_kind = fst_kind;
        this.scd_kind = scd_kind;
        this.kind_img = kind_img;
        this.title = title;
        this.content = content;
    }

    protected GameEntity(Parcel in) {
        // readValue pairs with writeValue below. Together they keep a null id as null, which a
        // plain readLong could not do.
        id = (Long) in.readValue(Long.class.getClassLoader());
        fst_kind = in.readString();
        scd_kind = in.readString();
        kind_img = in.readString();
        title = in.readString();
        content = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild the object, for example from a Parcelable
     * list passed as an intent extra.
     */
    public static final Creator<GameEntity> CREATOR = new Creator<GameEntity>() {
        @Override
        public GameEntity createFromParcel(Parcel in) {
            return new GameEntity(in);
        }

        @Override
        public GameEntity[] newArray(int size) {
            return new GameEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag ahead of the value, so a null id crosses the Parcel as
        // well.
        dest.writeValue(id);
        dest.writeString(fst_kind);
        dest.writeString(scd_kind);
        dest.writeString(kind_img);
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        // Zero, because no field holds a file descriptor.
        return 0;
    }

    public Long getId() {
        return id;
    }

    /**
     * Accepts null, which marks the row as not yet stored.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /** Takes the long of greenDAO and the int that DbController reads. */
    public void setId(long id) {
        this.id = id;
    }

    public String getFst_kind() {
        return fst_kind;
    }

    public void setFst_kind(String fst_kind) {
        this.fst_kind = fst_kind;
    }

    public String getScd_kind() {
        return scd_kind;
    }

    public void setScd_kind(String scd_kind) {
        this.scd_kind = scd_kind;
    }

    public String getKind_img() {
        return kind_img;
    }

    public void setKind_img(String kind_img) {
        this.kind_img = kind_img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
