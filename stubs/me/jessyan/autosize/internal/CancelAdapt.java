// Stand-in for AndroidAutoSize (not served by Maven Central): an Activity implementing this keeps the system density (no adaptation).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
