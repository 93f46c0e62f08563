package com.torlerel.ballui.ui.countdown.recruit;

// Handles countdown finish: refreshes panel if still attached to its container
final class CountdownFinish implements Runnable {
    final CountdownThread thread;

    CountdownFinish(CountdownThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        // The redraw is skipped if the panel's root is no longer attached to this container.
        if (thread.panel.rootView.getParent() == thread.panel.container)
            thread.panel.refresh();
    }
}
