package br.com.jalmetro.igrejadecristonobrasil.telas;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.Adapters.AdapterBibliaLivros;
import br.com.jalmetro.igrejadecristonobrasil.Const.Const;
import br.com.jalmetro.igrejadecristonobrasil.Models.Biblia;
import br.com.jalmetro.igrejadecristonobrasil.Models.Versiculo;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;
import br.com.jalmetro.igrejadecristonobrasil.base.AbstractActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the Bible books. The first open loads the Bible bundled in the assets into Room. A tap on
 * a book opens or closes its chapter grid, and a chapter opens FrmVersiculos.
 */
public class FrmBiblia extends AbstractActivity {
    private RecyclerView rcvLivros;
    private Toolbar toolbar;
    private List<Biblia> arrLivros;
    private AdapterBibliaLivros adapterLivros;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.frm_biblia);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void iniciaControles() throws Exception {
        rcvLivros = findViewById(R.id.rcvLivros);
        toolbar = findViewById(R.id.toolbar);
    }

    @Override
    public void carregaDados() throws Exception {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Bíblia");

        if (Apoio.database.bibliaDao().selectBibliaExiste().isEmpty()) {
            gravaBiblia();
        }

        rcvLivros.setHasFixedSize(false);
        rcvLivros.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        arrLivros = Apoio.database.bibliaDao().selectLivros();
        adapterLivros = new AdapterBibliaLivros(this, this, arrLivros);
        rcvLivros.setAdapter(adapterLivros);
    }

    /**
     * Stores the books of biblia.json, then each book's verses under the id the book got.
     * Chapters and verse numbers count from 1.
     */
    private void gravaBiblia() throws Exception {
        InputStreamReader reader = new InputStreamReader(getAssets().open("biblia.json"), "UTF-8");
        List<Biblia> arrBiblia = new Gson().fromJson(reader, new TypeToken<List<Biblia>>() {
        }.getType());
        reader.close();

        for (Biblia livro : arrBiblia) {
            livro.iQuantidadeCapitulos = livro.chapters.size();
        }
        Apoio.database.bibliaDao().adicionaLivros(arrBiblia);

        for (Biblia livro : arrBiblia) {
            int iLivroId = Apoio.database.bibliaDao().selectLivroPorAbrev(livro.abbrev);
            List<Versiculo> arrVersiculos = new ArrayList<>();

            for (int iCapitulo = 1; iCapitulo <= livro.chapters.size(); iCapitulo++) {
                List<String> arrTextos = livro.chapters.get(iCapitulo - 1);
                for (int iNumero = 1; iNumero <= arrTextos.size(); iNumero++) {
                    Versiculo versiculo = new Versiculo();
                    versiculo.livroId = iLivroId;
                    versiculo.capitulo = iCapitulo;
                    versiculo.versiculoNumero = iNumero;
                    versiculo.versiculo = arrTextos.get(iNumero - 1);
                    arrVersiculos.add(versiculo);
                }
            }
            Apoio.database.versiculoDao().insertVersiculo(arrVersiculos);
        }
    }

    public void abreTelaVersiculo(int iLivroId, int iCapitulo) {
        Intent intent = new Intent(this, FrmVersiculos.class);
        intent.putExtra(Const.EXTRA_LIVRO, iLivroId);
        intent.putExtra(Const.EXTRA_CAPITULO, iCapitulo);
        startActivity(intent);
    }

    @Override
    public void onReceiveData(Class classReceived, int iAction, boolean bSuccess, Object... objects) throws Exception {
        if (classReceived == AdapterBibliaLivros.class) {
            // The adapter sends the book id, not the row position.
            int iLivroId = (Integer) objects[0];
            for (Biblia livro : arrLivros) {
                if (livro.id == iLivroId) {
                    livro.bAberto = !livro.bAberto;
                }
            }
            adapterLivros.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mnu_biblia, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_favoritos) {
            Apoio.abreTela(this, FrmVersiculosFavoritos.class);
        }
        return super.onOptionsItemSelected(item);
    }
}
