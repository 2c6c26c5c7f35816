/*
 * Lists notes by title, each row wrapped in a SwipeLayout from the daimajia swipe library.
 * Dragging from the right edge reveals a panel, lnlExcluir, beside the row body, lnlRoot. Both
 * views are tagged with the row position. The body's taps go straight to onClick, which forwards
 * the tapped view's id as the code and the position as the payload, so the receiver can tell which
 * view was hit. The delete panel's listener is a Click object built around this adapter. The
 * adapter also registers as the swipe listener, but every swipe callback body is empty.
 */
package br.com.jalmetro.igrejadecristonobrasil.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.jalmetro.igrejadecristonobrasil.Models.Nota;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.Util.Click;
import br.com.jalmetro.igrejadecristonobrasil.base.AbstractActivity;
import br.com.jalmetro.igrejadecristonobrasil.base.InterfaceComunicacao;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

public class AdapterNotas extends RecyclerView.Adapter implements View.OnClickListener, SwipeLayout.SwipeListener {

    private InterfaceComunicacao interfaceComunicacao = null;
    private AbstractActivity abstractActivity = null;
    private List<Nota> arrNotas;
    private LayoutInflater inflater;

    public AdapterNotas(AbstractActivity _base, InterfaceComunicacao _interface, List<Nota> _arrNotas) {
        this.arrNotas = _arrNotas;
        this.abstractActivity = _base;
        this.interfaceComunicacao = _interface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh = null;
        try {
            //Cria inflater e atualiza a janela com o layout requerido
            View v = LayoutInflater.from(abstractActivity).inflate(R.layout.item_notas, parent, false);
            //Cria um viewholder com o layout
            vh = new ViewHolder(v);
        } catch (Exception e) {
            // RecyclerView cannot use a null holder, so the cause is passed on instead.
            throw new RuntimeException(e);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int iPosicao) {
        ViewHolder vh = (ViewHolder)holder;
        // The note is read before the try block, so an invalid position throws to RecyclerView
        // rather than being caught.
        Nota nota = this.arrNotas.get(iPosicao);

        try {
            vh.txtNotaTitulo.setText(nota.titulo);
            // The show mode and drag edge are set on every bind, because a recycled holder may
            // carry settings from its earlier row.
            vh.swipe.setShowMode(SwipeLayout.ShowMode.PullOut);
            // This registers lnlExcluir as the view revealed when the row is dragged from its
            // right edge.
            vh.swipe.addDrag(SwipeLayout.DragEdge.Right, vh.lnlExcluir);
            // A recycled row may already hold this adapter as listener, so it is removed first.
            vh.swipe.removeSwipeListener(this);
            vh.swipe.addSwipeListener(this);

            // A new Click wrapping this adapter is created on every bind and given only to the
            // delete panel, while the row body uses the adapter itself.
            Click onClick = new Click(this);
            vh.lnlRoot.setOnClickListener(this);
            // The body and the panel both carry the same position tag, so the same note is
            // identified whichever one is tapped.
            vh.lnlRoot.setTag(iPosicao);
            vh.lnlExcluir.setOnClickListener(onClick);
            vh.lnlExcluir.setTag(iPosicao);
        } catch (Exception e) { }
    }

    @Override
    public int getItemCount() {
        return arrNotas.size();
    }

    @Override
    public void onClick(View v) {
        // Unlike the other adapters, this one sends the view id instead of 0 as the code. For a
        // body tap the receiver gets the id of lnlRoot and the note's position.
        this.interfaceComunicacao.comunicaGeral(getClass(), v.getId(), true, v.getTag());
    }

    /** SwipeListener **/
    @Override
    public void onStartOpen(SwipeLayout layout) {

    }

    /**
     * As with onStartOpen above, this and the remaining swipe callbacks have empty bodies, so
     * opening, closing or dragging a row changes no adapter state.
     */
    @Override
    public void onOpen(SwipeLayout layout) {

    }

    @Override
    public void onStartClose(SwipeLayout layout) {

    }

    @Override
    public void onClose(SwipeLayout layout) {

    }

    @Override
    public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

    }

    @Override
    public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

    }

    /**
     * Holds the title, the swipe container and the two panels, looked up once per inflated row.
     * The ids are the ones bound in onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtNotaTitulo;
        SwipeLayout swipe;
        LinearLayout lnlExcluir, lnlRoot;

        public ViewHolder(View itemView) {
            super(itemView);

            /* Componentes dos items */
            txtNotaTitulo = itemView.findViewById(R.id.txtNotaTitulo);
            swipe = itemView.findViewById(R.id.swipe);
            lnlExcluir = itemView.findViewById(R.id.lnlExcluir);
            lnlRoot = itemView.findViewById(R.id.lnlRoot);
        }
    }

}
