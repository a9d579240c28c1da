// Stand-in for Baidu app-protection SDK (not served by Maven Central): the protected method bodies it dispatches to are not shipped here, so each call reports that.
package com.baidu.protect.sdk;

/**
 * Dispatcher of the protection shell: protected methods call l/f/i with their numeric method id,
 * the receiver and the arguments. The protected bodies live in the shell's encrypted payload,
 * which this build does not contain, so every call throws {@link UnsupportedOperationException}
 * naming the id instead of returning an invented value.
 */
public final class A20865984239e2dedbaa1fe34f5de2a64f36bead9 {
    private A20865984239e2dedbaa1fe34f5de2a64f36bead9() {
    }

    /** Object-returning protected method. */
    public static Object l(int methodId, Object receiver, Object[] args) {
        throw notAvailable(methodId, receiver);
    }

    /** float-returning protected method. */
    public static float f(int methodId, Object receiver, Object[] args) {
        throw notAvailable(methodId, receiver);
    }

    /** int-returning protected method. */
    public static int i(int methodId, Object receiver, Object[] args) {
        throw notAvailable(methodId, receiver);
    }

    private static UnsupportedOperationException notAvailable(int methodId, Object receiver) {
        String owner = receiver == null ? "static" : receiver.getClass().getName();
        return new UnsupportedOperationException("Protected method " + methodId + " of " + owner
                + " is not available here (app-protection payload not shipped)");
    }
}
