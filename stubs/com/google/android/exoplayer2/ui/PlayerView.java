// Stand-in for ExoPlayer's PlayerView: a plain dark view that holds the player it shows (no rendering).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.Player;

public class PlayerView extends View {
    public Player player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
        setFocusable(true);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }
}
