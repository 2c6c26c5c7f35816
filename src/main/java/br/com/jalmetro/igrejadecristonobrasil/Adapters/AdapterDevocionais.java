/*
 * Supplies devotional texts to a CardSliderAdapter, one card per Devocional, each showing the
 * item's devocional field. Binding happens in the overridden bindVH rather than onBindViewHolder.
 * No click handling is attached to the cards.
 */
package br.com.jalmetro.igrejadecristonobrasil.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.Models.Devocional;
import br.com.jalmetro.igrejadecristonobrasil.R;

import com.github.islamkhsh.CardSliderAdapter;

import java.util.List;

public class AdapterDevocionais extends CardSliderAdapter<AdapterDevocionais.ViewHolder> {

    //Dados
    private List<Devocional> devocionais = null;

    public AdapterDevocionais(List<Devocional> devocionais) {
        this.devocionais = devocionais;
    }

    @Override
    public int getItemCount() {
        // The card count follows the list passed to the constructor, which is kept by reference.
        return devocionais.size();
    }

    @Override
    public void bindVH(AdapterDevocionais.ViewHolder holder, int position) {
        // The position indexes the list directly, so card n shows the text of element n.
        holder.txtDevocional.setText(devocionais.get(position).devocional);
    }

    @Override
    public AdapterDevocionais.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The inflater is taken from the parent's context, which is why the constructor needs no
        // Context.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_devocional, parent, false);
        return new AdapterDevocionais.ViewHolder(v);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtDevocional;

        public ViewHolder(View v) {
            super(v);

            //Atribui componente View
            this.txtDevocional = v.findViewById(R.id.txtDevocional);
        }
    }
}
