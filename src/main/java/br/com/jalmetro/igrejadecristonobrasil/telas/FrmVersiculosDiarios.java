/*
 * Shows the locally stored daily verses in a card slider, in a random order, and opens the share
 * screen for the card the adapter reports. When the table returns null or no rows, an alert asks
 * the user to connect to download the verses, and its button closes the screen.
 */
package br.com.jalmetro.igrejadecristonobrasil.telas;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import br.com.jalmetro.igrejadecristonobrasil.Adapters.AdapterVersiculosDiarios;
import br.com.jalmetro.igrejadecristonobrasil.Const.Const;
import br.com.jalmetro.igrejadecristonobrasil.Models.VersiculosDiarios;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;
import br.com.jalmetro.igrejadecristonobrasil.base.AbstractActivity;

import com.github.islamkhsh.CardSliderViewPager;

import java.util.Collections;
import java.util.List;

public class FrmVersiculosDiarios extends AbstractActivity implements DialogInterface.OnClickListener {
    private CardSliderViewPager cardSliderViewPager;
    private List<VersiculosDiarios> arrVersiculos;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.frm_versiculo_diario);

        super.onCreate(savedInstanceState);
    }


    @Override
    public void iniciaControles() throws Exception {
        cardSliderViewPager = findViewById(R.id.sliderViewPager);
        toolbar = findViewById(R.id.toolbar);
    }

    @Override
    public void carregaDados() throws Exception {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Versículos");


        preencheVersiculos();
    }

    private void preencheVersiculos() throws Exception {
        // Null and empty results get the same alert, and in both cases no adapter is set.
        arrVersiculos = Apoio.database.versiculoDiarioDao().selectVersiculos();

        if(arrVersiculos == null) {
            // The activity is passed as the dialog's click listener, so pressing its button runs
            // onClick and closes the screen.
            Apoio.criarAlertDialog(this, "Ok", "","Atenção", "Você precisa estar conectado a internet para baixar os versiculos!", this).show();
        } else {
            if(arrVersiculos.isEmpty()) {
                Apoio.criarAlertDialog(this,"Ok", "","Atenção", "Você precisa estar conectado a internet para baixar os versiculos!", this).show();
            } else {
                // Shuffling in place before building the adapter keeps arrVersiculos and the
                // slider in the same order, so a position from the adapter indexes the right
                // verse.
                Collections.shuffle(arrVersiculos);
                AdapterVersiculosDiarios adapter = new AdapterVersiculosDiarios(arrVersiculos, this);
                cardSliderViewPager.setAdapter(adapter);
            }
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
    public void onReceiveData(Class classReceived, int iAction, boolean bSuccess, Object... objects) throws Exception {
        // classReceived is not checked, so the first object of any callback is taken as a card
        // position in the shuffled list.
        int iPosicao = (Integer) objects[0];
        String sTxtVersiculo = arrVersiculos.get(iPosicao).versiculos;
        Intent intent = new Intent(this,FrmCompartilharVersiculo.class);
        intent.putExtra(Const.EXTRA_VERSICULO_COMPARTILHAR,sTxtVersiculo);
        startActivity(intent);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        finish();
    }
}
