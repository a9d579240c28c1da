/*
 * Holds a list of OptionItem entries, the index of the preselected one and a callback that
 * receives the chosen option text and its position. It only stores these values and does not
 * select anything or call the listener itself.
 */
package com.pelralix.stock.main.widget.bottomdialog;

import java.util.List;

public class OptionGroup {
    public List<OptionItem> options;//业务数据（名称、图标）
    public int defaultOption;//默认选中项
    /**
     * Sentinel for defaultOption meaning no entry is preselected; -1 is never a valid list index.
     */
    public static final int NO_DEFAULT = -1;

    public interface onOptionSelectedListener {
        /**
         * Receives the selected item's text together with its index in options.
         */
        void onOptionSelected(String option, int position);
    }
    public onOptionSelectedListener onOptionSelectedListener;
    /**
     * Keeps the caller's list by reference, so later changes to that list show through options.
     */
    public OptionGroup(List<OptionItem> options, int defaultOption, OptionGroup.onOptionSelectedListener onOptionSelectedListener) {
        this.options = options;
        this.defaultOption = defaultOption;
        this.onOptionSelectedListener = onOptionSelectedListener;
    }
    public int getDefaultOption() {
        return defaultOption;
    }

    public onOptionSelectedListener getOnOptionSelectedListener() {
        return onOptionSelectedListener;
    }

    public List<OptionItem> getOptions() {
        return options;
    }

    public void setDefaultOption(int defaultOption) {
        this.defaultOption = defaultOption;
    }

    public void setOnOptionSelectedListener(onOptionSelectedListener onOptionSelectedListener) {
        this.onOptionSelectedListener = onOptionSelectedListener;
    }

    public void setOptions(List<OptionItem> options) {
        this.options = options;
    }
}
