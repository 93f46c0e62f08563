/*
 * Worker thread that, once a second while panel.counting is set, decrements remainingSeconds and
 * posts CountdownTick to the UI handler. At zero it clears counting, sets state hp to 2 and posts
 * CountdownFinish.
 */
package com.torlerel.ballui.ui.countdown.recruit;

// Countdown thread for recruit timer, sleeps 1 second and posts tick updates
final class CountdownThread extends Thread {
    final RecruitOptionsPanel panel;

    private CountdownThread(RecruitOptionsPanel panel) {
        this.panel = panel;
    }

    CountdownThread(RecruitOptionsPanel panel, byte flag) {
        this(panel);
    }

    @Override
    public final void run() {
        while (panel.counting) {
            if (panel.remainingSeconds > 0L) {
                panel.remainingSeconds--;
                panel.handler.post(new CountdownTick(this));
            } else if (panel.remainingSeconds <= 0L) {
                panel.counting = false;
                panel.remainingSeconds = 0L;
                panel.state.setHp((short)2);
                panel.handler.post(new CountdownFinish(this));
            }
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException interruptedexception) {
                interruptedexception.printStackTrace();
            }
        }
    }
}
