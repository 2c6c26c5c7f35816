/*
 * Opens the support screen from main menu item 12 under Robolectric, where no billing store is
 * present. It checks that tapping buy only yields one of two failure toasts and stores no
 * ad-removal flag. It also checks that the ad banner stays visible, both on the running main
 * screen and on a freshly built one.
 */
package br.com.jalmetro.igrejadecristonobrasil;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import br.com.jalmetro.igrejadecristonobrasil.Const.Const;
import br.com.jalmetro.igrejadecristonobrasil.telas.FrmApoiarProjeto;
import br.com.jalmetro.igrejadecristonobrasil.telas.FrmPrincipal;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Without a store no purchase is found or made, so the ads stay. */
public class ApoieTest extends TesteBase {

    @Test
    public void semLojaCompraNaoIniciaEAnunciosFicam() {
        iniciaApp();
        Intent intent = clicaMenu(12);
        assertEquals(FrmApoiarProjeto.class.getName(), intent.getComponent().getClassName());
        FrmApoiarProjeto tela = abre(intent);
        // Ten idle passes let work queued by the screen's start run before the buy tap.
        for (int i = 0; i < 10; i++)
            idle();

        tela.findViewById(R.id.btComprar).performClick();
        idle();
        // Either message passes. The actual toast is also the failure message, so a mismatch
        // reports what was shown.
        assertTrue(ShadowToast.getTextOfLatestToast(), Arrays.asList(
                "Não foi possível iniciar a compra.", "Falha na compra. Tente novamente mais tarde.")
                .contains(ShadowToast.getTextOfLatestToast()));
        // The ad-removal key must be absent altogether, not merely false.
        assertFalse(tela.getSharedPreferences(Const.PREFS_NAME, Context.MODE_PRIVATE)
                .contains(Const.PREFS_REMOVER_ANUNCIO));
        assertEquals(View.VISIBLE, principal.findViewById(R.id.adView).getVisibility());

        // A new start, once billing is ready, finds no purchase either.
        FrmPrincipal outra = Robolectric.buildActivity(FrmPrincipal.class).setup().get();
        // The same ten idle passes give the new main screen's queued start work a chance to run
        // before the banner is checked.
        for (int i = 0; i < 10; i++)
            idle();
        assertEquals(View.VISIBLE, outra.findViewById(R.id.adView).getVisibility());
    }
}
