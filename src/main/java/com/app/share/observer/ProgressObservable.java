/*
 * Broadcasts an int progress value to observers. setChanged comes first because Observable
 * notifies no one otherwise.
 */
package com.app.share.observer;

import java.util.Observable;

public class ProgressObservable extends Observable {

    public void notifyProgress(int progress) {
        setChanged();
        notifyObservers(progress);
    }

}
