/*
 * Binds a list of Versiculo objects to RecyclerView rows, one item_versiculo layout each. Dark
 * mode and text size are fixed by the constructor for the adapter's whole life. onBindViewHolder
 * fills each row, makes the adapter itself the row's click listener and tags the row with its
 * position. onClick sends that tag through InterfaceComunicacao.comunicaGeral, so the receiver can
 * find the verse in the same list.
 */
package br.com.jalmetro.igrejadecristonobrasil.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.Models.Versiculo;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.base.InterfaceComunicacao;

import java.util.List;

public class AdapterVersiculos extends RecyclerView.Adapter implements View.OnClickListener {

    private InterfaceComunicacao interfaceComunicacao = null;
    private LayoutInflater inflater;
    private List<Versiculo> arrVersiculos;
    private Context context = null;
    private boolean bModoEscuro;
    /**
     * Passed straight to TextView.setTextSize, which reads a bare number as scaled pixels (sp).
     */
    private int iTamanhoLetra;

    public AdapterVersiculos(Context contextParam, InterfaceComunicacao interfaceComunicacaoParam, List<Versiculo> arrVersiculoParam, boolean bModoEscuroParam, int iTamanhoLetraParam) {

        this.context = contextParam;
        this.arrVersiculos = arrVersiculoParam;
        interfaceComunicacao = interfaceComunicacaoParam;
        bModoEscuro = bModoEscuroParam;
        iTamanhoLetra = iTamanhoLetraParam;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Stays null and is returned as null if inflation throws, because the catch below is
        // empty.
        ViewHolder viewHolder = null;

        try {

            View view = LayoutInflater.from(this.context).inflate(R.layout.item_versiculo, parent, false);
            viewHolder = new ViewHolder(view);

        } catch (Exception ex) {
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int iPosicao) {

        ViewHolder viewHolder = (ViewHolder) holder;
        try {

            // Rows are read from the list by position, so the list and the count from getItemCount
            // must change together.
            final Versiculo versiculo = this.arrVersiculos.get(iPosicao);
            viewHolder.txtNumeroVersiculo.setText(String.valueOf(versiculo.versiculoNumero));
            viewHolder.txtVersiculo.setText(versiculo.versiculo);
            viewHolder.txtVersiculo.setTextSize(this.iTamanhoLetra);

            // Each branch sets both colors because rows are recycled, and skipping one would carry
            // a previous verse's look over. In dark mode the text is white, on gray when selected
            // and on black otherwise. In light mode the text is black, on medium gray when
            // selected and on white otherwise.
            if (this.bModoEscuro) {
                if (versiculo.bSelecionado) {
                    viewHolder.txtVersiculo.setTextColor(this.context.getResources().getColor(R.color.corBranco));
                    viewHolder.rtlRoot.setBackgroundColor(this.context.getResources().getColor(R.color.corCinza));
                }
                else {
                    viewHolder.txtVersiculo.setTextColor(this.context.getResources().getColor(R.color.corBranco));
                    viewHolder.rtlRoot.setBackgroundColor(this.context.getResources().getColor(R.color.corPreto));
                }

            }else{

                if (versiculo.bSelecionado) {
                    viewHolder.txtVersiculo.setTextColor(this.context.getResources().getColor(R.color.corPreto));
                    viewHolder.rtlRoot.setBackgroundColor(this.context.getResources().getColor(R.color.corCinzaMedio));
                }else {
                    viewHolder.txtVersiculo.setTextColor(this.context.getResources().getColor(R.color.corPreto));
                    viewHolder.rtlRoot.setBackgroundColor(this.context.getResources().getColor(R.color.corBranco));
                }
            }

            // GONE frees the icon's space for non-favorites, and the else branch clears an icon
            // left by a recycled favorite row.
            if(versiculo.bFavorito == true){
                viewHolder.imgFavorito.setVisibility(View.VISIBLE);
            }else{
                viewHolder.imgFavorito.setVisibility(View.GONE);
            }
            viewHolder.itemView.setOnClickListener(this);
            // The tag is reset on each bind, so a reused view carries its current position as a
            // boxed Integer.
            viewHolder.itemView.setTag(iPosicao);

        } catch (Exception ex) {
        }
    }

    @Override
    public int getItemCount() {
        return arrVersiculos.size();
    }

    @Override
    public void onClick(View v) {
        // Sends the adapter's class as the sender, the fixed values 0 and true, and the tapped
        // row's position read from its tag.
        this.interfaceComunicacao.comunicaGeral(this.getClass(), 0,true, v.getTag());
    }

    /**
     * Caches the four child views once per inflated row, so binding avoids repeated findViewById
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtVersiculo, txtNumeroVersiculo;
        RelativeLayout rtlRoot;
        ImageView imgFavorito;

        public ViewHolder(View view) {

            super(view);
            this.txtVersiculo = view.findViewById(R.id.txtVersiculo);
            this.txtNumeroVersiculo = view.findViewById(R.id.txtNumeroVersiculo);
            this.rtlRoot = view.findViewById(R.id.rtlRoot);
            this.imgFavorito = view.findViewById(R.id.imgFavorito);
        }

    }
}
