/*
 * Click handler that dismisses the dialog given at construction, so any view it is set on acts as
 * a close button for that dialog.
 */
package com.torvolix.torvolix;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    DialogDismissClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
