// Stand-in for FlutterBoost (not served by Maven Central): engine setup options.
package com.idlefish.flutterboost;

/** Options for creating the engine: the shell arguments. */
public class FlutterBoostSetupOptions {
    private final String[] shellArgs;

    private FlutterBoostSetupOptions(String[] shellArgs) {
        this.shellArgs = shellArgs;
    }

    String[] shellArgs() {
        return shellArgs;
    }

    public static class Builder {
        private String[] shellArgs;

        public Builder shellArgs(String[] shellArgs) {
            this.shellArgs = shellArgs;
            return this;
        }

        public FlutterBoostSetupOptions build() {
            return new FlutterBoostSetupOptions(shellArgs);
        }
    }
}
