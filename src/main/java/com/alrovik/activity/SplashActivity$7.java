package com.alrovik.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class SplashActivity$7 implements RequestListener<Drawable> {
    final SplashActivity activity;

    SplashActivity$7(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean z) {
        // Animated splash images play once instead of looping; static drawables are left as
        // loaded.
        if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).setLoopCount(1);
        }
        // Returning false lets Glide still put the drawable on the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object obj, Target<Drawable> target, boolean z) {
        // Returning false leaves failure handling to Glide and the target.
        return false;
    }
}
