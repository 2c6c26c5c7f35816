/*
 * Drives the Bible section under Robolectric. Main menu item 1 opens FrmBiblia; tapping a book row
 * expands its chapter grid, and tapping a chapter yields the intent for FrmVersiculos with the
 * book id and chapter number. The tests then work the verse list with taps and floating buttons:
 * text size and dark mode settings, the search filter, favourites kept in step with
 * FrmVersiculosFavoritos, sharing one verse, and sending verses to new or existing notes. Helpers
 * return intents and row views, so the assertions read real views and the DAOs in Apoio.database.
 */
package br.com.jalmetro.igrejadecristonobrasil;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;
import br.com.jalmetro.igrejadecristonobrasil.telas.FrmBiblia;
import br.com.jalmetro.igrejadecristonobrasil.telas.FrmCompartilharVersiculo;
import br.com.jalmetro.igrejadecristonobrasil.telas.FrmNotas;
import br.com.jalmetro.igrejadecristonobrasil.telas.FrmNovaNota;
import br.com.jalmetro.igrejadecristonobrasil.telas.FrmVersiculos;
import br.com.jalmetro.igrejadecristonobrasil.telas.FrmVersiculosFavoritos;

import com.github.angads25.toggle.LabeledSwitch;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.xw.repo.BubbleSeekBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the Bible: books, chapter reading, favourites, sharing and notes. */
public class BibliaTest extends TesteBase {
    /**
     * The form a selected verse takes when sent to the share and note screens: the verse, a
     * newline, then book, chapter and verse in parentheses.
     */
    private static final String GN_1_1 = "No princípio criou Deus os céus e a terra.\n(Gênesis 1 : 1)";

    /**
     * Main menu item 1 is the Bible; the returned intent is opened as a screen.
     */
    private FrmBiblia abreBiblia() {
        return abre(clicaMenu(1));
    }

    /** Opens the book at that row, then the chapter, as a user taps them. */
    private Intent tocaCapitulo(FrmBiblia biblia, int livro, int capitulo) {
        RecyclerView rcvLivros = biblia.findViewById(R.id.rcvLivros);
        linha(rcvLivros, livro).performClick();
        idle();
        // The chapter grid lives inside the book's row, so it is read from that row after the tap
        // has been processed.
        RecyclerView rcvCapitulos = linha(rcvLivros, livro).findViewById(R.id.rcvCapitulos);
        // Chapters are counted from 1 and rows from 0; for example, chapter 2 is row 1.
        linha(rcvCapitulos, capitulo - 1).performClick();
        // The chapter screen is not opened here; the caller gets its intent to inspect or open.
        return shadowOf(biblia).getNextStartedActivity();
    }

    private FrmVersiculos abreGenesis1() {
        iniciaApp();
        // Book row 0 is Genesis in the test data.
        return abre(tocaCapitulo(abreBiblia(), 0, 1));
    }

    private static String texto(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Collects one TextView's text from every row in adapter order, reaching each row through
     * linha.
     */
    private static List<String> textos(RecyclerView rcv, int id) {
        List<String> lista = new ArrayList<>();
        for (int i = 0; i < rcv.getAdapter().getItemCount(); i++)
            lista.add(texto(linha(rcv, i), id));
        return lista;
    }

    /**
     * A tap on a verse row toggles its selection; idle lets the resulting UI work run before the
     * caller asserts.
     */
    private static void toca(FrmVersiculos tela, int posicao) {
        linha((RecyclerView) tela.findViewById(R.id.rcvVersiculos), posicao).performClick();
        idle();
    }

    private static void clica(FrmVersiculos tela, int id) {
        tela.findViewById(id).performClick();
        idle();
    }

    @Test
    public void livroAbreGradeDeCapitulosECapituloMostraVersiculos() {
        iniciaApp();
        FrmBiblia biblia = abreBiblia();
        RecyclerView rcvLivros = biblia.findViewById(R.id.rcvLivros);
        // The test data holds three books, with GN in row 0.
        assertEquals(3, rcvLivros.getAdapter().getItemCount());
        assertEquals("GN", texto(linha(rcvLivros, 0), R.id.txtAbrev));

        Intent intent = tocaCapitulo(biblia, 0, 2);
        // The expected book id is looked up by its lowercase abbreviation rather than fixed as a
        // number.
        int iGenesis = Apoio.database.bibliaDao().selectLivroPorAbrev("gn");
        assertEquals(FrmVersiculos.class.getName(), intent.getComponent().getClassName());
        assertEquals(iGenesis, intent.getIntExtra("EXTRA_LIVRO", -1));
        assertEquals(2, intent.getIntExtra("EXTRA_CAPITULO", -1));
        RecyclerView rcvCapitulos = linha(rcvLivros, 0).findViewById(R.id.rcvCapitulos);
        // Genesis has two chapters in the data, so the grid shows two cells.
        assertEquals(2, rcvCapitulos.getAdapter().getItemCount());

        FrmVersiculos tela = abre(intent);
        // The title joins the book name and chapter number with " - ".
        assertEquals("Gênesis - 2", tela.getSupportActionBar().getTitle());
        List<String> numeros = textos((RecyclerView) tela.findViewById(R.id.rcvVersiculos), R.id.txtNumeroVersiculo);
        // Genesis 2 holds three verses in the data, numbered from 1.
        assertEquals(3, numeros.size());
        assertEquals("1", numeros.get(0));

        // A second tap closes the grid; a second open does not load the Bible again.
        linha(rcvLivros, 0).performClick();
        idle();
        assertEquals(View.GONE, linha(rcvLivros, 0).findViewById(R.id.rcvCapitulos).getVisibility());
        abreBiblia();
        // These are the same counts as after the first load: 3 books, and 5 verses in Genesis 1.
        assertEquals(3, Apoio.database.bibliaDao().selectLivros().size());
        assertEquals(5, Apoio.database.versiculoDao().selectVersiculosCapitulo(1, iGenesis).size());
    }

    @Test
    public void configuracaoGravaEAplicaLetraEModoEscuro() {
        FrmVersiculos tela = abreGenesis1();
        shadowOf(tela).clickMenuItem(R.id.item_settings);
        // The sheet's root view is reached through its apply button inside the latest dialog.
        View folha = ShadowDialog.getLatestDialog().findViewById(R.id.btAplicar).getRootView();
        BubbleSeekBar seekBar = folha.findViewById(R.id.seekBar);
        // 17 is the size shown before any value has been saved.
        assertEquals(17, seekBar.getProgress());
        seekBar.setProgress(25);
        // The label follows the slider immediately, before apply is pressed.
        assertEquals("25", texto(folha, R.id.txtTamanhoLetra));
        // One click turns the dark mode switch on.
        folha.findViewById(R.id.switchMode).performClick();
        folha.findViewById(R.id.btAplicar).performClick();
        idle();

        assertEquals(25, Apoio.retornaPrefsValorInt(tela, "PREFS_TAMANHO_LETRA", 0));
        assertTrue(Apoio.retornaPrefsValorBoolean(tela, "PREFS_MODO_ESCURO", false));
        // In dark mode the root background is the black colour resource.
        assertEquals(tela.getColor(R.color.corPreto), ((ColorDrawable) tela.findViewById(R.id.lnlRoot).getBackground()).getColor());
        TextView txtVersiculo = linha((RecyclerView) tela.findViewById(R.id.rcvVersiculos), 0).findViewById(R.id.txtVersiculo);
        // The size is set in sp, so 25 sp times scaledDensity gives the expected pixel size,
        // within 0.01.
        assertEquals(25f * tela.getResources().getDisplayMetrics().scaledDensity, txtVersiculo.getTextSize(), 0.01f);
        // Verse text turns white on the black background.
        assertEquals(tela.getColor(R.color.corBranco), txtVersiculo.getCurrentTextColor());

        // The sheet opens again with the saved values.
        shadowOf(tela).clickMenuItem(R.id.item_settings);
        folha = ShadowDialog.getLatestDialog().findViewById(R.id.btAplicar).getRootView();
        assertEquals(25, ((BubbleSeekBar) folha.findViewById(R.id.seekBar)).getProgress());
        assertTrue(((LabeledSwitch) folha.findViewById(R.id.switchMode)).isOn());
    }

    @Test
    public void pesquisaFiltraAPartirDeDoisCaracteres() {
        FrmVersiculos tela = abreGenesis1();
        shadowOf(tela).clickMenuItem(R.id.item_pesquisar);
        // The search menu item shows the search bar.
        assertEquals(View.VISIBLE, tela.findViewById(R.id.rtlPesquisa).getVisibility());
        EditText edtPesquisa = tela.findViewById(R.id.edtPesquisa);
        RecyclerView rcv = tela.findViewById(R.id.rcvVersiculos);

        edtPesquisa.setText("L");
        idle();
        // A single letter does not filter, so all 5 verses of Genesis 1 stay listed.
        assertEquals(5, rcv.getAdapter().getItemCount());
        edtPesquisa.setText("LUZ");
        idle();
        // "LUZ" leaves only verses 3, 4 and 5.
        assertEquals(Arrays.asList("3", "4", "5"), textos(rcv, R.id.txtNumeroVersiculo));

        // A tap on a filtered row selects the verse that row shows.
        toca(tela, 2);
        // Row 0 is unselected and stays white; row 2, verse 5, is the selected row and shows
        // medium grey.
        assertEquals(tela.getColor(R.color.corBranco), ((ColorDrawable) linha(rcv, 0).findViewById(R.id.rtlRoot).getBackground()).getColor());
        assertEquals(tela.getColor(R.color.corCinzaMedio), ((ColorDrawable) linha(rcv, 2).findViewById(R.id.rtlRoot).getBackground()).getColor());

        // Typing reloads the chapter without a selection, so the action buttons go.
        edtPesquisa.setText("");
        // Selecting row 0 of the full chapter brings up the favourite button.
        toca(tela, 0);
        assertTrue(((FloatingActionButton) tela.findViewById(R.id.navigationView)).isOrWillBeShown());
        edtPesquisa.setText("L");
        idle();
        // All three buttons are hidden once the search text changes.
        for (int id : new int[] {R.id.navigationView, R.id.navigationViewCompartilhar, R.id.navigationViewNovaNota})
            assertFalse(((FloatingActionButton) tela.findViewById(id)).isOrWillBeShown());
    }

    @Test
    public void favoritosConcordamEntreCapituloELista() {
        FrmVersiculos tela = abreGenesis1();
        RecyclerView rcv = tela.findViewById(R.id.rcvVersiculos);
        toca(tela, 0);
        clica(tela, R.id.navigationView);
        toca(tela, 1);
        clica(tela, R.id.navigationView);
        // Two separate select-and-star rounds, on verses 1 and 2, leave exactly two favourites.
        assertEquals(2, Apoio.database.versiculoFavoritoDao().selectFavoritos().size());

        // Unstarring in the chapter removes it from the list too.
        toca(tela, 0);
        clica(tela, R.id.navigationView);
        // Unstarring verse 1 hides its star, while verse 2 keeps its own.
        assertEquals(View.GONE, linha(rcv, 0).findViewById(R.id.imgFavorito).getVisibility());
        assertEquals(View.VISIBLE, linha(rcv, 1).findViewById(R.id.imgFavorito).getVisibility());

        FrmBiblia biblia = abreBiblia();
        // The favourites list is reached from the Bible screen's menu, and its rows read "Book
        // chapter : verse".
        shadowOf(biblia).clickMenuItem(R.id.item_favoritos);
        FrmVersiculosFavoritos favoritos = abre(shadowOf(biblia).getNextStartedActivity());
        RecyclerView rcvFavoritos = favoritos.findViewById(R.id.rcvVersiculosFavoritos);
        assertEquals(Arrays.asList("Gênesis 1 : 2"), textos(rcvFavoritos, R.id.txtLivro));

        // Removing it from the list clears the chapter's star, and the next tap sets it again.
        linha(rcvFavoritos, 0).performClick();
        idle();
        favoritos.findViewById(R.id.item_remover).performClick();
        idle();
        assertEquals(0, rcvFavoritos.getAdapter().getItemCount());
        // Reopening the chapter from its own intent shows the star state as stored after the
        // removal.
        tela = abre(tela.getIntent());
        rcv = tela.findViewById(R.id.rcvVersiculos);
        assertEquals(View.GONE, linha(rcv, 1).findViewById(R.id.imgFavorito).getVisibility());
        toca(tela, 1);
        clica(tela, R.id.navigationView);
        assertEquals(View.VISIBLE, linha(rcv, 1).findViewById(R.id.imgFavorito).getVisibility());
        // Starring verse 2 again leaves exactly one favourite.
        assertEquals(1, Apoio.database.versiculoFavoritoDao().selectFavoritos().size());
    }

    @Test
    public void compartilhaUmVersiculoSelecionado() {
        FrmVersiculos tela = abreGenesis1();
        toca(tela, 0);
        FloatingActionButton fabCompartilhar = tela.findViewById(R.id.navigationViewCompartilhar);
        // With one verse selected, the share button is shown.
        assertTrue(fabCompartilhar.isOrWillBeShown());
        clica(tela, R.id.navigationViewCompartilhar);
        Intent intent = shadowOf(tela).getNextStartedActivity();
        assertEquals(FrmCompartilharVersiculo.class.getName(), intent.getComponent().getClassName());
        // The share screen receives the selected verse in the GN_1_1 form.
        assertEquals(GN_1_1, intent.getStringExtra("EXTRA_VERSICULO_COMPARTILHAR"));

        // With two verses selected there is nothing single to share.
        toca(tela, 1);
        assertFalse(fabCompartilhar.isOrWillBeShown());
        // The note button stays available when two verses are selected.
        assertTrue(((FloatingActionButton) tela.findViewById(R.id.navigationViewNovaNota)).isOrWillBeShown());
    }

    @Test
    public void versiculosVaoParaNotaNovaEExistente() {
        FrmVersiculos tela = abreGenesis1();
        toca(tela, 0);
        clica(tela, R.id.navigationViewNovaNota);
        // The "new note" option of the dialog starts FrmNovaNota with EXTRA_NOTA -1.
        ShadowDialog.getLatestDialog().findViewById(R.id.lnlNovaNota).performClick();
        Intent intent = shadowOf(tela).getNextStartedActivity();
        assertEquals(-1, intent.getIntExtra("EXTRA_NOTA", 0));
        FrmNovaNota nova = abre(intent);
        ((EditText) nova.findViewById(R.id.edtTitulo)).setText("Criação");
        nova.findViewById(R.id.btSalvar).performClick();
        // Saving with a title closes the note screen.
        assertTrue(nova.isFinishing());
        // The body was empty, so the verse went in with no separator; its trailing newline comes
        // with the verse itself.
        assertEquals(GN_1_1 + "\n", Apoio.database.notasDao().selectNotas().get(0).texto);

        // The verse still selected goes to the existing note, chosen in FrmNotas.
        clica(tela, R.id.navigationViewNovaNota);
        ShadowDialog.getLatestDialog().findViewById(R.id.lnlEditarNota).performClick();
        FrmNotas notas = abre(shadowOf(tela).getNextStartedActivity());
        assertEquals(FrmNotas.class, notas.getClass());
        // Tapping the first note in FrmNotas opens it in FrmNovaNota with the still-selected verse
        // attached.
        linha((RecyclerView) notas.findViewById(R.id.rcvNotas), 0).findViewById(R.id.lnlRoot).performClick();
        FrmNovaNota existente = abre(shadowOf(notas).getNextStartedActivity());
        existente.findViewById(R.id.btSalvar).performClick();
        // Saving an existing note updates it rather than adding a second one.
        assertEquals(1, Apoio.database.notasDao().selectNotas().size());
        // The stored body "GN_1_1\n" is not empty, so a newline goes before the appended verse,
        // which leaves a blank line between the two copies.
        assertEquals(GN_1_1 + "\n\n" + GN_1_1 + "\n", Apoio.database.notasDao().selectNotas().get(0).texto);
    }
}
