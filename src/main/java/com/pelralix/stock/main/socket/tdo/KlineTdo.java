/*
 * Wraps a single K-line row for one asset in a list of rows, with the opening status fixed at 2 on
 * construction.
 */
package com.pelralix.stock.main.socket.tdo;

import java.util.ArrayList;
import java.util.List;

public class KlineTdo {

    private List<List<Object>> data;

    private String assetId;

    private int openingStatus;

    /**
     * The outer list is sized for exactly one entry, and the kline row is stored by reference
     * rather than copied.
     */
    public KlineTdo(String assetId, List<Object> kline) {
        this.assetId = assetId;
        this.data=new ArrayList<>(1);
        this.data.add(kline);
        this.openingStatus = 2;
    }

    public String getAssetId() {
        return assetId;
    }

    public List<List<Object>> getData() {
        return data;
    }

    public int getOpeningStatus() {
        return openingStatus;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setData(List<List<Object>> data) {
        this.data = data;
    }

    public void setOpeningStatus(int openingStatus) {
        this.openingStatus = openingStatus;
    }
}
