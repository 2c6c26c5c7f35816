package br.com.jalmetro.igrejadecristonobrasil.telas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.jalmetro.igrejadecristonobrasil.Const.Const;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.base.AbstractActivity;

/**
 * Shows a verse and shares it as plain text through the system's share chooser.
 */
public class FrmCompartilharVersiculo extends AbstractActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private TextView txtVersiculo;
    private Button btCompartilhar;
    private String sVersiculo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.frm_compartilhar_versiculo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void obtemParametros() throws Exception {
        sVersiculo = getIntent().getStringExtra(Const.EXTRA_VERSICULO_COMPARTILHAR);
    }

    @Override
    public void iniciaControles() throws Exception {
        toolbar = findViewById(R.id.toolbar);
        txtVersiculo = findViewById(R.id.txtVersiculo);
        btCompartilhar = findViewById(R.id.btCompartilhar);
        btCompartilhar.setOnClickListener(this);
    }

    @Override
    public void carregaDados() throws Exception {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Compartilhar");

        txtVersiculo.setText(sVersiculo);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, sVersiculo);
        startActivity(Intent.createChooser(intent, "Compartilhar versículo"));
    }
}
