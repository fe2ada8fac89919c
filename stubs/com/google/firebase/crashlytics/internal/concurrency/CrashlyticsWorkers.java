// Stand-in for Firebase Crashlytics' CrashlyticsWorkers (com.google.firebase.crashlytics.internal.concurrency).
package com.google.firebase.crashlytics.internal.concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashlyticsWorkers {
    public static final Companion Companion = new Companion();

    /** Each call builds one single-thread worker. */
    public static final class Companion {
        public ExecutorService a() {
            return Executors.newSingleThreadExecutor();
        }

        public ExecutorService b() {
            return Executors.newSingleThreadExecutor();
        }

        public ExecutorService c() {
            return Executors.newSingleThreadExecutor();
        }
    }
}
