/*
 * Checks two Apoio helpers directly. The preference readers return the given default until a value
 * is written, and return the written value after that. verificaPermissaoLocalizacao returns true
 * while fine location is not granted and false once it is.
 */
package br.com.jalmetro.igrejadecristonobrasil;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The preference and permission helpers the screens rely on. */
public class ApoioTest extends TesteBase {

    @Test
    public void preferenciasGuardamValorOuDevolvemPadrao() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The defaults true and 7 differ from the values written below, so reading back false and
        // 22 proves the writes took effect.
        assertTrue(Apoio.retornaPrefsValorBoolean(ctx, "PREFS_MODO_ESCURO", true));
        assertEquals(7, Apoio.retornaPrefsValorInt(ctx, "PREFS_TAMANHO_LETRA", 7));
        Apoio.gravaPrefsValorBoolean(ctx, "PREFS_MODO_ESCURO", false);
        Apoio.gravaPrefsValorInt(ctx, "PREFS_TAMANHO_LETRA", 22);
        assertFalse(Apoio.retornaPrefsValorBoolean(ctx, "PREFS_MODO_ESCURO", true));
        assertEquals(22, Apoio.retornaPrefsValorInt(ctx, "PREFS_TAMANHO_LETRA", 7));
    }

    @Test
    public void permissaoLocalizacaoFaltaAteSerConcedida() {
        Activity tela = Robolectric.buildActivity(Activity.class).setup().get();
        // True means the permission is still missing; a bare Activity is enough to make the check.
        assertTrue(Apoio.verificaPermissaoLocalizacao(tela));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertFalse(Apoio.verificaPermissaoLocalizacao(tela));
    }
}
