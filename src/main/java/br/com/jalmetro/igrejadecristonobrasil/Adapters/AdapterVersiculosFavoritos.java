/*
 * Lists favorite verses in a RecyclerView, each row showing the verse text, a book-chapter-verse
 * reference and the date it was added. onBindViewHolder styles the row by its bSelecionado flag,
 * builds the reference from the model's fields and tags the row with its position. The adapter is
 * every row's click listener, so onClick forwards that position through
 * InterfaceComunicacao.comunicaGeral and the receiver maps it back to the same list. There is no
 * dark mode here: colors depend only on selection.
 */
package br.com.jalmetro.igrejadecristonobrasil.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.Models.VersiculosFavoritos;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.base.InterfaceComunicacao;

import java.util.List;

public class AdapterVersiculosFavoritos extends RecyclerView.Adapter implements View.OnClickListener{

    private LayoutInflater inflater;
    private List<VersiculosFavoritos> arrVersiculosFavoritos;
    private InterfaceComunicacao interfaceComunicacao = null;
    private Context context = null;

    public AdapterVersiculosFavoritos(Context contextParam, InterfaceComunicacao interfaceComunicacaoParam, List<VersiculosFavoritos> arrVersiculosFavoritosParam) {

        this.context = contextParam;
        this.arrVersiculosFavoritos = arrVersiculosFavoritosParam;
        this.interfaceComunicacao = interfaceComunicacaoParam;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Returned as null if inflating throws, because the empty catch swallows the exception.
        ViewHolder viewHolder = null;

        try {

            View view = LayoutInflater.from(this.context).inflate(R.layout.item_versiculo_favorito, parent, false);
            viewHolder = new ViewHolder(view);

        } catch (Exception ex) {
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int iPosicao) {

        ViewHolder viewHolder = (ViewHolder) holder;
        // Any exception while binding, such as a position past the list's end, is swallowed and
        // leaves the row showing whatever the recycled view held.
        try {

            final VersiculosFavoritos versiculosFavoritos = this.arrVersiculosFavoritos.get(iPosicao);
            viewHolder.txtVersiculo.setText(versiculosFavoritos.versiculo);

            // When selected, the row has a medium gray background with white reference and date;
            // otherwise it has a white background with medium gray reference and date. The verse
            // text stays black in both cases. Both branches set all four colors, so a recycled row
            // keeps none of its old look.
            if (versiculosFavoritos.bSelecionado) {
                viewHolder.txtVersiculo.setTextColor(this.context.getResources().getColor(R.color.corPreto));
                viewHolder.lnlRoot.setBackgroundColor(this.context.getResources().getColor(R.color.corCinzaMedio));
                viewHolder.txtLivro.setTextColor(this.context.getResources().getColor(R.color.corBranco));
                viewHolder.txtData.setTextColor(this.context.getResources().getColor(R.color.corBranco));
            }
            else {
                viewHolder.txtVersiculo.setTextColor(this.context.getResources().getColor(R.color.corPreto));
                viewHolder.lnlRoot.setBackgroundColor(this.context.getResources().getColor(R.color.corBranco));
                viewHolder.txtLivro.setTextColor(this.context.getResources().getColor(R.color.corCinzaMedio));
                viewHolder.txtData.setTextColor(this.context.getResources().getColor(R.color.corCinzaMedio));
            }

            String strLivro = versiculosFavoritos.livro;
            int iCapitulo = versiculosFavoritos.capitulo;
            int iVersiculoNumero = versiculosFavoritos.versiculoNumero;

            // Joins book, chapter and verse with spaces and a spaced colon; for example, livro
            // "Salmos", capitulo 23 and versiculoNumero 1 give "Salmos 23 : 1".
            viewHolder.txtLivro.setText(strLivro + " " + iCapitulo + " : " + iVersiculoNumero);
            viewHolder.txtData.setText(versiculosFavoritos.dataAdicionado);

            viewHolder.itemView.setOnClickListener(this);
            // The tag is set on each bind, so a reused row reports its current position.
            viewHolder.itemView.setTag(iPosicao);

        } catch (Exception ex) {
        }

    }

    @Override
    public int getItemCount() {
        return arrVersiculosFavoritos.size();
    }

    @Override
    public void onClick(View v) {
        this.interfaceComunicacao.comunicaGeral(this.getClass(), 0,true, v.getTag());
    }

    /**
     * Looks up the three text views and the root layout once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtVersiculo, txtLivro, txtData;
        LinearLayout lnlRoot;

        public ViewHolder(View view) {

            super(view);
            txtVersiculo = view.findViewById(R.id.txtVersiculo);
            txtLivro = view.findViewById(R.id.txtLivro);
            lnlRoot = view.findViewById(R.id.lnlRoot);
            txtData = view.findViewById(R.id.txtData);
        }

    }
}
