/*
 * Stores one indicator's name and type, and converts it to and from a Parcel, always writing the
 * name first and the type second.
 */
package com.pelralix.stock.user.net;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One indicator of a stock-pick strategy: its display name and indicator type. Parcelable so a
 * list of them can travel in an Intent.
 */
public class StrategyUnitBean implements Parcelable {
    private String name;
    private int type;

    public StrategyUnitBean() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them, name then type. Adding a field
     * means changing both methods together, or the later fields are read wrongly.
     */
    protected StrategyUnitBean(Parcel in) {
        name = in.readString();
        type = in.readInt();
    }

    public static final Creator<StrategyUnitBean> CREATOR = new Creator<StrategyUnitBean>() {
        @Override
        public StrategyUnitBean createFromParcel(Parcel in) {
            return new StrategyUnitBean(in);
        }

        @Override
        public StrategyUnitBean[] newArray(int size) {
            // Used when a parcel holds an array of these; it returns an array of the given size
            // with every slot null.
            return new StrategyUnitBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(type);
    }
}
