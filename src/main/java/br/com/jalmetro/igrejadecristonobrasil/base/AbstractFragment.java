/*
 * Gives platform fragments the same flow as AbstractActivity: iniciaFluxoDados runs
 * iniciaControles, carregaDados and, on Lollipop and later, definirSharedElements in that order.
 * comunicaGeral forwards messages to onReceiveData and shows any exception through
 * Apoio.mostraErro.
 */
package br.com.jalmetro.igrejadecristonobrasil.base;

import android.app.Fragment;
import android.os.Build;
import android.view.View;

import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;

public abstract class AbstractFragment extends Fragment implements InterfaceComunicacao {

    /**
     * The cast throws ClassCastException when the host activity is not an AbstractActivity.
     */
    public AbstractActivity getAbstractActivity() {
        return (AbstractActivity) getActivity();
    }

    /**
     * Unlike the activity's onCreate, nothing is caught here; an exception from any step reaches
     * the caller and skips the later steps.
     */
    public void iniciaFluxoDados(View view) throws Exception {
        iniciaControles(view);
        carregaDados(view);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            definirSharedElements();
        }
    }

    @Override
    public void comunicaGeral(Class tipoConteudo, int tag, boolean sucesso, Object... oData) {
        try {
            onReceiveData(tipoConteudo, tag, sucesso, oData);
        } catch (Exception ex) {
            Apoio.mostraErro(getActivity(), ex);
        }
    }

    public void onReceiveData(Class tipoConteudo, int tag, boolean sucesso, Object... oData) throws Exception {
    }

    public abstract void iniciaControles(View view) throws Exception;

    public abstract void carregaDados(View view) throws Exception;

    public void definirSharedElements() throws Exception {
    }

}
