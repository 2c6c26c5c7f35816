package br.com.jalmetro.igrejadecristonobrasil.Util;

import android.view.View;

/**
 * A click listener built around another one, to which it hands each click.
 */
public class Click implements View.OnClickListener {

    private View.OnClickListener listener;

    public Click(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }
}
