/*
 * Types the dialog's chars array: for each character it posts a CharAppender to the dialog's
 * Handler and sleeps 80 ms, then clears isBusy.
 */
package com.torlerel.ballui.ui.dialog;

final class TypingThread extends Thread {
    final TypewriterDialog dialog;

    TypingThread(TypewriterDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.charIndex = 0;
        this.dialog.isBusy = true;
        while (dialog.charIndex < dialog.chars.length) {
            // A 25-character text takes about 2 seconds; charIndex advances on this thread while
            // the appends run on the Handler's thread.
            this.dialog.handler.post(new CharAppender(this.dialog, dialog.typingText, dialog.chars[dialog.charIndex++]));
            try {
                Thread.sleep(80L);
            } catch (InterruptedException e) {
                // An interrupt only cuts that pause short; the loop keeps posting the remaining
                // characters.
                e.printStackTrace();
            }
        }
        dialog.isBusy = false;
    }
}
