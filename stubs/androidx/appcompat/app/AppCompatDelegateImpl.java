// Stand-in for AppCompat's AppCompatDelegateImpl (androidx.appcompat.app): the action-mode fields.
package androidx.appcompat.app;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Only fields: the real class creates these views itself.
 */
public class AppCompatDelegateImpl {
    public final Context mContext;
    public ViewGroup mSubDecor;
    public View mActionModeView;
    public View mStatusGuard;
    public boolean mOverlayActionMode;
    public Rect mTempRect1;
    public Rect mTempRect2;

    public AppCompatDelegateImpl(Context context, ViewGroup subDecor) {
        mContext = context;
        mSubDecor = subDecor;
    }
}
