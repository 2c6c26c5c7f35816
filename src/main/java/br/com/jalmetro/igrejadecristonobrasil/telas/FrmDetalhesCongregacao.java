package br.com.jalmetro.igrejadecristonobrasil.telas;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.jalmetro.igrejadecristonobrasil.Const.Const;
import br.com.jalmetro.igrejadecristonobrasil.Models.Congregacao;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.base.AbstractActivity;

/**
 * Shows the congregation that arrives in EXTRA_CONGREGACAO.
 */
public class FrmDetalhesCongregacao extends AbstractActivity {
    private Toolbar toolbar;
    private TextView txtEstado, txtLocal, txtHorarios, txtTelefone;
    private Congregacao congregacao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.frm_detalhes_congregacao);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void obtemParametros() throws Exception {
        congregacao = (Congregacao) getIntent().getExtras().getSerializable(Const.EXTRA_CONGREGACAO);
    }

    @Override
    public void iniciaControles() throws Exception {
        toolbar = findViewById(R.id.toolbar);
        txtEstado = findViewById(R.id.txtEstado);
        txtLocal = findViewById(R.id.txtLocal);
        txtHorarios = findViewById(R.id.txtHorarios);
        txtTelefone = findViewById(R.id.txtTelefone);
    }

    @Override
    public void carregaDados() throws Exception {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(congregacao.nomeCongregacao);

        txtEstado.setText(congregacao.estado);
        txtLocal.setText(congregacao.local);
        txtHorarios.setText(congregacao.horarios);
        txtTelefone.setText(congregacao.telefone);
    }
}
