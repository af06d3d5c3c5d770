package org.cocos2dx.javascript;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;

/**
 * Part of the host: decodeFile gives null for a file that isn't there, as on a device, where
 * Robolectric's default shadow makes a placeholder bitmap for any path.
 */
@Implements(BitmapFactory.class)
public class DeviceBitmapFactory extends ShadowBitmapFactory {

    @Implementation
    protected static Bitmap decodeFile(String pathName) {
        return decodeFile(pathName, null);
    }

    @Implementation
    protected static Bitmap decodeFile(String pathName, BitmapFactory.Options options) {
        return new File(pathName).isFile() ? ShadowBitmapFactory.decodeFile(pathName, options) : null;
    }
}
