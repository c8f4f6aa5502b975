// Stand-in for ExoPlayer's PlayerView: a plain dark view that holds the player it shows (no rendering).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import m5.c0_2;

public class PlayerView extends View {
    public c0_2 player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
        setFocusable(true);
    }

    public void setPlayer(c0_2 player) {
        this.player = player;
    }
}
