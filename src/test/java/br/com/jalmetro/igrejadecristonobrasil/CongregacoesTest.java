/*
 * Walks the congregations feature. Main menu item 0 first raises a location permission request,
 * whose denied and granted results are fed in by hand. With permission granted, the map leads to
 * the states list, then a state's congregation list with its search filter, then the details
 * screen. A last test drives the suggestion dialog's field checks. It then reads Firebase Realtime
 * Database under congregacao_sugestao before and after, so that only the newly added child is
 * compared.
 */
package br.com.jalmetro.igrejadecristonobrasil;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.Models.Congregacao;
import br.com.jalmetro.igrejadecristonobrasil.telas.*;

import com.google.firebase.database.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.*;

import static android.content.pm.PackageManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Congregações, from the permission to the details, and the suggestion sheet. */
public class CongregacoesTest extends TesteBase {
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION,
            ALTO = "Congregação Alto da Boa Vista", VILA = "Congregação Vila Mariana";

    @Test
    public void permissaoNegadaAvisaConcedidaAbreMapa() {
        iniciaApp();
        // Without the permission, the menu tap starts the system permission request instead of the
        // map.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", clicaMenu(0).getAction());
        // Request code 90 is the code the results below are sent back with.
        assertEquals(90, shadowOf(principal).getLastRequestedPermission().requestCode);
        assertEquals(FINE, shadowOf(principal).getLastRequestedPermission().requestedPermissions[0]);

        String[] perms = {FINE};
        // A denial shows the explanation dialog and starts no screen.
        principal.onRequestPermissionsResult(90, perms, new int[]{PERMISSION_DENIED});
        idle();
        TextView msg = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Para acessar as congregações é necessário conceder permissão de localização", msg.getText().toString());
        assertNull(shadowOf(principal).getNextStartedActivity());

        // A granted result opens the map, even though the shadow app has not yet been granted the
        // permission.
        principal.onRequestPermissionsResult(90, perms, new int[]{PERMISSION_GRANTED});
        assertEquals(FrmMapa.class.getName(), shadowOf(principal).getNextStartedActivity().getComponent().getClassName());

        // Once the app holds the permission, the menu tap opens the map directly with no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
        assertEquals(FrmMapa.class.getName(), clicaMenu(0).getComponent().getClassName());
    }

    @Test
    public void estadosCongregacoesPesquisaEDetalhes() {
        FrmListaEstados estados = abreEstados();
        RecyclerView rcv = estados.findViewById(R.id.rcvEstados);
        // The states appear in this order in the test data.
        assertEquals(Arrays.asList("São Paulo", "Minas Gerais", "Paraná"), textos(rcv));

        linha(rcv, 0).performClick();
        // The list screen starts only after the 200 ms delay, not at the moment of the tap.
        Intent lista = depoisDe200ms(estados);
        assertEquals(FrmListaCongregacoes.class.getName(), lista.getComponent().getClassName());
        assertEquals("São Paulo", lista.getStringExtra("EXTRA_ESTADO_SELECIONADO"));

        FrmListaCongregacoes congregacoes = abre(lista);
        RecyclerView rcvCong = congregacoes.findViewById(R.id.rcvCongregacoes);
        List<String> todas = Arrays.asList(ALTO, "Congregação Centro de Campinas", VILA);
        assertEquals(todas, textos(rcvCong));

        shadowOf(congregacoes).clickMenuItem(R.id.item_pesquisar);
        EditText edt = congregacoes.findViewById(R.id.edtPesquisa);
        edt.setText("V");
        idle();
        // A single letter leaves the list unfiltered.
        assertEquals(todas, textos(rcvCong));
        edt.setText("VI");
        idle();
        // "VI" keeps the two names containing "Vi" (Vista, Vila) and drops Campinas; the uppercase
        // query still matches them.
        assertEquals(Arrays.asList(ALTO, VILA), textos(rcvCong));

        // After filtering, row 1 is Vila Mariana, so the tap applies to the filtered list.
        linha(rcvCong, 1).performClick();
        Intent detalhe = depoisDe200ms(congregacoes);
        assertEquals(FrmDetalhesCongregacao.class.getName(), detalhe.getComponent().getClassName());
        // The whole Congregacao travels as a Serializable extra.
        assertEquals(VILA, ((Congregacao) detalhe.getSerializableExtra("EXTRA_CONGREGACAO")).nomeCongregacao);

        FrmDetalhesCongregacao tela = abre(detalhe);
        assertEquals(VILA, tela.getSupportActionBar().getTitle().toString());
        // The details screen shows the state, address, service times and phone in their own
        // TextViews.
        assertEquals(Arrays.asList("São Paulo", "Rua das Acácias, 120 - Vila Mariana, São Paulo - SP",
                "Domingo 10h e 18h; Quarta 19h30", "(11) 5555-0101"), Arrays.asList(texto(tela, R.id.txtEstado),
                texto(tela, R.id.txtLocal), texto(tela, R.id.txtHorarios), texto(tela, R.id.txtTelefone)));
    }

    @Test
    public void sugestaoValidaCamposEGrava() {
        FrmListaEstados estados = abreEstados();
        // The existing child keys are recorded so the new suggestion can be picked out afterwards.
        Set<String> antes = new HashSet<>(sugestoes().keySet());
        shadowOf(estados).clickMenuItem(R.id.item_sugerir);
        Dialog dlg = ShadowDialog.getLatestDialog();
        assertTrue(dlg.isShowing());

        View enviar = dlg.findViewById(R.id.btEnviar);
        enviar.performClick();
        // City is checked first; an empty form reports only that field.
        assertEquals("Favor preencher a cidade!", ShadowToast.getTextOfLatestToast());
        escreve(dlg, R.id.edtCidade, "Uberaba");
        enviar.performClick();
        // With the city filled in, the address is checked next.
        assertEquals("Favor preencher o endereço!", ShadowToast.getTextOfLatestToast());
        idle();
        // A rejected form writes nothing to the database.
        assertEquals(antes, sugestoes().keySet());

        escreve(dlg, R.id.edtEndereco, "Rua A, 1");
        escreve(dlg, R.id.edtContato, "(34) 5555-0000");
        escreve(dlg, R.id.edtHorarios, "Domingo 10h");
        ((Spinner) dlg.findViewById(R.id.spinnerEstados)).setSelection(12); // Minas Gerais
        enviar.performClick();
        idle();
        assertEquals("Sugestão enviada com sucesso.", ShadowToast.getTextOfLatestToast());
        // A successful send shows the toast and closes the dialog.
        assertFalse(dlg.isShowing());

        Map<String, Map<String, String>> depois = sugestoes();
        // Removing the keys present before leaves just the child this send created.
        depois.keySet().removeAll(antes);
        assertEquals(1, depois.size());
        Map<String, String> gravada = depois.values().iterator().next();
        // Pairs of field name and expected value, read two at a time below.
        String[] esperado = {"estado", "Minas Gerais", "cidade", "Uberaba", "endereco", "Rua A, 1",
                "contato", "(34) 5555-0000", "horario", "Domingo 10h"};
        for (int i = 0; i < esperado.length; i += 2)
            assertEquals(esperado[i + 1], gravada.get(esperado[i]));
    }

    /**
     * The permission is granted before the app starts, so menu item 0 opens the map directly.
     */
    private FrmListaEstados abreEstados() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        iniciaApp();
        FrmMapa mapa = abre(clicaMenu(0));
        shadowOf(mapa).clickMenuItem(R.id.item_estados);
        return abre(shadowOf(mapa).getNextStartedActivity());
    }

    /**
     * Asserts that nothing started at once, then advances the main looper by 200 ms and returns
     * what started.
     */
    private static Intent depoisDe200ms(Activity tela) {
        assertNull(shadowOf(tela).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return shadowOf(tela).getNextStartedActivity();
    }

    private static void escreve(Dialog dlg, int id, String texto) {
        ((EditText) dlg.findViewById(id)).setText(texto);
    }

    /**
     * Each row of these lists is itself a TextView.
     */
    private static List<String> textos(RecyclerView rcv) {
        List<String> t = new ArrayList<>();
        for (int i = 0; i < rcv.getAdapter().getItemCount(); i++)
            t.add(((TextView) linha(rcv, i)).getText().toString());
        return t;
    }

    private static String texto(Activity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    /**
     * Reads the node through a value listener; idle lets the callback run, and the one-element
     * array carries the value out of the anonymous class. A missing node yields an empty map, and
     * the copy lets callers remove keys from it.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Map<String, String>> sugestoes() {
        Map[] valor = new Map[1];
        FirebaseDatabase.getInstance().getReference("congregacao_sugestao").addValueEventListener(new ValueEventListener() {
            public void onDataChange(DataSnapshot s) { valor[0] = s.getValue(Map.class); }
            public void onCancelled(DatabaseError e) { }
        });
        idle();
        return valor[0] == null ? new HashMap<>() : new HashMap<>(valor[0]);
    }
}
