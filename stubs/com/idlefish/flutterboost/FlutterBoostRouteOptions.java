// Stand-in for FlutterBoost (not served by Maven Central): a page to open with its arguments.
package com.idlefish.flutterboost;

import java.util.Map;
import java.util.UUID;

/** Page name, arguments, opacity and a unique id for one route. */
public class FlutterBoostRouteOptions {
    private final String pageName;
    private final Map<String, Object> arguments;
    private final boolean opaque;
    private final String uniqueId;

    private FlutterBoostRouteOptions(Builder builder) {
        this.pageName = builder.pageName;
        this.arguments = builder.arguments;
        this.opaque = builder.opaque;
        this.uniqueId = UUID.randomUUID().toString();
    }

    public String pageName() {
        return pageName;
    }

    /** The arguments, or null when none were given. */
    public Map<String, Object> arguments() {
        return arguments;
    }

    public boolean opaque() {
        return opaque;
    }

    /** Id of this route instance, made when the options were built. */
    public String uniqueId() {
        return uniqueId;
    }

    public static class Builder {
        private String pageName;
        private Map<String, Object> arguments;
        private boolean opaque = true;

        public Builder pageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public Builder arguments(Map<String, Object> arguments) {
            this.arguments = arguments;
            return this;
        }

        /** Whether the page covers what is below it; true unless set. */
        public Builder opaque(boolean opaque) {
            this.opaque = opaque;
            return this;
        }

        public FlutterBoostRouteOptions build() {
            return new FlutterBoostRouteOptions(this);
        }
    }
}
