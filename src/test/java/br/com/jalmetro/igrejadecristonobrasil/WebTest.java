/*
 * Tests the screens that load web pages. carregaLinkEFechaAoVoltar builds FrmLives from an intent
 * and compares the loaded URL with the value under a database key. It checks that returning to the
 * screen finishes it, then, after destroy, checks that a changed value no longer reaches it. The
 * first test runs this for an intent with TIPO_PROGRAMA 1 and for main menu entry 10. The second
 * walks five menu entries, checking screen class, title, URL and the browser menu item, then tries
 * the navigation buttons of the last screen.
 */
package br.com.jalmetro.igrejadecristonobrasil;

import android.content.Intent;
import android.webkit.WebView;

import br.com.jalmetro.igrejadecristonobrasil.telas.FrmColheita;
import br.com.jalmetro.igrejadecristonobrasil.telas.FrmEstudos;
import br.com.jalmetro.igrejadecristonobrasil.telas.FrmLives;
import br.com.jalmetro.igrejadecristonobrasil.telas.FrmWebView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live links and the web sections. */
public class WebTest extends TesteBase {

    /**
     * Opens FrmLives, checks the link it loads with the loading dialog gone, that coming back
     * afterwards closes it, and that a link changed later no longer reaches the closed screen.
     */
    private static void carregaLinkEFechaAoVoltar(Intent intent, String chave, String link) {
        // The link must already be stored under chave, since it is compared with the loaded URL
        // and written back at the end.
        ActivityController<FrmLives> ctl = Robolectric.buildActivity(FrmLives.class, intent).setup();
        idle();
        FrmLives tela = ctl.get();
        WebView web = tela.findViewById(R.id.webView);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        // getLatestDialog returns null if no dialog was ever shown, so this check also requires
        // that a loading dialog appeared.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(tela.isFinishing());
        // Going from stop through restart to resume acts like leaving and coming back, and the
        // screen then finishes itself.
        ctl.pause().stop().restart().start().resume();
        assertTrue(tela.isFinishing());

        // The screen is destroyed before the new value is written, so any load seen afterwards
        // would come from a listener that outlived it.
        ctl.pause().stop().destroy();
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference(chave);
        ref.setValue(link + "novo/");
        // Runs any delivery posted to the main looper before the URL is read.
        idle();
        String carregado = shadowOf(web).getLastLoadedUrl();
        // The old value is restored before the assertion, so the tree is back as it was even when
        // the check fails.
        ref.setValue(link);
        assertEquals(link, carregado);
    }

    @Test
    public void cultoEProgramasCarregamLinkEFecham() {
        // Built directly, without the main screen, so the culto link is read from link_culto.
        Intent culto = new Intent(RuntimeEnvironment.getApplication(), FrmLives.class);
        culto.putExtra("TIPO_PROGRAMA", 1);
        carregaLinkEFechaAoVoltar(culto, "link_culto", "https://comunidade.example/culto-ao-vivo/");

        iniciaApp();
        // Entry 10 yields a FrmLives intent that reads link_programa.
        Intent programas = clicaMenu(10);
        assertEquals(FrmLives.class.getName(), programas.getComponent().getClassName());
        carregaLinkEFechaAoVoltar(programas, "link_programa", "https://comunidade.example/programas/");
    }

    @Test
    public void secoesAbremSuasPaginasEBotoesNavegam() {
        iniciaApp();
        // Each row holds the menu id, the expected screen class, the action bar title and the URL.
        Object[][] secoes = {
                {7, FrmWebView.class, "Artigos", "https://comunidade.example/artigoselementor/"},
                {8, FrmWebView.class, "Notícias", "https://comunidade.example/noticias/"},
                {9, FrmWebView.class, "Loja", "https://www.livraria.example/"},
                {5, FrmColheita.class, "Colheita", "https://comunidade.example/colheita/"},
                {11, FrmEstudos.class, "Cursos", "https://comunidade.example/cursos/"}};
        // Kept after the loop for the button checks on the last screen, Cursos. Because abre's
        // result is assigned here, FrmColheita and FrmEstudos must extend FrmWebView, or a
        // ClassCastException is thrown.
        FrmWebView tela = null;
        for (Object[] s : secoes) {
            Intent intent = clicaMenu((Integer) s[0]);
            assertEquals(((Class<?>) s[1]).getName(), intent.getComponent().getClassName());
            tela = abre(intent);
            assertEquals(s[2], tela.getSupportActionBar().getTitle().toString());
            assertEquals(s[3], shadowOf((WebView) tela.findViewById(R.id.webView)).getLastLoadedUrl());

            // The browser item starts an ACTION_VIEW intent carrying the same URL.
            shadowOf(tela).clickMenuItem(R.id.item_abrir_navegador);
            Intent navegador = shadowOf(tela).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, navegador.getAction());
            assertEquals(s[3], navegador.getDataString());
        }

        // The last section's buttons: nothing to go back or forward to at first, then history.
        ShadowWebView web = shadowOf((WebView) tela.findViewById(R.id.webView));
        // With an empty history, both taps lead to no goBack or goForward call, so the buttons
        // move only when the history allows it.
        tela.findViewById(R.id.imgAnterior).performClick();
        tela.findViewById(R.id.imgProxima).performClick();
        assertEquals(0, web.getGoBackInvocations());
        assertEquals(0, web.getGoForwardInvocations());
        // Two entries let one back and one forward call through.
        web.pushEntryToHistory("https://comunidade.example/cursos/");
        web.pushEntryToHistory("https://comunidade.example/cursos/biblia/");
        tela.findViewById(R.id.imgAnterior).performClick();
        assertEquals(1, web.getGoBackInvocations());
        tela.findViewById(R.id.imgProxima).performClick();
        assertEquals(1, web.getGoForwardInvocations());
        // Reload is called on each tap, with no history needed.
        tela.findViewById(R.id.imgRecarregar).performClick();
        assertEquals(1, web.getReloadInvocations());
    }
}
