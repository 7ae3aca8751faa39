/*
 * Starts the held AnimationDrawable when the dialog it is set on is shown, so the frame animation
 * begins only once the dialog is visible.
 */
package com.torvolix.torvolix;

import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;

class AnimationShowListener implements DialogInterface.OnShowListener {
    final MainActivity activity;
    final AnimationDrawable animation;

    AnimationShowListener(MainActivity activity, AnimationDrawable animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        this.animation.start();
    }
}
