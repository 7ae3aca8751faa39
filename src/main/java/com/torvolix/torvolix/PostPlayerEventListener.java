/*
 * Implements c.a_2 for PostActivity with two a overloads. The b_2 overload shows the error text in
 * a long toast and logs it, and the player overload sets the player up with the current post's
 * video id.
 */
package com.torvolix.torvolix;

import android.util.Log;
import android.widget.Toast;

import b.c.b.b.a.c;

class PostPlayerEventListener implements c.a_2 {

    final PostActivity postActivity;

    PostPlayerEventListener(PostActivity postActivity) {
        this.postActivity = postActivity;
    }

    @Override
    public void a(c.c_2 provider, b.c.b.b.a.b_2 error) {
        String errorMessage = error.toString();
        Toast.makeText(this.postActivity, errorMessage, Toast.LENGTH_LONG).show();
        Log.d("errorMessage:", errorMessage);
    }

    @Override
    public void a(c.c_2 provider, c player, boolean wasRestored) {

        // Setup runs only when wasRestored is false; otherwise the player is left untouched.
        if(!wasRestored){
            player.a(c.b_2.DEFAULT);
            player.a(false);
            player.a(this.postActivity.currentPost.getVideoId());
            player.play();
        }

    }


}
