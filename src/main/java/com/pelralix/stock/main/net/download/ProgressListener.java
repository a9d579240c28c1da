/*
 * Download progress callback: update must be implemented, while onStart and onEnd default to doing
 * nothing.
 */
package com.pelralix.stock.main.net.download;

public abstract class ProgressListener {
     void onStart() {

    }

     void onEnd() {

    }

    public abstract void update(long bytesRead, long contentLength, boolean done);
}
