/*
 * UI-thread counterpart of UiPostRunnable for NoTimeoutTask. It calls onSuccess or onError, then
 * hides progress, with no scheduler to cancel because start2 arms no timeout.
 */
package com.torlerel.ball.task;

import android.util.Log;

import com.torlerel.ball.error.ServerException;

final class NoTimeoutPoster implements Runnable {
    final NoTimeoutTask owner;
    protected ServerException error;

    NoTimeoutPoster(NoTimeoutTask noTimeoutTask) {
        owner = noTimeoutTask;
    }

    public final Runnable withError(ServerException ex) {
        this.error = ex;
        return this;
    }

    @Override
    public final void run() {
        try {
            if (error == null) {
                owner.onSuccess();
            } else {
                owner.onError(error);
            }
        } catch (Exception e) {
        	String tag = "Exception";
        	Log.e(tag, "Exception occur when update UI", e);
        }

        owner.hideProgress();
    }
}
