/*
 * Covers the two card screens: devotionals from main menu item 2 and daily verses from item 4.
 * Each must show one card per DAO row, with the same texts. Once the DAO table is emptied, each
 * must show an alert whose positive button finishes the screen. For the daily verses, a card's
 * share icon is also followed into FrmCompartilharVersiculo and on to the system chooser, with the
 * verse text checked at every step.
 */
package br.com.jalmetro.igrejadecristonobrasil;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.Models.Devocional;
import br.com.jalmetro.igrejadecristonobrasil.Models.VersiculosDiarios;
import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;
import br.com.jalmetro.igrejadecristonobrasil.telas.FrmCompartilharVersiculo;
import br.com.jalmetro.igrejadecristonobrasil.telas.FrmDevocionais;
import br.com.jalmetro.igrejadecristonobrasil.telas.FrmVersiculosDiarios;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The devotionals, the daily verses and sharing one. */
public class CartoesTest extends TesteBase {

    /** The texts of all cards, each card scrolled into view. */
    private static Set<String> textos(RecyclerView rcv, int idTexto) {
        // A set makes the comparison ignore card order; duplicate texts would collapse, which is
        // why each test checks the card count separately.
        Set<String> textos = new HashSet<>();
        for (int i = 0; i < rcv.getAdapter().getItemCount(); i++)
            textos.add(((TextView) linha(rcv, i).findViewById(idTexto)).getText().toString());
        return textos;
    }

    /** The screen of that intent shows the alert, and its button closes it. */
    private static void avisaEFecha(Intent intent) {
        Activity tela = abre(intent);
        // The cast requires the screen's alert to be the AppCompat AlertDialog.
        AlertDialog alerta = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alerta.isShowing());
        alerta.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button is what ends the screen; the alert alone does not.
        assertTrue(tela.isFinishing());
    }

    @Test
    public void devocionaisMostraCartoesOuAvisaEFecha() {
        iniciaApp();
        Intent intent = clicaMenu(2);
        assertEquals(FrmDevocionais.class.getName(), intent.getComponent().getClassName());
        RecyclerView rcv = abre(intent).findViewById(R.id.sliderViewPager);

        Set<String> gravados = new HashSet<>();
        // The expected texts come from the same DAO the screen reads, not from fixed strings.
        for (Devocional d : Apoio.database.devocionaisDao().selectDevocionais())
            gravados.add(d.devocional);
        // The test data holds three devotionals.
        assertEquals(3, rcv.getAdapter().getItemCount());
        assertEquals(gravados, textos(rcv, R.id.txtDevocional));

        // With the table emptied, a second open from the menu must take the alert path.
        Apoio.database.devocionaisDao().deleteDevocionais();
        avisaEFecha(clicaMenu(2));
    }

    @Test
    public void versiculosMostraCartoesECompartilhaOuAvisaEFecha() {
        iniciaApp();
        Intent intent = clicaMenu(4);
        assertEquals(FrmVersiculosDiarios.class.getName(), intent.getComponent().getClassName());
        FrmVersiculosDiarios tela = abre(intent);
        RecyclerView rcv = tela.findViewById(R.id.sliderViewPager);

        Set<String> gravados = new HashSet<>();
        for (VersiculosDiarios v : Apoio.database.versiculoDiarioDao().selectVersiculos())
            gravados.add(v.versiculos);
        // The test data holds four daily verses.
        assertEquals(4, rcv.getAdapter().getItemCount());
        assertEquals(gravados, textos(rcv, R.id.txtVersiculoDiario));

        // The share icon of a card opens the share screen with that card's verse.
        String texto = ((TextView) linha(rcv, 2).findViewById(R.id.txtVersiculoDiario)).getText().toString();
        // Card 2 is used so the shared text is checked against a card other than the first.
        linha(rcv, 2).findViewById(R.id.imgShare).performClick();
        idle();
        Intent compartilhar = shadowOf(tela).getNextStartedActivity();
        assertEquals(FrmCompartilharVersiculo.class.getName(), compartilhar.getComponent().getClassName());
        assertEquals(texto, compartilhar.getStringExtra("EXTRA_VERSICULO_COMPARTILHAR"));

        FrmCompartilharVersiculo telaCompartilhar = abre(compartilhar);
        assertEquals(texto, ((TextView) telaCompartilhar.findViewById(R.id.txtVersiculo)).getText().toString());
        telaCompartilhar.findViewById(R.id.btCompartilhar).performClick();
        Intent escolha = shadowOf(telaCompartilhar).getNextStartedActivity();
        // Sharing wraps an ACTION_SEND of plain text inside a chooser; the inner intent carries
        // the card's text as EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, escolha.getAction());
        Intent envio = escolha.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertEquals("text/plain", envio.getType());
        assertEquals(texto, envio.getStringExtra(Intent.EXTRA_TEXT));

        Apoio.database.versiculoDiarioDao().deleteVersiculosDiario();
        // Emptying the daily verse table leads to the same alert and close path as the
        // devotionals.
        avisaEFecha(clicaMenu(4));
    }
}
