package com.cashfree.pg.core.api.ui;

import android.app.Activity;

import com.cashfree.pg.base.logger.CFLoggerService;

public class CoreBaseActivity extends Activity {
    /** A failed background task: logged, not thrown. */
    public static void e(Exception e) {
        CFLoggerService.getInstance().e("CoreBaseActivity", String.valueOf(e.getMessage()));
    }
}
