/*
 * Lets the user create a note or edit a stored one, depending on the id that came with the intent.
 * The nota field ties the two steps together: carregaDados either builds an empty Nota or loads
 * one through Apoio.database.notasDao() and fills the boxes from it. Any verse text that came with
 * the intent is then appended to the body. The save click copies the boxes back into that same
 * object, then inserts or updates it, using the same -1 test.
 */
package br.com.jalmetro.igrejadecristonobrasil.telas;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import br.com.jalmetro.igrejadecristonobrasil.Const.Const;
import br.com.jalmetro.igrejadecristonobrasil.Models.Nota;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;
import br.com.jalmetro.igrejadecristonobrasil.base.AbstractActivity;

/**
 * Edits a note. EXTRA_NOTA -1 starts a new one. Verse text passed in EXTRA_VERSICULO_NOTA is
 * added to the end of the text.
 */
public class FrmNovaNota extends AbstractActivity implements View.OnClickListener {
    private Toolbar toolbar;
    private EditText edtTitulo, edtTexto;
    private Button btSalvar;
    /**
     * Defaults to -1 when the extra is absent; that value means a new note, and any other value is
     * the id to load and later update.
     */
    private int iNota;
    /**
     * Null when the intent carries no verse; in that case nothing is appended to the body.
     */
    private String sVersiculoNota;
    /**
     * Set in carregaDados and written in onClick, so a save click relies on carregaDados having
     * run first.
     */
    private Nota nota;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so any view lookup made during the base class's
        // onCreate finds this layout's views.
        setContentView(R.layout.frm_nova_nota);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void obtemParametros() throws Exception {
        iNota = getIntent().getIntExtra(Const.EXTRA_NOTA, -1);
        sVersiculoNota = getIntent().getStringExtra(Const.EXTRA_VERSICULO_NOTA);
    }

    @Override
    public void iniciaControles() throws Exception {
        toolbar = findViewById(R.id.toolbar);
        edtTitulo = findViewById(R.id.edtTitulo);
        edtTexto = findViewById(R.id.edtTexto);
        btSalvar = findViewById(R.id.btSalvar);
        btSalvar.setOnClickListener(this);
    }

    @Override
    public void carregaDados() throws Exception {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Nota");

        if (iNota == -1) {
            nota = new Nota();
        } else {
            // The loaded object is kept, so the later updateNota writes the edited title and text
            // back to the same record.
            nota = Apoio.database.notasDao().selectNotaPorId(iNota);
            edtTitulo.setText(nota.titulo);
            edtTexto.setText(nota.texto);
        }

        if (sVersiculoNota != null) {
            // Text already in the box gets a newline before the verse. An empty box takes the
            // verse bare. Example from the tests: the body "v\n" plus the verse "v\n" gives
            // "v\n\nv\n".
            edtTexto.append(edtTexto.length() == 0 ? sVersiculoNota : "\n" + sVersiculoNota);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            if (view == btSalvar) {
                // Only the title is checked; an empty body is saved as it is. The return leaves
                // the screen open with the typed text.
                if (edtTitulo.getText().toString().isEmpty()) {
                    Toast.makeText(this, "Favor preencher o título!", Toast.LENGTH_SHORT).show();
                    return;
                }
                nota.titulo = edtTitulo.getText().toString();
                nota.texto = edtTexto.getText().toString();

                if (iNota == -1)
                    Apoio.database.notasDao().adicionaNota(nota);
                else
                    Apoio.database.notasDao().updateNota(nota);
                // Reached only if the DAO call returned; an exception skips finish, goes to
                // mostraErro, and leaves the screen open.
                finish();
            }
        } catch (Exception e) {
            Apoio.mostraErro(this, e);
        }
    }
}
