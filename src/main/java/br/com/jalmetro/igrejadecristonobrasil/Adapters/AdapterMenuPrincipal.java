/*
 * Shows the main menu as a list of images built from Menu models. Each image displays the model's
 * imagem resource and carries the model's item value as its tag. Tapping an image reports that
 * item to the InterfaceComunicacao, with code 0 and this class as the sender. The click listener
 * sits on the ImageView rather than the whole row.
 */
package br.com.jalmetro.igrejadecristonobrasil.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.Models.Menu;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.base.InterfaceComunicacao;

import java.util.List;

public class AdapterMenuPrincipal extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context = null;
    private InterfaceComunicacao interfaceComunicacao = null;
    private List<Menu> arrMenu;
    private LayoutInflater inflater;

    public AdapterMenuPrincipal(Context _context, InterfaceComunicacao _interface, List<Menu> _arrMenu) {
        this.context = _context;
        this.arrMenu = _arrMenu;
        this.interfaceComunicacao = _interface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh = null;
        try {
            //Cria inflater e atualiza a janela com o layout requerido
            View v = LayoutInflater.from(context).inflate(R.layout.item_menu_principal, parent, false);
            //Cria um viewholder com o layout
            vh = new ViewHolder(v);
        } catch (Exception e) { }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int iPosicao) {
        ViewHolder vh = (ViewHolder)holder;

        try {
            // The menu is read inside the try block here, unlike the other adapters, so a bad
            // position leaves the row unbound instead of throwing.
            Menu menu = this.arrMenu.get(iPosicao);
            // imagem is passed to setImageResource, so it must be a drawable resource id.
            vh.imgItem.setImageResource(menu.imagem);
            // Only the image is clickable, so a touch on any row padding outside the ImageView
            // reports nothing.
            vh.imgItem.setOnClickListener(this);
            // The tag carries menu.item, which onClick forwards unchanged as the payload.
            vh.imgItem.setTag(menu.item);
        } catch (Exception e) { }
    }

    @Override
    public int getItemCount() {
        return arrMenu.size();
    }

    @Override
    public void onClick(View v) {
        interfaceComunicacao.comunicaGeral(getClass(), 0, true, v.getTag());
    }

    /**
     * Caches the ImageView found by the id imgMenu in the inflated item layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgItem;

        public ViewHolder(View itemView) {
            super(itemView);

            /* Componentes dos items */
            imgItem = itemView.findViewById(R.id.imgMenu);
        }
    }

}
