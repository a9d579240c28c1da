// Stand-in for the Flutter engine (not served by Maven Central): one method call on a method channel.
package io.flutter.plugin.common;

import org.json.JSONObject;

import java.util.Map;

/** A method name and its arguments. */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /**
     * The named argument when the arguments are a map or a JSON object; null when there are no
     * arguments. Any other kind of arguments has no named entries and throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments == null) {
            return null;
        } else if (arguments instanceof Map) {
            return (T) ((Map<?, ?>) arguments).get(key);
        } else if (arguments instanceof JSONObject) {
            return (T) ((JSONObject) arguments).opt(key);
        }
        throw new ClassCastException(arguments.getClass().getName() + " has no named arguments");
    }
}
