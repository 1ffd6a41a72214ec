/*
 * Carries one content item, namely its category, text, description, id, favourite flag, author and
 * table position, all as strings, plus an optional ad view, and can be written to and rebuilt from
 * a Parcel. Only six of the strings cross the parcel: category and the ad view are not written, so
 * a rebuilt copy has both null.
 */
package com.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.AdView;

public class ShowDataEntity implements Parcelable {

    String category;
    String content;
    String description;
    String id;
    String favourite;
    String authorname;
    String tablepos;

    public String getAuthorname() {
        return authorname;
    }

    public void setAuthorname(String authorname) {
        this.authorname = authorname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String gettablepos() {
        return tablepos;
    }

    public void settablepos(String tablepos) {
        this.tablepos = tablepos;
    }


    public String getFavourite() {
        return favourite;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them; changing either order
     * alone shifts every field into the wrong slot.
     */
    private ShowDataEntity(Parcel in) {
        content = in.readString();
        description = in.readString();
        id = in.readString();
        favourite = in.readString();
        authorname = in.readString();
        tablepos = in.readString();
    }

    public ShowDataEntity(){

    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(content);
        out.writeString(description);
        out.writeString(id);
        out.writeString(favourite);
        out.writeString(authorname);
        out.writeString(tablepos);
    }
    /**
     * An ad view attached to this item; it is never parcelled.
     */
    AdView ad;

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR; Android calls createFromParcel to rebuild an item
     * and newArray for arrays of them.
     */
    public static final Parcelable.Creator<ShowDataEntity> CREATOR
            = new Parcelable.Creator<ShowDataEntity>() {
        @Override
        public ShowDataEntity createFromParcel(Parcel in) {
            return new ShowDataEntity(in);
        }

        @Override
        public ShowDataEntity[] newArray(int size) {
            return new ShowDataEntity[size];
        }
    };

    public void setAd(AdView ad){
        this.ad = ad;
    }

    public AdView getad(){
        return  ad;
    }

}
