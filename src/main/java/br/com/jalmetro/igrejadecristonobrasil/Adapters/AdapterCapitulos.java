/*
 * Lists the chapters of one Biblia entry as numbered cells. The cell count comes from the entry's
 * iQuantidadeCapitulos field, and each cell shows its position plus one. A tap casts the Context
 * to FrmBiblia and opens the verse screen for the entry's id and the tapped chapter number. Any
 * exception on that path is shown through Apoio.mostraErro. AdapterBibliaLivros creates one
 * instance per open book, passing its activity as both the context and the listener.
 */
package br.com.jalmetro.igrejadecristonobrasil.Adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.Models.Biblia;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.Util.Apoio;
import br.com.jalmetro.igrejadecristonobrasil.base.InterfaceComunicacao;
import br.com.jalmetro.igrejadecristonobrasil.telas.FrmBiblia;

public class AdapterCapitulos extends RecyclerView.Adapter implements View.OnClickListener {

    private InterfaceComunicacao interfaceComunicacao = null;
    private Context context = null;
    private Biblia biblia;
    private LayoutInflater inflater;

    public AdapterCapitulos(Context _context, InterfaceComunicacao _interface, Biblia _biblia) {
        this.context = _context;
        this.biblia = _biblia;
        this.interfaceComunicacao = _interface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        ViewHolder vh = null;
        try {
            //Cria inflater e atualiza a janela com o layout requerido
            View v = LayoutInflater.from(context).inflate(R.layout.item_capitulos, parent, false);
            //Cria um viewholder com o layout
            vh = new ViewHolder(v);
        } catch (Exception e) { }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int iPosicao) {
        ViewHolder vh = (ViewHolder)holder;

        try {
            // Positions are zero-based, so position 0 shows "1" and position 9 shows "10".
            vh.txtCapitulo.setText(String.valueOf(iPosicao + 1));
            vh.itemView.setOnClickListener(this);
            // The tag holds the raw zero-based position; onClick adds one, so a tap on tag 2 opens
            // chapter 3.
            vh.itemView.setTag(iPosicao);
        } catch (Exception e) {
            Log.e("test", "" + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from a number on the model, not from a list, so a value of 0 shows no
        // cells.
        return biblia.iQuantidadeCapitulos;
    }

    @Override
    public void onClick(View v) {
        //Abre tela para ver versículos
        try {
            ((FrmBiblia) context).abreTelaVersiculo(biblia.id, ((Integer)v.getTag()) + 1);
        } catch (Exception e) {
            Apoio.mostraErro(context, e);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtCapitulo;

        public ViewHolder(View itemView) {
            super(itemView);

            /* Componentes dos items */
            txtCapitulo = itemView.findViewById(R.id.txtCapitulo);
        }
    }

}
