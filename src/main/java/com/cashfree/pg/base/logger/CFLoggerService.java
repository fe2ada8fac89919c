/*
 * A single process-wide logger that writes errors straight to Android's log under the caller's
 * tag.
 */
package com.cashfree.pg.base.logger;

import android.util.Log;

public final class CFLoggerService {
    private static final CFLoggerService INSTANCE = new CFLoggerService();

    public static CFLoggerService getInstance() {
        return INSTANCE;
    }

    public void e(String tag, String message) {
        Log.e(tag, message);
    }
}
