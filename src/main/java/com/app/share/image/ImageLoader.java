package com.app.share.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Patterns;

import com.app.share.ContextHolder;
import com.b.a.b_2;
import com.b.a.g_2;
import com.b.a.h.b.c;
import com.b.a.h.b.e;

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
     * Any exception from matching, such as a null text, counts as not a URL.
     */
    public static boolean isUrl(String text) {
        try {
            Pattern pattern = Patterns.WEB_URL;
            return pattern.matcher(text).matches();
        } catch (Exception ex) {
            return false;
        }
    }

    public void load(String path, e listener) {
        b_2 requestBuilder = g_2.b(ContextHolder.getContext()).a(path).d();
        // Anything that is not a web URL is treated as a file path. A missing file has
        // lastModified 0, giving the key "0".
        if (!isUrl(path)) {
            // local files are keyed by their modification time
            requestBuilder.a(new com.b.a.i.b(new File(path).lastModified() + ""));
        }
        requestBuilder.a(listener);
    }

    public void loadBitmap(String path, ResultCallback<Bitmap> callback) {
        load(path, new c<Bitmap>() {
            @Override
            public void a(Bitmap resource, com.b.a.h.a.c<? super Bitmap> transition) {
                callback.onSuccess(resource);
            }

            @Override
            public void a(Exception e, Drawable errorDrawable) {
                // The cause is dropped; every load failure reaches the caller as -1.
                callback.onFailure(-1);
            }
        });
    }

}
