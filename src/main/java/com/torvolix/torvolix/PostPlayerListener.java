/*
 * Behaves like PostPlayerEventListener. The b_2 overload toasts and logs the error text, and the
 * player overload, when wasRestored is false, passes DEFAULT, false and the current post's video
 * id to the player's a methods before play().
 */
package com.torvolix.torvolix;

import android.util.Log;
import android.widget.Toast;

import b.c.b.b.a.c;

class PostPlayerListener implements c.a_2 {

    final PostActivity postActivity;

    PostPlayerListener(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    @Override
    public void a(c.c_2 provider, b.c.b.b.a.b_2 error) {
        String errorMessage = error.toString();
        Toast.makeText(postActivity, errorMessage, Toast.LENGTH_LONG).show();
        Log.d("errorMessage:", errorMessage);
    }

    @Override
    public void a(c.c_2 provider, c player, boolean wasRestored) {

        if(!wasRestored){
            player.a(c.b_2.DEFAULT);
            player.a(false);
            player.a(this.postActivity.currentPost.getVideoId());
            player.play();
        }

    }

}
