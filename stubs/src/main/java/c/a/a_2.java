// Stand-in for c.a.a_2, a minified Timber-shaped logger (timber.log.Timber: static level methods taking a
// format and its arguments, a Throwable form, and a(tag) giving a tagged tree). No registry serves it and
// Timber is not among the served artifacts, so it writes to android.util.Log. Which letter is which level
// cannot be told from the callers: messages go out at DEBUG, the Throwable form at ERROR.
package c.a;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    /** A logger whose messages carry the given tag. */
    public static final class Tree {
        private final String tag;

        Tree(String tag) {
            this.tag = tag;
        }

        public void c(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        public void d(String message, Object... args) {
            Log.d(tag, format(message, args));
        }
    }

    public static Tree a(String tag) {
        return new Tree(tag);
    }

    public static void a(String message, Object... args) {
        Log.d(callerTag(), format(message, args));
    }

    public static void a(Throwable t, String message, Object... args) {
        Log.e(callerTag(), format(message, args), t);
    }

    public static void b(String message, Object... args) {
        Log.d(callerTag(), format(message, args));
    }

    public static void c(String message, Object... args) {
        Log.d(callerTag(), format(message, args));
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    // Like Timber's DebugTree: the simple name of the class that logged.
    private static String callerTag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String name = stack.length > 2 ? stack[2].getClassName() : a_2.class.getName();
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
