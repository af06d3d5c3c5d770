/*
 * Loads an image from a web URL or a local file path into a Glide target. A variant reports either
 * the bitmap or a failure to a ResultCallback. A single instance is created lazily under the class
 * lock and shared.
 */
package com.app.share.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Patterns;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.StringSignature;
import com.gamesdk.core.WxSdkManager;

import java.io.File;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

public class ImageLoader {

    private static ImageLoader instance;

    public static synchronized ImageLoader getInstance() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    private OkHttpClient client = null;

    /**
     * Requires a full match against Patterns.WEB_URL. Any exception, such as one thrown for null
     * text, yields false instead of propagating.
     */
    public static boolean isUrl(String text) {
        try {
            Pattern pattern = Patterns.WEB_URL;
            return pattern.matcher(text).matches();
        } catch (Exception ex) {
            return false;
        }
    }

    public void load(String path, Target<Bitmap> listener) {
        BitmapTypeRequest<String> requestBuilder = Glide.with(WxSdkManager.getContext()).load(path).asBitmap();
        // Any path that is not a URL is treated as a file path. File.lastModified returns 0 for a
        // missing file, so all missing paths share one signature.
        if (!isUrl(path)) {
            // local files are keyed by their modification time
            requestBuilder.signature(new StringSignature(new File(path).lastModified() + ""));
        }
        requestBuilder.into(listener);
    }

    public void loadBitmap(String path, ResultCallback<Bitmap> callback) {
        load(path, new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                callback.onSuccess(resource);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // The exception is dropped, and every failure is reported as code -1.
                callback.onFailure(-1);
            }
        });
    }

}
