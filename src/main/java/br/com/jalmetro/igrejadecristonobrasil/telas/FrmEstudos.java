package br.com.jalmetro.igrejadecristonobrasil.telas;

import android.os.Bundle;

import br.com.jalmetro.igrejadecristonobrasil.Const.Const;

/**
 * The Cursos web section. It is opened without extras, so it sets its section before FrmWebView
 * reads EXTRA_SECAO.
 */
public class FrmEstudos extends FrmWebView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra(Const.EXTRA_SECAO, "ESTUDOS");
        super.onCreate(savedInstanceState);
    }
}
