package com.cashfree.pg.core.api.utils;

import java.util.function.Consumer;

public final class CFSubscriptionCallbackUtil {
    /** The app's subscription failure callback, if it set one. */
    public static volatile Consumer<CFErrorResponse> onFailure;

    public static void sendOnFailure(CFErrorResponse response) {
        Consumer<CFErrorResponse> callback = onFailure;
        if (callback != null) {
            callback.accept(response);
        }
    }
}
