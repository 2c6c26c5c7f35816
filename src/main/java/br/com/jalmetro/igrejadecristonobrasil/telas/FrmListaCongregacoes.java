/*
 * Shows the congregations of one state, chosen by the caller through EXTRA_ESTADO_SELECIONADO, as
 * a list of names sorted without regard to case, with a search bar that a toolbar item shows and
 * hides. The full list is read once from the local database into arrCongregacoes and kept. Each
 * edit of the search text rebuilds the adapter either from that list or from a filtered copy kept
 * in arrCongFiltrado. A tap reported by the adapter is mapped back by position to one of those two
 * lists, and the chosen congregation opens on the detail screen.
 */
package br.com.jalmetro.igrejadecristonobrasil.telas;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.Adapters.AdapterCongregacoes;
import br.com.jalmetro.igrejadecristonobrasil.Const.Const;
import br.com.jalmetro.igrejadecristonobrasil.Models.Congregacao;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;
import br.com.jalmetro.igrejadecristonobrasil.base.AbstractActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FrmListaCongregacoes extends AbstractActivity implements TextWatcher {

    private RecyclerView rcvCongregacoes;
    private AdapterCongregacoes adapterCongregacoes;
    /**
     * Full list for the state, sorted in place on every preencherLista call; when no filter
     * applies, adapter positions follow its order.
     */
    private List<Congregacao> arrCongregacoes;
    /**
     * Last filtered list, kept only so a tapped position can be mapped to its congregation; it is
     * not cleared when the search text gets shorter.
     */
    private ArrayList<Congregacao> arrCongFiltrado;
    private Toolbar toolbar;
    private String sEstado;
    private boolean bPesquisar;
    private EditText edtPesquisa;
    private RelativeLayout rtlPesquisar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so any view lookup made while the base class
        // runs already finds this layout's views.
        setContentView(R.layout.frm_lista_congregacoes);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void iniciaControles() throws Exception {
        rcvCongregacoes = findViewById(R.id.rcvCongregacoes);
        toolbar = findViewById(R.id.toolbar);
        edtPesquisa = findViewById(R.id.edtPesquisa);
        rtlPesquisar = findViewById(R.id.rtlPesquisa);
        edtPesquisa.addTextChangedListener(this);
    }

    @Override
    public void carregaDados() throws Exception {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Congregações");

        preencherLista();
    }

    @Override
    public void obtemParametros() throws Exception {
        // sEstado must be set before preencherLista queries by it; getExtras() is used without a
        // null check, so the screen has to be started with extras.
        sEstado = getIntent().getExtras().getString(Const.EXTRA_ESTADO_SELECIONADO);
    }

    private void preencherLista() throws Exception{
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        rcvCongregacoes.setHasFixedSize(false);
        rcvCongregacoes.setLayoutManager(layoutManager);

        // Reading only when the list is null lets later calls, such as when the search text drops
        // below two characters, reuse the same list instead of querying again.
        if(arrCongregacoes == null) {
            arrCongregacoes = Apoio.database.congregacoesDao().selectCongregacaoPorEstado(sEstado);
        }

        ArrayList<String> arrNomes = new ArrayList<>();

        // Case-insensitive order, e.g. "casa", "Alfa", "beta" becomes "Alfa", "beta", "casa";
        // sorting in place keeps arrCongregacoes in the same order as arrNomes, so adapter
        // position i is arrCongregacoes.get(i).
        Collections.sort(arrCongregacoes, new Comparator<Congregacao>() {
            public int compare(Congregacao c1, Congregacao c2) {
                return c1.nomeCongregacao.compareToIgnoreCase(c2.nomeCongregacao);
            }
        });

        for(Congregacao congregacao : arrCongregacoes) {
            arrNomes.add(congregacao.nomeCongregacao);
        }


        adapterCongregacoes = new AdapterCongregacoes(this, this, arrNomes);
        rcvCongregacoes.setAdapter(adapterCongregacoes);
        adapterCongregacoes.notifyDataSetChanged();
    }

    private void filtraLista(ArrayList<Congregacao> arrCong) throws Exception{
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        rcvCongregacoes.setHasFixedSize(false);
        rcvCongregacoes.setLayoutManager(layoutManager);

        ArrayList<String> arrNomes = new ArrayList<>();

        // arrCong comes from scanning the already sorted arrCongregacoes, so it is normally in
        // order already; sorting here keeps the position mapping right for any list passed in.
        Collections.sort(arrCong, new Comparator<Congregacao>() {
            public int compare(Congregacao c1, Congregacao c2) {
                return c1.nomeCongregacao.compareToIgnoreCase(c2.nomeCongregacao);
            }
        });

        for(Congregacao congregacao : arrCong) {
            arrNomes.add(congregacao.nomeCongregacao);
        }

        // Stored after sorting, so its positions match the names handed to the adapter.
        arrCongFiltrado = arrCong;

        adapterCongregacoes = new AdapterCongregacoes(this, this, arrNomes);
        rcvCongregacoes.setAdapter(adapterCongregacoes);
        adapterCongregacoes.notifyDataSetChanged();
    }

    @Override
    public void onReceiveData(Class classe, final int iId, boolean bResultado, final Object... oObjetos) throws Exception {
        if(classe == AdapterCongregacoes.class){
            final int iPosicao = (Integer) oObjetos[0];

            // The detail screen opens 200 ms after the tap, through a Handler bound to the current
            // thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();

                    // The filtered list is used only while the search text has at least two
                    // characters and the filter dropped some items. With 10 congregations and 3
                    // matching "sa", position 1 reads arrCongFiltrado.get(1). A filter that
                    // matches all 10 falls back to arrCongregacoes, which has the same order.
                    if(arrCongFiltrado != null && edtPesquisa.length() > 1 && arrCongFiltrado.size() != arrCongregacoes.size()){
                        bundle.putSerializable(Const.EXTRA_CONGREGACAO, arrCongFiltrado.get(iPosicao));
                    } else {
                        bundle.putSerializable(Const.EXTRA_CONGREGACAO, arrCongregacoes.get(iPosicao));
                    }

                    Intent intent = new Intent(FrmListaCongregacoes.this, FrmDetalhesCongregacao.class);

                    intent.putExtras(bundle);

                    startActivity(intent);
                }
            }, 200);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mnu_lista_congregacoes, menu);

        MenuItem menuItem = menu.findItem(R.id.item_pesquisar);
        final Drawable drawable = menuItem.getIcon();


        // mutate gives this icon its own drawable state, so tinting it with corSecundaria leaves
        // other users of the same drawable unchanged.
        drawable.mutate().setColorFilter(getResources().getColor(R.color.corSecundaria), PorterDuff.Mode.SRC_IN);
        menuItem.setIcon(drawable);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            finish();
        } else if (item.getItemId() == R.id.item_pesquisar){
            if(bPesquisar == false) {
                rtlPesquisar.setVisibility(View.VISIBLE);
                bPesquisar = true;
            } else{
                // Hiding the bar also clears the text, which fires onTextChanged with length 0 and
                // restores the full list.
                rtlPesquisar.setVisibility(View.GONE);
                bPesquisar = false;
                edtPesquisa.setText("");
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try{
            // Filtering starts at two characters; with zero or one, the full list is shown again.
            // Matching is a lowercase substring test, so "SANTA" finds "Vila Santa Rosa".
            if(s.length() > 1){
                ArrayList<Congregacao> arrCong = new ArrayList<>();

                for(Congregacao cong : arrCongregacoes){
                    if(cong.nomeCongregacao.toLowerCase().contains(s.toString().toLowerCase())){
                        arrCong.add(cong);
                    }
                }

                filtraLista(arrCong);
            } else {
                preencherLista();
            }
        } catch (Exception e){
            // Any failure while rebuilding the list is shown to the user instead of being thrown
            // out of the text listener.
            Apoio.mostraErro(this, e);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
