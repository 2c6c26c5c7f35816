package br.com.jalmetro.igrejadecristonobrasil.telas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.Adapters.AdapterNotas;
import br.com.jalmetro.igrejadecristonobrasil.Const.Const;
import br.com.jalmetro.igrejadecristonobrasil.Models.Nota;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;
import br.com.jalmetro.igrejadecristonobrasil.base.AbstractActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

/**
 * Lists the notes. A row opens the note, its swipe area deletes it. Opened from FrmVersiculos
 * with EXTRA_VERSICULO_NOTA, the chosen note gets the selected verses.
 */
public class FrmNotas extends AbstractActivity implements View.OnClickListener {
    private RecyclerView rcvNotas;
    private Toolbar toolbar;
    private FloatingActionButton fabNovaNota;
    private List<Nota> arrNotas;
    private String sVersiculoNota;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.frm_notas);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void obtemParametros() throws Exception {
        sVersiculoNota = getIntent().getStringExtra(Const.EXTRA_VERSICULO_NOTA);
    }

    @Override
    public void iniciaControles() throws Exception {
        rcvNotas = findViewById(R.id.rcvNotas);
        toolbar = findViewById(R.id.toolbar);
        fabNovaNota = findViewById(R.id.fabNovaNota);
        fabNovaNota.setOnClickListener(this);
    }

    @Override
    public void carregaDados() throws Exception {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Notas");

        rcvNotas.setHasFixedSize(false);
        rcvNotas.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded every time the screen comes back, so notes saved in FrmNovaNota show up.
        preencheNotas();
    }

    private void preencheNotas() {
        arrNotas = Apoio.database.notasDao().selectNotas();
        rcvNotas.setAdapter(new AdapterNotas(this, this, arrNotas));
    }

    private void abreNota(int iNota) {
        Intent intent = new Intent(this, FrmNovaNota.class);
        intent.putExtra(Const.EXTRA_NOTA, iNota);
        intent.putExtra(Const.EXTRA_VERSICULO_NOTA, sVersiculoNota);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        if (view == fabNovaNota) {
            abreNota(-1);
        }
    }

    @Override
    public void onReceiveData(Class classReceived, int iAction, boolean bSuccess, Object... objects) throws Exception {
        if (classReceived == AdapterNotas.class) {
            // iAction is the id of the clicked view, objects[0] the row position.
            Nota nota = arrNotas.get((Integer) objects[0]);
            if (iAction == R.id.lnlExcluir) {
                Apoio.database.notasDao().deletaNota(nota.id);
                preencheNotas();
            } else if (iAction == R.id.lnlRoot) {
                abreNota(nota.id);
            }
        }
    }
}
