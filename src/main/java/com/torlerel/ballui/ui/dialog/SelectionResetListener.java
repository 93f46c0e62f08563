/*
 * Callback handed to the result dialog; when it reports done, the enhance dialog redraws its
 * detail pane.
 */
package com.torlerel.ballui.ui.dialog;

import com.torlerel.ball.image.Callback;

final class SelectionResetListener implements Callback {

   SelectionResetListener(EnhanceDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onDone() {
      this.dialog.updateSelection();
   }

   
   private final EnhanceDialog dialog;
}
