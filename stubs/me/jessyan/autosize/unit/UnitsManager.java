// Stand-in for AndroidAutoSize (not served by Maven Central): which units the adaptation rescales (dp changes density, sp scaledDensity, screen-size dp the configuration's screenWidthDp/HeightDp).
package me.jessyan.autosize.unit;

public class UnitsManager {
    private boolean supportDP = true;
    private boolean supportSP = true;
    private boolean supportScreenSizeDP = false;

    public boolean isSupportDP() {
        return supportDP;
    }

    public void setSupportDP(boolean supportDP) {
        this.supportDP = supportDP;
    }

    public boolean isSupportSP() {
        return supportSP;
    }

    public void setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
    }

    public boolean isSupportScreenSizeDP() {
        return supportScreenSizeDP;
    }

    public void setSupportScreenSizeDP(boolean supportScreenSizeDP) {
        this.supportScreenSizeDP = supportScreenSizeDP;
    }
}
