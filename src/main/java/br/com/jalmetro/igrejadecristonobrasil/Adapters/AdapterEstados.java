/*
 * Shows state names from a list of strings, one text row each. A tap reports the tapped name
 * itself to the InterfaceComunicacao, with code 0 and this class as the sender. The ArrayList is
 * kept by reference, so changes the caller makes appear after the adapter is notified.
 */
package br.com.jalmetro.igrejadecristonobrasil.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.base.AbstractActivity;
import br.com.jalmetro.igrejadecristonobrasil.base.InterfaceComunicacao;

import java.util.ArrayList;

public class AdapterEstados extends RecyclerView.Adapter implements View.OnClickListener {

    private InterfaceComunicacao interfaceComunicacao = null;
    private AbstractActivity abstractActivity = null;
    private ArrayList<String> arrEstados;
    private LayoutInflater inflater;

    public AdapterEstados(AbstractActivity _base, InterfaceComunicacao _interface, ArrayList<String> _arrEstados) {
        this.abstractActivity = _base;
        this.arrEstados = _arrEstados;
        this.interfaceComunicacao = _interface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh = null;
        try {
            //Cria inflater e atualiza a janela com o layout requerido
            View v = LayoutInflater.from(abstractActivity).inflate(R.layout.item_estados, parent, false);
            //Cria um viewholder com o layout
            vh = new ViewHolder(v);
        } catch (Exception e) { }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int iPosicao) {
        ViewHolder vh = (ViewHolder)holder;
        // The name is read outside the try block, so an invalid position throws to RecyclerView
        // rather than being caught.
        String sEstado = this.arrEstados.get(iPosicao);

        try {
            vh.txtEstado.setText(sEstado);
            vh.itemView.setOnClickListener(this);
            // The tag is the name string itself, unlike AdapterCongregacoes, which tags the
            // position. The receiver therefore gets the state directly, with no lookup in its own
            // list.
            vh.itemView.setTag(sEstado);
        } catch (Exception e) { }
    }

    @Override
    public int getItemCount() {
        return arrEstados.size();
    }

    @Override
    public void onClick(View v) {
        // Several adapters share code 0, so the class passed first is what marks the event as a
        // state choice.
        interfaceComunicacao.comunicaGeral(getClass(), 0, true, v.getTag());
    }

    /**
     * Holds the single TextView, looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtEstado;

        public ViewHolder(View itemView) {
            super(itemView);

            /* Componentes dos items */
            txtEstado = itemView.findViewById(R.id.txtEstado);
        }
    }

}
