/*
 * Drives the notes screens through the UI. FrmNotas is opened from main menu entry 3. A note is
 * created in FrmNovaNota after an empty title is first refused, then edited by tapping its row,
 * then deleted by swiping the row left and tapping the area that appears. arrasta feeds raw touch
 * events and salva fills and submits the form. linha and abre from TesteBase fetch rows and start
 * screens.
 */
package br.com.jalmetro.igrejadecristonobrasil;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;
import br.com.jalmetro.igrejadecristonobrasil.telas.FrmNotas;
import br.com.jalmetro.igrejadecristonobrasil.telas.FrmNovaNota;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notes listed, created, edited and deleted from the swipe area. */
public class NotasTest extends TesteBase {

    /**
     * Sends one gesture: DOWN at deX, a single MOVE to ateX, then UP, 10 ms apart. y stays at 10,
     * so the vertical distance is zero. From 300 to 100 is a 200px move to the left.
     */
    private static void arrasta(View view, float deX, float ateX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, deX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, ateX, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, ateX, 10, 0));
    }

    /**
     * Sets both fields and taps save. The same screen is returned so the caller can check whether
     * it finished.
     */
    private static FrmNovaNota salva(FrmNovaNota tela, String titulo, String texto) {
        ((EditText) tela.findViewById(R.id.edtTitulo)).setText(titulo);
        ((EditText) tela.findViewById(R.id.edtTexto)).setText(texto);
        tela.findViewById(R.id.btSalvar).performClick();
        return tela;
    }

    @Test
    public void criaEditaEExcluiNota() {
        iniciaApp();
        // The intent from the menu tap is the one FrmNotas is built with.
        ActivityController<FrmNotas> controle = Robolectric.buildActivity(FrmNotas.class, clicaMenu(3)).setup();
        FrmNotas notas = controle.get();
        RecyclerView rcv = notas.findViewById(R.id.rcvNotas);
        assertEquals(0, rcv.getAdapter().getItemCount());

        notas.findViewById(R.id.fabNovaNota).performClick();
        // getNextStartedActivity takes the intent the button started, and abre builds FrmNovaNota
        // from it.
        FrmNovaNota nova = abre(shadowOf(notas).getNextStartedActivity());
        // With an empty title the screen stays open, a toast is shown and nothing is stored. The
        // same screen is then reused with a valid title, and this time it finishes.
        assertFalse(salva(nova, "", "sem título").isFinishing());
        assertEquals("Favor preencher o título!", ShadowToast.getTextOfLatestToast());
        assertTrue(Apoio.database.notasDao().selectNotas().isEmpty());
        assertTrue(salva(nova, "Oração", "Pela família").isFinishing());

        // Back on the list, the note shows; a tap opens it for editing.
        controle.pause().resume();
        // Pausing and resuming the list screen runs onResume; after that the saved note appears as
        // row 0.
        idle();
        View linha = linha(rcv, 0);
        assertEquals("Oração", ((TextView) linha.findViewById(R.id.txtNotaTitulo)).getText().toString());
        // Tapping the row starts FrmNovaNota with the note's text already filled in.
        linha.findViewById(R.id.lnlRoot).performClick();
        FrmNovaNota edita = abre(shadowOf(notas).getNextStartedActivity());
        assertEquals("Pela família", ((EditText) edita.findViewById(R.id.edtTexto)).getText().toString());
        salva(edita, "Oração da manhã", "Pela família e amigos");
        // Still one row, so saving an opened note replaces it instead of adding another.
        assertEquals(1, Apoio.database.notasDao().selectNotas().size());
        assertEquals("Oração da manhã", Apoio.database.notasDao().selectNotas().get(0).titulo);

        // A swipe to the left reveals the delete area, which deletes the note.
        controle.pause().resume();
        idle();
        linha = linha(rcv, 0);
        View lnlExcluir = linha.findViewById(R.id.lnlExcluir);
        // The delete area starts hidden.
        assertEquals(View.GONE, lnlExcluir.getVisibility());
        // The 200px leftward drag is well past the 24px that SwipeLayout needs before a drag
        // counts.
        arrasta(linha, 300, 100);
        assertEquals(View.VISIBLE, lnlExcluir.getVisibility());
        lnlExcluir.performClick();
        // Runs the main looper so the deletion and the list update finish before the checks.
        idle();
        assertTrue(Apoio.database.notasDao().selectNotas().isEmpty());
        assertEquals(0, rcv.getAdapter().getItemCount());
    }
}
