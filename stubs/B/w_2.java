// Stand-in for a notification-manager compat wrapper (B).
package B;

import android.app.NotificationManager;
import android.content.Context;

public final class w_2 {
    public final NotificationManager a;

    public w_2(Context context) {
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
