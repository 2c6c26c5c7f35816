package br.com.jalmetro.igrejadecristonobrasil.telas;

import android.os.Bundle;

/**
 * The Cursos web section. It is opened without extras, so it sets its section before FrmWebView
 * reads EXTRA_SECAO.
 */
public class FrmEstudos extends FrmWebView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("EXTRA_SECAO", "ESTUDOS");
        super.onCreate(savedInstanceState);
    }
}
