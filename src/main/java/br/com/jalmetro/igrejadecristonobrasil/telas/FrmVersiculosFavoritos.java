/*
 * Lists the verses stored in the favorites table and lets the user select several and remove them.
 * Adapter taps reach onReceiveData, which toggles a row's bSelecionado flag and shows the bottom
 * navigation only while some row is selected. The remove item deletes each selected row and clears
 * the matching verse's favorite flag, keeping the favorite button in FrmVersiculos in step with
 * this list. The list is then reloaded from the database and the navigation hidden.
 */
package br.com.jalmetro.igrejadecristonobrasil.telas;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.Adapters.AdapterVersiculosFavoritos;
import br.com.jalmetro.igrejadecristonobrasil.Models.VersiculosFavoritos;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;
import br.com.jalmetro.igrejadecristonobrasil.base.AbstractActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

public class FrmVersiculosFavoritos extends AbstractActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    private RecyclerView rcvVersiculos;
    private AdapterVersiculosFavoritos adapterVersiculosFavoritos;
    private List<VersiculosFavoritos> arrVersiculosFavoritos;
    private BottomNavigationView navigationView;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.frm_versiculos_favoritos);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void iniciaControles() throws Exception {
        toolbar = findViewById(R.id.toolbar);
        rcvVersiculos = findViewById(R.id.rcvVersiculosFavoritos);
        navigationView = findViewById(R.id.navigationView);
        navigationView.setOnNavigationItemSelectedListener(this);
    }

    @Override
    public void carregaDados() throws Exception {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Versículos Favoritos");


        preencheFavoritos();
        // The navigation stays hidden until a tap selects a row.
        navigationView.setVisibility(View.GONE);
    }


    /**
     * Each call builds a new layout manager and adapter over a fresh query, so after a removal the
     * list shows only what is left in the table.
     */
    private void preencheFavoritos() throws Exception {
        LinearLayoutManager llmManager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        rcvVersiculos.setHasFixedSize(false);
        rcvVersiculos.setLayoutManager(llmManager);

        arrVersiculosFavoritos = Apoio.database.versiculoFavoritoDao().selectFavoritos();
        adapterVersiculosFavoritos = new AdapterVersiculosFavoritos(this,this,arrVersiculosFavoritos);
        rcvVersiculos.setAdapter(adapterVersiculosFavoritos);
        adapterVersiculosFavoritos.notifyDataSetChanged();
    }

    @Override
    public void onReceiveData(Class classReceived, int iAction, boolean bSuccess, Object... objects) throws Exception {
        if(classReceived == AdapterVersiculosFavoritos.class) {
            // The position indexes arrVersiculosFavoritos, the same list handed to the adapter.
            int iPosicaoVersiculo = (Integer) objects[0];
            arrVersiculosFavoritos.get(iPosicaoVersiculo).bSelecionado = !arrVersiculosFavoritos.get(iPosicaoVersiculo).bSelecionado;
            boolean bExisteSelecionado = false;

            for(VersiculosFavoritos versiculosFavoritos : arrVersiculosFavoritos) {
                if(versiculosFavoritos.bSelecionado) {
                    bExisteSelecionado = true;
                }
            }

            // Visible only while at least one row is selected; deselecting the last one hides it
            // again.
            if(bExisteSelecionado) {
                navigationView.setVisibility(View.VISIBLE);
            } else {
                navigationView.setVisibility(View.GONE);
            }
            adapterVersiculosFavoritos.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        try {
            int iTipoAcao = item.getItemId();
            // Only the remove item acts; any other item falls through and the method still returns
            // true, marking the item as handled.
            if(iTipoAcao == R.id.item_remover) {
                for(VersiculosFavoritos versiculosFavoritos : arrVersiculosFavoritos) {
                    if(versiculosFavoritos.bSelecionado) {
                        // Removed by versiculoId, and the verse's favorite flag is cleared too.
                        Apoio.database.versiculoFavoritoDao().removeFavorito(versiculosFavoritos.versiculoId);
                        Apoio.database.versiculoDao().setFavorito(versiculosFavoritos.versiculoId, 0);
                    }
                }
                // Hidden before the reload, since the removed rows were the whole selection.
                navigationView.setVisibility(View.GONE);
                preencheFavoritos();
            }
        } catch (Exception e) {
            Apoio.mostraErro(this,e);
        }
        return true;
    }
}
