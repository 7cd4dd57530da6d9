// Stand-in for the mobile ads SDK's media view, written from the app's calls (not the maker's
// code): an empty grey frame where the ad's picture would be.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }
}
