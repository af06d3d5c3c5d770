/*
 * Adapts Observer.update to onProgress. The cast unboxes data, so null or non-Integer data throws.
 */
package com.app.share.observer;

import java.util.Observable;
import java.util.Observer;

public abstract class ProgressObserver implements Observer {

    public abstract void onProgress(int progress);

    @Override
    public void update(Observable observable, Object data) {
        onProgress((int) data);
    }
}
