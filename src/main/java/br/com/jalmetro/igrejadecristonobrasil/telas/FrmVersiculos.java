/*
 * Shows the verses of one chapter, queried from the local database by the book id and chapter
 * passed in the intent, and lets the user select verses to favorite, share or put into a note.
 * Adapter taps reach onReceiveData, which flips a verse's bSelecionado flag and picks which
 * floating buttons appear; onClick then acts on the flagged verses in arrVersiculos. Two or more
 * typed characters build arrVersiculosFiltrado and swap in an adapter over it, while shorter text
 * reloads the whole chapter. Dark mode and letter size are saved preferences, edited in a bottom
 * sheet and applied by rebuilding the adapter.
 */
package br.com.jalmetro.igrejadecristonobrasil.telas;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.Adapters.AdapterVersiculos;
import br.com.jalmetro.igrejadecristonobrasil.Const.Const;
import br.com.jalmetro.igrejadecristonobrasil.Models.Versiculo;
import br.com.jalmetro.igrejadecristonobrasil.Models.VersiculosFavoritos;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;
import br.com.jalmetro.igrejadecristonobrasil.base.AbstractActivity;

import com.github.angads25.toggle.LabeledSwitch;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The activity is its own listener for the letter-size bar, for clicks on the floating buttons,
 * the dialog rows and the apply button, and for edits to the search box, so each callback tells
 * its source apart by comparing the view it receives.
 */
public class FrmVersiculos extends AbstractActivity implements BubbleSeekBar.OnProgressChangedListener, View.OnClickListener, TextWatcher {
    private RecyclerView rcvVersiculos;
    private AdapterVersiculos adapterVersiculos;
    private List<Versiculo> arrVersiculos;
    /**
     * Null while no search filter is applied; otherwise it is the subset of arrVersiculos the
     * adapter currently shows, holding the same verse objects.
     */
    private ArrayList<Versiculo> arrVersiculosFiltrado;
    private Toolbar toolbar;
    private RelativeLayout rtlRoot;
    private FloatingActionButton fabFavoritar, fabCompartilhar,fabNovaNota;
    private EditText edtPesquisa;
    private String sNomeLivro;

    private LabeledSwitch labeledSwitch;
    private TextView txtTamanhoLetra;
    private BubbleSeekBar seekBar;
    private Button btAplicar;
    private BottomSheetDialog dlgConfig, dlgNovaNota;
    /**
     * The field iTamanhoLetra is the letter size picked in the config dialog, written only by
     * onProgressChanged and saved on Apply; the methods that build adapters read the saved
     * preference into a local of the same name instead.
     */
    private int iTamanhoLetra, iLivroId, iCapitulo;
    private RelativeLayout rtlPesquisa;
    private LinearLayout lnlNovaNota,lnlEditarNota;
    /**
     * Tracks whether the search bar is shown, and the search menu item flips it. Hiding the bar
     * leaves the typed text and any filter in place.
     */
    private boolean bPesquisar = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so its views already exist for any findViewById
        // reached from the base class's startup.
        setContentView(R.layout.frm_versiculo);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void obtemParametros() throws Exception {
        // Bundle.getInt returns 0 for an absent key, so a caller that omits either extra gets book
        // 0 or chapter 0 queried.
        iLivroId = getIntent().getExtras().getInt(Const.EXTRA_LIVRO);
        iCapitulo = getIntent().getExtras().getInt(Const.EXTRA_CAPITULO);
    }


    @Override
    public void iniciaControles() throws Exception {
        rcvVersiculos = findViewById(R.id.rcvVersiculos);
        toolbar = findViewById(R.id.toolbar);
        rtlRoot = findViewById(R.id.lnlRoot);
        fabFavoritar = findViewById(R.id.navigationView);
        fabCompartilhar = findViewById(R.id.navigationViewCompartilhar);
        fabNovaNota = findViewById(R.id.navigationViewNovaNota);
        rtlPesquisa = findViewById(R.id.rtlPesquisa);

        edtPesquisa = findViewById(R.id.edtPesquisa);
        // The activity receives every text change, so filtering runs again on each keystroke.
        edtPesquisa.addTextChangedListener(this);

        fabFavoritar.setOnClickListener(this);
        fabCompartilhar.setOnClickListener(this);
        fabNovaNota.setOnClickListener(this);
    }

    @Override
    public void carregaDados() throws Exception {
        sNomeLivro = Apoio.database.bibliaDao().selectNomeLivro(iLivroId);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The title joins the book name and the chapter, e.g. a book named X at chapter 3 shows "X
        // - 3".
        getSupportActionBar().setTitle(sNomeLivro + " - "+iCapitulo);

        // Dark mode defaults to false when the preference was never saved, which gives the white
        // background.
        boolean bModoEscuro = Apoio.retornaPrefsValorBoolean(this,Const.PREFS_MODO_ESCURO,false);
        if(bModoEscuro) {
            rtlRoot.setBackgroundColor(getResources().getColor(R.color.corPreto));
        } else {
            rtlRoot.setBackgroundColor(getResources().getColor(R.color.corBranco));
        }
        preencherLista();
    }

    /**
     * Rebuilds the RecyclerView over the full chapter with a new layout manager, a fresh query and
     * a new adapter carrying the saved dark mode and letter size (17 if unset). It runs on first
     * load, after Apply, and whenever the search text drops below two characters.
     */
    private void preencherLista() throws Exception {
        LinearLayoutManager llmManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcvVersiculos.setHasFixedSize(false);
        rcvVersiculos.setLayoutManager(llmManager);

        // arrVersiculos is replaced here, so later adapter positions and button actions refer to
        // this list.
        arrVersiculos = Apoio.database.versiculoDao().selectVersiculosCapitulo(iCapitulo,iLivroId);

        boolean bModoEscuro = Apoio.retornaPrefsValorBoolean(this,Const.PREFS_MODO_ESCURO,false);
        int iTamanhoLetra = Apoio.retornaPrefsValorInt(this,Const.PREFS_TAMANHO_LETRA,17);
        adapterVersiculos = new AdapterVersiculos(this, this, arrVersiculos,bModoEscuro,iTamanhoLetra);
        rcvVersiculos.setAdapter(adapterVersiculos);
        adapterVersiculos.notifyDataSetChanged();

        // The reloaded list has no selection and no filter, so every action button is hidden.
        arrVersiculosFiltrado = null;
        fabFavoritar.hide();
        fabCompartilhar.hide();
        fabNovaNota.hide();
    }

    /**
     * Builds a new bottom sheet each time the settings item is picked, seeded from the saved
     * preferences; nothing is written until the apply button reaches the btAplicar branch of
     * onClick.
     */
    private void criaDialogoConfig() {
        dlgConfig = new BottomSheetDialog(this);

        View view = getLayoutInflater().inflate(R.layout.dlg_config_versiculos,null);

        labeledSwitch = view.findViewById(R.id.switchMode);
        txtTamanhoLetra = view.findViewById(R.id.txtTamanhoLetra);
        seekBar = view.findViewById(R.id.seekBar);
        btAplicar= view.findViewById(R.id.btAplicar);

        seekBar.setOnProgressChangedListener(this);
        btAplicar.setOnClickListener(this);

        boolean bModoEscuro = Apoio.retornaPrefsValorBoolean(this,Const.PREFS_MODO_ESCURO,false);
        int iTamanhoLetra = Apoio.retornaPrefsValorInt(this,Const.PREFS_TAMANHO_LETRA,17);
        // This shows the saved size on the bar; the field iTamanhoLetra changes only through
        // onProgressChanged.
        seekBar.setProgress(iTamanhoLetra);
        labeledSwitch.setOn(bModoEscuro);


        dlgConfig.setCancelable(true);
        dlgConfig.setContentView(view);
        dlgConfig.show();


    }

    /**
     * Bottom sheet with two rows, one for a new note and one leading to FrmNotas; both clicks go
     * to onClick, which gathers the selected verses' text.
     */
    private void criaDialogoNovaNota() {
        dlgNovaNota = new BottomSheetDialog(this);

        View view = getLayoutInflater().inflate(R.layout.dlg_nova_nota_versiculos,null);

        lnlNovaNota = view.findViewById(R.id.lnlNovaNota);
        lnlEditarNota = view.findViewById(R.id.lnlEditarNota);


        lnlNovaNota.setOnClickListener(this);
        lnlEditarNota.setOnClickListener(this);


        dlgNovaNota.setCancelable(true);
        dlgNovaNota.setContentView(view);
        dlgNovaNota.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mnu_versiculos, menu);
        MenuItem mnuConfig = menu.findItem(R.id.item_settings);
        MenuItem mnuPesquisa = menu.findItem(R.id.item_pesquisar);
        Drawable drawableConfig = mnuConfig.getIcon();
        Drawable drawablePesquisa = mnuPesquisa.getIcon();

        // mutate gives each icon its own drawable state, so the corSecundaria tint does not spread
        // to other users of the same icon resource.
        drawableConfig.mutate().setColorFilter(getResources().getColor(R.color.corSecundaria), PorterDuff.Mode.SRC_IN);
        drawablePesquisa.mutate().setColorFilter(getResources().getColor(R.color.corSecundaria), PorterDuff.Mode.SRC_IN);

        mnuConfig.setIcon(drawableConfig);
        mnuPesquisa.setIcon(drawablePesquisa);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            finish();
        } else if(item.getItemId() == R.id.item_settings) {
            criaDialogoConfig();
        } else if(item.getItemId() == R.id.item_pesquisar) {
            // Only the bar's visibility toggles; text already typed keeps filtering the list while
            // the bar is hidden.
            if(bPesquisar) {
                bPesquisar = false;
                rtlPesquisa.setVisibility(View.GONE);
            } else {
                bPesquisar = true;
                rtlPesquisa.setVisibility(View.VISIBLE);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {
        // Keeps the latest bar value for Apply and echoes it in the dialog's label.
        iTamanhoLetra = i;
        txtTamanhoLetra.setText(String.valueOf(i));
    }

    @Override
    public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int i, float v) {

    }

    @Override
    public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int i, float v, boolean b) {

    }

    @Override
    public void onClick(View view) {

        try {
            // Apply saves size and dark mode, then rebuilds the list, which drops the filter and
            // hides the floating buttons.
            if(view == btAplicar) {
                Apoio.gravaPrefsValorInt(this,Const.PREFS_TAMANHO_LETRA,iTamanhoLetra);
                Apoio.gravaPrefsValorBoolean(this,Const.PREFS_MODO_ESCURO,labeledSwitch.isOn());
                preencherLista();
                // A search still held in the box is applied again to the reloaded chapter.
                if(edtPesquisa.length() > 1) {
                    // onTextChanged reads only its first argument, so the other three values have
                    // no effect.
                    onTextChanged(edtPesquisa.getText(), 0, 0, edtPesquisa.length());
                }

                // The background follows the switch, matching the dark-mode value just saved.
                if(labeledSwitch.isOn()) {
                    rtlRoot.setBackgroundColor(getResources().getColor(R.color.corPreto));
                } else {
                    rtlRoot.setBackgroundColor(getResources().getColor(R.color.corBranco));
                }

                dlgConfig.dismiss();
            } else if(view == fabFavoritar) {
                // iPosicao counts each verse visited, starting at 1, so it is the verse's 1-based
                // place in arrVersiculos; e.g. the third verse of the chapter list is stored with
                // versiculoNumero 3.
                int iPosicao = 0;
                for(Versiculo versiculo : arrVersiculos) {
                    iPosicao++;
                    if(versiculo.bSelecionado) {
                        // The in-memory flag is flipped for display, while the stored flag below
                        // is read back from the database and written as its opposite, so the two
                        // are toggled separately.
                        versiculo.bFavorito = !versiculo.bFavorito;
                        adapterVersiculos.notifyDataSetChanged();

                        // A stored value of 1 means favorite; any other value takes the add
                        // branch.
                        boolean bFavorito = Apoio.database.versiculoDao().selectFavorito(versiculo.versiculoId) == 1;

                        if(bFavorito) {
                            Apoio.database.versiculoDao().setFavorito(versiculo.versiculoId,0);
                            Apoio.database.versiculoFavoritoDao().removeFavorito(versiculo.versiculoId);

                        } else {
                            Apoio.database.versiculoDao().setFavorito(versiculo.versiculoId,1);

                            // A favorites row is inserted only when none exists for this verse id.
                            // Clearing the flag in the branch above also removes the row.
                            if (Apoio.database.versiculoFavoritoDao().selectFavoritoPorId(versiculo.versiculoId) == 0) {
                                VersiculosFavoritos favoritos = new VersiculosFavoritos();
                                favoritos.versiculoId = versiculo.versiculoId;
                                favoritos.versiculo = versiculo.versiculo;
                                favoritos.capitulo = versiculo.capitulo;
                                favoritos.livro = sNomeLivro;
                                favoritos.versiculoNumero = iPosicao;
                                favoritos.dataAdicionado = Apoio.retornaDataAtual();

                                Apoio.database.versiculoFavoritoDao().adicionaFavoritos(favoritos);
                            }
                        }
                        // Each processed verse is deselected, and since the loop visits every
                        // selected verse, no selection remains for the buttons to act on.
                        versiculo.bSelecionado = false;
                        fabFavoritar.hide();
                        fabCompartilhar.hide();
                        fabNovaNota.hide();
                    }
                }
            } else if(fabCompartilhar == view) {
                // One share screen is started for each selected verse; onReceiveData hides this
                // button once a second verse is selected.
                for(Versiculo versiculo : arrVersiculos)  {
                    if(versiculo.bSelecionado) {
                        Intent intent = new Intent(this,FrmCompartilharVersiculo.class);
                        // The text is the verse followed by its reference on a new line, e.g.
                        // verse 16 of chapter 3 of book X ends with "(X 3 : 16)".
                        intent.putExtra(Const.EXTRA_VERSICULO_COMPARTILHAR, versiculo.versiculo + "\n("+sNomeLivro+" "+versiculo.capitulo+" : "+versiculo.versiculoNumero+")");
                        startActivity(intent);
                    }
                }
            } else if(fabNovaNota == view) {
                criaDialogoNovaNota();
            } else if(lnlNovaNota == view) {
                Intent intent = new Intent(this,FrmNovaNota.class);
                StringBuilder sbTxt = new StringBuilder();

                // Every selected verse is appended in list order as its text, a newline, its
                // reference in parentheses and another newline, so two selections give four lines.
                for(Versiculo versiculo : arrVersiculos)  {
                    if(versiculo.bSelecionado) {
                        sbTxt.append(versiculo.versiculo).append("\n(").append(sNomeLivro).append(" ").append(versiculo.capitulo).append(" : ").append(versiculo.versiculoNumero).append(")").append("\n");
                    }
                }

                intent.putExtra(Const.EXTRA_VERSICULO_NOTA,sbTxt.toString());
                intent.putExtra(Const.EXTRA_NOTA,-1);
                startActivity(intent);
                dlgNovaNota.dismiss();
            } else if(lnlEditarNota == view) {
                // Same text as the new-note branch, sent to FrmNotas without EXTRA_NOTA.
                Intent intent = new Intent(this,FrmNotas.class);
                StringBuilder sbTxt = new StringBuilder();

                for(Versiculo versiculo : arrVersiculos)  {
                    if(versiculo.bSelecionado) {
                        sbTxt.append(versiculo.versiculo).append("\n(").append(sNomeLivro).append(" ").append(versiculo.capitulo).append(" : ").append(versiculo.versiculoNumero).append(")").append("\n");
                    }
                }

                intent.putExtra(Const.EXTRA_VERSICULO_NOTA,sbTxt.toString());
                startActivity(intent);
                // Selections stay set after either note action, unlike after favoriting.
                dlgNovaNota.dismiss();
            }
        } catch(Exception e) {
            // Any exception from the database or preferences in these branches is shown to the
            // user here rather than thrown on.
            Apoio.mostraErro(this,e);
        }

    }

    @Override
    public void onReceiveData(Class classReceived, int iAction, boolean bSuccess, Object... objects) throws Exception {
        if (classReceived == AdapterVersiculos.class) {
            // objects[0] is the adapter position that was tapped, used as an index into the list
            // the adapter shows: the filtered one while a filter is applied, else arrVersiculos.
            // Both hold the same verse objects.
            int iPosicaoVersiculo = (Integer) objects[0];
            List<Versiculo> arrMostrados = arrVersiculosFiltrado != null ? arrVersiculosFiltrado : arrVersiculos;
            arrMostrados.get(iPosicaoVersiculo).bSelecionado = !arrMostrados.get(iPosicaoVersiculo).bSelecionado;
            boolean bExisteSelecionado = false;

            // Selection is checked over the full chapter, so verses selected before a filter was
            // applied still count.
            for(Versiculo versiculo : arrVersiculos) {
                if(versiculo.bSelecionado) {
                    bExisteSelecionado = true;
                }
            }

            // The buttons appear only with the search box empty; with any text typed, even a
            // single character, all three stay hidden.
            if(bExisteSelecionado && edtPesquisa.getText().toString().equals("")) {
                // Counts selected verses: the first shows share and note, and a second hides share
                // and stops, leaving note shown. E.g. verses 2 and 5 selected give favorite and
                // note but no share.
                int iQuantidade = 0;
                for (Versiculo versiculo : arrVersiculos) {
                    if(versiculo.bSelecionado) {
                        iQuantidade = iQuantidade + 1;

                        if(iQuantidade > 1) {
                            fabCompartilhar.hide();
                            break;
                        } else {
                            fabCompartilhar.show();
                            fabNovaNota.show();
                        }
                    }
                }
                fabFavoritar.show();
            } else {
                fabFavoritar.hide();
                fabCompartilhar.hide();
                fabNovaNota.hide();
            }

            // Redraws so the toggled selection is visible.
            adapterVersiculos.notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Filters from two characters up, matching case-insensitively anywhere in the verse text; e.g.
     * "lu" keeps verses containing "Luz" or "luz", while one character or an empty box reloads the
     * full chapter through preencherLista.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            if(s.length() > 1) {
                arrVersiculosFiltrado = new ArrayList<>();
                for (Versiculo versiculo : arrVersiculos) {
                    if (versiculo.versiculo.toLowerCase().contains(s.toString().toLowerCase())) {
                        arrVersiculosFiltrado.add(versiculo);
                    }
                }
                filtraLista(arrVersiculosFiltrado);
            } else {
                preencherLista();
            }
        } catch (Exception e) {
            Apoio.mostraErro(this,e);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Sorts the given list in place by verse number, ascending, then shows it with a new adapter;
     * because it is arrVersiculosFiltrado itself, positions from the adapter index that same
     * sorted list in onReceiveData.
     */
    private void filtraLista(ArrayList<Versiculo> arrVersiculosFiltrados) throws Exception {
        LinearLayoutManager llmManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcvVersiculos.setHasFixedSize(false);
        rcvVersiculos.setLayoutManager(llmManager);

        Collections.sort(arrVersiculosFiltrados, new Comparator<Versiculo>() {
                    @Override
                    public int compare(Versiculo versiculo1, Versiculo versiculo2) {
                        return versiculo1.versiculoNumero - versiculo2.versiculoNumero;
                    }
                });

        boolean bModoEscuro = Apoio.retornaPrefsValorBoolean(this,Const.PREFS_MODO_ESCURO,false);
        int iTamanhoLetra = Apoio.retornaPrefsValorInt(this,Const.PREFS_TAMANHO_LETRA,17);
        adapterVersiculos = new AdapterVersiculos(this, this, arrVersiculosFiltrados,bModoEscuro,iTamanhoLetra);
        rcvVersiculos.setAdapter(adapterVersiculos);
        adapterVersiculos.notifyDataSetChanged();
    }
}
