/*
 * Gives each screen a fixed startup sequence and shared error handling. onCreate calls
 * obtemParametros, iniciaControles and carregaDados in that order, then definirSharedElements on
 * Lollipop and later. Any exception stops the remaining steps and is shown through
 * Apoio.mostraErro. Messages arriving through comunicaGeral go to onReceiveData with the same
 * error handling, and adicionarFragmento puts a fragment into a container view.
 */
package br.com.jalmetro.igrejadecristonobrasil.base;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;

public abstract class AbstractActivity extends AppCompatActivity implements InterfaceComunicacao {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A single try covers every step, so if iniciaControles throws, carregaDados and the
        // shared-element setup never run; the activity stays open and shows the error instead of
        // crashing.
        try {
            obtemParametros();

            iniciaControles();

            carregaDados();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                definirSharedElements();
            }
        } catch (Exception ex) {
            Apoio.mostraErro(this, ex);
        }
    }

    /**
     * Final so subclasses handle messages only in onReceiveData; an exception from it is shown
     * here rather than thrown back to the sender.
     */
    @Override
    public final void comunicaGeral(Class objeto, int origem, boolean sucesso, Object... oMensagens) {
        try {
            onReceiveData(objeto, origem, sucesso, oMensagens);
        } catch (Exception ex) {
            Apoio.mostraErro(this, ex);
        }
    }

    public void obtemParametros() throws Exception {
    }

    public abstract void iniciaControles() throws Exception;

    public abstract void carregaDados() throws Exception;

    public void onReceiveData(Class objeto, int origem, boolean sucesso, Object... mensagens) throws Exception {
    }

    public void definirSharedElements() throws Exception {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen, but the item is still passed to super and its
        // result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * replace removes any fragment already in the container; commit only schedules the
     * transaction, so the new fragment is not attached yet when this returns.
     */
    public void adicionarFragmento(int idContainer, Fragment fragment) throws Exception {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(idContainer, fragment)
                .commit();
    }

}
