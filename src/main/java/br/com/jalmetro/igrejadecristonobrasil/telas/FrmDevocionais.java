package br.com.jalmetro.igrejadecristonobrasil.telas;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import br.com.jalmetro.igrejadecristonobrasil.Adapters.AdapterDevocionais;
import br.com.jalmetro.igrejadecristonobrasil.Models.Devocional;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;
import br.com.jalmetro.igrejadecristonobrasil.base.AbstractActivity;

import com.github.islamkhsh.CardSliderViewPager;

import java.util.List;

/**
 * Shows the downloaded devotionals as cards. With none stored it alerts and closes.
 */
public class FrmDevocionais extends AbstractActivity implements DialogInterface.OnClickListener {
    private CardSliderViewPager cardSliderViewPager;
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
        getSupportActionBar().setTitle("Devocionais");

        List<Devocional> arrDevocionais = Apoio.database.devocionaisDao().selectDevocionais();
        if (arrDevocionais.isEmpty()) {
            Apoio.criarAlertDialog(this, "Ok", "", "Atenção", "Você precisa estar conectado a internet para baixar os devocionais!", this).show();
        } else {
            cardSliderViewPager.setAdapter(new AdapterDevocionais(arrDevocionais));
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        finish();
    }
}
