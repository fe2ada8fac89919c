// Stand-in for the payment SDK's background initializer (com.razorpay): binds the app on the given handler.
package com.razorpay;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

public class RazorpayInitializer$O$$$__o0Oo {
    public Application application;

    public static void a(Context context, Application app, RazorpayInitializer$O$$$__o0Oo initializer, Handler handler) {
        handler.post(() -> initializer.application = app);
    }
}
