/*
 * Feeds a RecyclerView with one row per Biblia entry, showing the entry's abbrev in upper case and
 * its name. For entries whose bAberto flag is set, the row also shows a nested five-column grid of
 * chapter cells, built by preencheListaCapitulos with an AdapterCapitulos. Tapping a row sends the
 * entry's id, stored as the row's tag, to the InterfaceComunicacao with code 0. The list is kept
 * by reference, so when the caller changes entries or toggles bAberto, the change shows only after
 * the adapter is notified.
 */
package br.com.jalmetro.igrejadecristonobrasil.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.Models.Biblia;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.base.AbstractActivity;
import br.com.jalmetro.igrejadecristonobrasil.base.InterfaceComunicacao;

import java.util.List;

public class AdapterBibliaLivros extends RecyclerView.Adapter implements View.OnClickListener {

    private InterfaceComunicacao interfaceComunicacao = null;
    private AbstractActivity abstractActivity = null;
    private List<Biblia> biblia;
    private LayoutInflater inflater;

    public AdapterBibliaLivros(AbstractActivity _base, InterfaceComunicacao _interface, List<Biblia> _biblia) {
        this.abstractActivity = _base;
        this.biblia = _biblia;
        this.interfaceComunicacao = _interface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh = null;
        try {
            //Cria inflater e atualiza a janela com o layout requerido
            View v = LayoutInflater.from(abstractActivity).inflate(R.layout.item_livros, parent, false);
            //Cria um viewholder com o layout
            vh = new ViewHolder(v);
        } catch (Exception e) { }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int iPosicao) {
        // The cast holds because onCreateViewHolder builds only this adapter's ViewHolder.
        ViewHolder vh = (ViewHolder)holder;
        Biblia biblia = this.biblia.get(iPosicao);

        try {
            String abbrev = biblia.abbrev;
            String livro = biblia.name;

            // The abbreviation is upper-cased only for display, so "gn" shows as "GN" and the
            // model keeps "gn".
            vh.txtAbrev.setText(abbrev.toUpperCase());
            vh.txtLivro.setText(livro);
            // The adapter is the click listener for every row, so onClick identifies the row only
            // through the tag set on the next line.
            vh.itemView.setOnClickListener(this);
            vh.itemView.setTag(biblia.id);

            // Both branches are needed because a recycled holder may come from an open row:
            // without the GONE branch a closed book could show another book's chapter grid.
            if (biblia.bAberto) {
                //Exibe recyclerview
                vh.rcvCapitulos.setVisibility(View.VISIBLE);

                // The nested grid gets a new layout manager and adapter on every bind of an open
                // entry.
                preencheListaCapitulos(iPosicao, vh.rcvCapitulos);
            } else {
                vh.rcvCapitulos.setVisibility(View.GONE);
            }
        } catch (Exception e) { }
    }

    @Override
    public int getItemCount() {
        return biblia.size();
    }

    @Override
    public void onClick(View v) {
        // Code 0 and true are always sent, so the receiver tells senders apart by the class passed
        // first, and the payload is the book id set as the tag.
        interfaceComunicacao.comunicaGeral(getClass(), 0, true, v.getTag());
    }

    private void preencheListaCapitulos(int iPosicao, RecyclerView rcvCapitulos) throws Exception {
        // Five columns means, for example, that a book with 50 chapters fills 10 rows of the
        // nested grid.
        GridLayoutManager manager = new GridLayoutManager(abstractActivity, 5);
        rcvCapitulos.setHasFixedSize(false);
        rcvCapitulos.setLayoutManager(manager);

        // The activity is passed twice, as the Context and as the InterfaceComunicacao, which only
        // compiles because AbstractActivity is usable as both.
        AdapterCapitulos adapter = new AdapterCapitulos(abstractActivity, abstractActivity, biblia.get(iPosicao));
        rcvCapitulos.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Caches the three child views, so each inflated row runs findViewById only once.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtAbrev, txtLivro;
        RecyclerView rcvCapitulos;

        public ViewHolder(View itemView) {
            super(itemView);

            /* Componentes dos items */
            txtAbrev = itemView.findViewById(R.id.txtAbrev);
            txtLivro = itemView.findViewById(R.id.txtLivro);
            rcvCapitulos = itemView.findViewById(R.id.rcvCapitulos);
        }
    }

}
