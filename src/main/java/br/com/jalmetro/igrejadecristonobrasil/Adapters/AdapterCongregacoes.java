/*
 * Shows congregation names from a list of strings, one text row each. A tap reports the row's
 * position to the InterfaceComunicacao, with code 0 and this class as the sender. The ArrayList is
 * kept by reference, so names the caller adds or removes appear only after the adapter is
 * notified.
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

public class AdapterCongregacoes extends RecyclerView.Adapter implements View.OnClickListener {

    private InterfaceComunicacao interfaceComunicacao = null;
    private AbstractActivity abstractActivity = null;
    private ArrayList<String> arrCongregacoes;
    private LayoutInflater inflater;

    public AdapterCongregacoes(AbstractActivity _base, InterfaceComunicacao _interface, ArrayList<String> _arrCongregacao) {
        this.abstractActivity = _base;
        this.arrCongregacoes = _arrCongregacao;
        this.interfaceComunicacao = _interface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh = null;
        try {
            //Cria inflater e atualiza a janela com o layout requerido
            View v = LayoutInflater.from(abstractActivity).inflate(R.layout.item_congregacao, parent, false);
            //Cria um viewholder com o layout
            vh = new ViewHolder(v);
        } catch (Exception e) { }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int iPosicao) {
        ViewHolder vh = (ViewHolder)holder;
        // The name is read before the try block, so an out-of-range position throws to
        // RecyclerView instead of being caught below.
        String sCongregacao = this.arrCongregacoes.get(iPosicao);

        try {
            vh.txtCongregacao.setText(sCongregacao);
            vh.itemView.setOnClickListener(this);
            // The tag is the position as an Integer, not the name. The receiver must look the name
            // up in its own list, which matches only if that list has not been reordered since the
            // bind.
            vh.itemView.setTag(iPosicao);
        } catch (Exception e) { }
    }

    @Override
    public int getItemCount() {
        return this.arrCongregacoes.size();
    }

    @Override
    public void onClick(View v) {
        // Several adapters share comunicaGeral with code 0, so getClass() is what tells the
        // receiver the tap came from the congregation list.
        interfaceComunicacao.comunicaGeral(getClass(), 0, true, v.getTag());
    }

    /**
     * Holds the single TextView, looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtCongregacao;

        public ViewHolder(View itemView) {
            super(itemView);

            /* Componentes dos items */
            txtCongregacao = itemView.findViewById(R.id.txtCongregacao);
        }
    }

}
