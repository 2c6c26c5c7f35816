/*
 * Feeds daily verse texts into a card slider built on the CardSliderAdapter library, one
 * item_versiculo_diario card per entry. The library calls onCreateViewHolder to inflate each card
 * and bindVH to fill it. Only the share icon listens for taps, and it is tagged with its card
 * position. onClick hands that position to InterfaceComunicacao.comunicaGeral with the adapter's
 * class as the sender.
 */
package br.com.jalmetro.igrejadecristonobrasil.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.Models.VersiculosDiarios;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.base.InterfaceComunicacao;

import com.github.islamkhsh.CardSliderAdapter;

import java.util.List;

public class AdapterVersiculosDiarios extends CardSliderAdapter<AdapterVersiculosDiarios.ViewHolder> implements View.OnClickListener {

    private InterfaceComunicacao interfaceComunicacao;
    private List<VersiculosDiarios> versiculosDiarios;

    public AdapterVersiculosDiarios(List<VersiculosDiarios> versiculosDiarios, InterfaceComunicacao interfaceComunicacaoParam) {
        this.versiculosDiarios = versiculosDiarios;
        this.interfaceComunicacao = interfaceComunicacaoParam;
    }

    @Override
    public int getItemCount() {
        return versiculosDiarios.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int iPosicao) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_versiculo_diario, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindVH(ViewHolder holder, int iPosicao) {
        // Shows the entry's versiculos field as the card's only text; unlike the other adapters,
        // no try block surrounds this, so an out-of-range position throws.
        holder.txtVersiculo.setText(this.versiculosDiarios.get(iPosicao).versiculos);
        holder.imgShare.setOnClickListener(this);
        // The tag is reset on every bind, so a reused card reports its current position.
        holder.imgShare.setTag(iPosicao);

    }

    @Override
    public void onClick(View v) {
        this.interfaceComunicacao.comunicaGeral(this.getClass(),0, true, v.getTag());
    }

    /**
     * Holds the text view and the share icon, looked up once when the card is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtVersiculo;
        ImageView imgShare;

        public ViewHolder(@NonNull View view) {
            super(view);
            txtVersiculo = view.findViewById(R.id.txtVersiculoDiario);
            imgShare = view.findViewById(R.id.imgShare);
        }
    }


}
