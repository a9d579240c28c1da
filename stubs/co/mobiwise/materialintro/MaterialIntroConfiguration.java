// Stand-in for MaterialIntroView (not served by Maven Central): reusable settings (mask colour, delay, touch dismissal, focus size, dot) applied by MaterialIntroView.Builder.setConfiguration.
package co.mobiwise.materialintro;

import co.mobiwise.materialintro.shape.Focus;

public class MaterialIntroConfiguration {
    private int maskColor = 0x70000000;
    private long delayMillis = 0;
    private boolean dismissOnTouch = false;
    private boolean dotViewEnabled = true;
    private Focus focusType = Focus.ALL;

    public MaterialIntroConfiguration() {
    }

    public int getMaskColor() {
        return maskColor;
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    public long getDelayMillis() {
        return delayMillis;
    }

    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public boolean isDismissOnTouch() {
        return dismissOnTouch;
    }

    public void setDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
    }

    public boolean isDotViewEnabled() {
        return dotViewEnabled;
    }

    public void setDotViewEnabled(boolean dotViewEnabled) {
        this.dotViewEnabled = dotViewEnabled;
    }

    public Focus getFocusType() {
        return focusType;
    }

    public void setFocusType(Focus focusType) {
        this.focusType = focusType;
    }
}
