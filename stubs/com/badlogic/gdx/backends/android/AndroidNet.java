// Stand-in for the engine's Android backend: opens addresses with the Activity (an ACTION_VIEW intent).
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessNet;

public class AndroidNet extends HeadlessNet {
    private final Activity activity;

    public AndroidNet(Activity activity) {
        super(new HeadlessApplicationConfiguration());
        this.activity = activity;
    }

    @Override
    public boolean openURI(String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
