/*
 * Runs doInBackground on a worker thread, then posts a NoTimeoutPoster: success on normal return,
 * or the ServerException as an error, regardless of shouldPostSuccess.
 */
package com.torlerel.ball.task;

import com.torlerel.ball.error.ServerException;

final class NoTimeoutRunnable implements Runnable {
    final NoTimeoutTask owner;

    NoTimeoutRunnable(NoTimeoutTask task) {
        owner = task;
    }

    @Override
    public final void run() {
        try {
            owner.doInBackground();
            owner.mainHandler.post(new NoTimeoutPoster(owner));
        } catch (ServerException e) {
            owner.mainHandler.post(new NoTimeoutPoster(owner).withError(e));
        }
    }
}
