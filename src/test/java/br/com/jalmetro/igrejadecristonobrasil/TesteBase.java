package br.com.jalmetro.igrejadecristonobrasil;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;
import br.com.jalmetro.igrejadecristonobrasil.telas.FrmPrincipal;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does (the host's part: FirebaseApp) and walks it as a user.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TesteBase {
    protected FrmPrincipal principal;

    @Before
    public void iniciaFirebase() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }

    @After
    public void encerraFirebase() {
        FirebaseApp.clearInstancesForTest();
    }

    /** Opens FrmPrincipal and waits until the three downloads are written into Room. */
    protected FrmPrincipal iniciaApp() {
        principal = Robolectric.buildActivity(FrmPrincipal.class).setup().get();
        espera(() -> !Apoio.database.congregacoesDao().selectCongregacoes().isEmpty()
                && !Apoio.database.devocionaisDao().selectDevocionais().isEmpty()
                && !Apoio.database.versiculoDiarioDao().selectVersiculos().isEmpty());
        return principal;
    }

    /** Runs the main looper until the condition holds; background tasks run on their own threads. */
    protected static void espera(Callable<Boolean> condicao) {
        try {
            for (int i = 0; i < 300; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condicao.call())
                    return;
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        fail("condition not reached");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row at that position, scrolled into view. */
    protected static View linha(RecyclerView rcv, int posicao) {
        rcv.scrollToPosition(posicao);
        idle();
        return rcv.findViewHolderForAdapterPosition(posicao).itemView;
    }

    /** Taps the main menu entry with that id and returns the intent it started. */
    protected Intent clicaMenu(int item) {
        RecyclerView rcv = principal.findViewById(R.id.rcvMenuPrincipal);
        for (int i = 0; i < rcv.getAdapter().getItemCount(); i++) {
            View img = linha(rcv, i).findViewById(R.id.imgMenu);
            if (Integer.valueOf(item).equals(img.getTag())) {
                img.performClick();
                idle();
                return shadowOf(principal).getNextStartedActivity();
            }
        }
        throw new AssertionError("menu entry " + item + " not shown");
    }

    /** Starts the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T abre(Intent intent) {
        try {
            Class<T> classe = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T tela = Robolectric.buildActivity(classe, intent).setup().get();
            idle();
            return tela;
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
