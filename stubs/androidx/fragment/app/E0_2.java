// Stand-in for an obfuscated androidx.fragment helper that logs an exception under a message prefix.
package androidx.fragment.app;

import com.cashfree.pg.base.logger.CFLoggerService;

public final class E0_2 {
    public static void s(Exception e, StringBuilder message, CFLoggerService logger, String tag) {
        message.append(e.getMessage());
        logger.e(tag, message.toString());
    }
}
