/*
 * Shows a live program in a WebView, taking its address from the Firebase Realtime Database node
 * that matches the program type the caller passed. A loading dialog covers the screen from
 * carregaDados until a read answers. Once a link has loaded, bFecharTela makes the next onResume
 * close the screen, and onDestroy removes the database listener.
 */
package br.com.jalmetro.igrejadecristonobrasil.telas;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import br.com.jalmetro.igrejadecristonobrasil.Const.Const;
import br.com.jalmetro.igrejadecristonobrasil.R;
import br.com.jalmetro.igrejadecristonobrasil.base.AbstractActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class FrmLives extends AbstractActivity {

    private Toolbar toolbar;
    private Dialog dlgCarregando;
    private WebView webView;
    /**
     * Stays -1 when the intent carries no extras.
     */
    private int iTipoPrograma = -1;
    /**
     * Set when a link has been loaded into the WebView; read by onResume.
     */
    private boolean bFecharTela = false;
    private DatabaseReference dbrLink;
    /**
     * Kept with dbrLink so onDestroy can remove this same listener.
     */
    private ValueEventListener velLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.frm_lives);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void iniciaControles() throws Exception {
        webView = findViewById(R.id.webView);
        toolbar = findViewById(R.id.toolbar);

        // Unlike the list screens, this screen sets up its toolbar here instead of in
        // carregaDados.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Programa ao vivo");
    }

    @Override
    public void carregaDados() throws Exception {
        // The dialog is created before the listener is added, so both callbacks always have a
        // dialog to dismiss.
        criaDialogoCarregando();
        chamaWebViewPorLink();
    }

    private void criaDialogoCarregando(){
        dlgCarregando = new Dialog(this);
        View view = getLayoutInflater().inflate(R.layout.dlg_carregando, null);

        // The user cannot cancel this dialog. It is dismissed when the link arrives or the read
        // fails.
        dlgCarregando.setCancelable(false);
        dlgCarregando.setContentView(view);
        dlgCarregando.show();
    }

    @Override
    public void obtemParametros() throws Exception {
        if(getIntent().getExtras() != null) {
            // TIPO_CULTO reads link_culto and TIPO_COMUNHAO reads link_programa; any other value
            // loads nothing.
            iTipoPrograma = getIntent().getExtras().getInt(Const.TIPO_PROGRAMA);
        }
    }

    private void chamaWebViewPorLink() throws Exception{
        if(iTipoPrograma == Const.TIPO_CULTO){
            FirebaseDatabase fbDb = FirebaseDatabase.getInstance();

            // addValueEventListener keeps listening, so each change to the stored link loads it
            // again until onDestroy removes the listener.
            dbrLink = fbDb.getReference("link_culto");
            velLink = dbrLink.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    String sLink = dataSnapshot.getValue(String.class);

                    dlgCarregando.dismiss();
                    webView.loadUrl(sLink);
                    bFecharTela = true;
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    // A failed read leaves the screen open, because bFecharTela stays false.
                    dlgCarregando.dismiss();
                    Toast.makeText(FrmLives.this, "Erro ao carregar... Tente novamente mais tarde", Toast.LENGTH_SHORT).show();
                }
            });
        } else if(iTipoPrograma == Const.TIPO_COMUNHAO){
            FirebaseDatabase fbDb = FirebaseDatabase.getInstance();

            // Handled the same way as the culto branch, but reads link_programa.
            dbrLink = fbDb.getReference("link_programa");
            velLink = dbrLink.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    String sLink = dataSnapshot.getValue(String.class);

                    dlgCarregando.dismiss();
                    webView.loadUrl(sLink);
                    bFecharTela = true;
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    dlgCarregando.dismiss();
                    Toast.makeText(FrmLives.this, "Erro ao carregar... Tente novamente mais tarde", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first onResume normally runs before the link arrives, while the flag is still false.
        // Once a link has loaded, coming back to this screen after a pause dismisses any open
        // dialog and finishes the activity.
        if(bFecharTela){
            if(dlgCarregando != null && dlgCarregando.isShowing()){
                dlgCarregando.dismiss();
            }

            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // velLink is set only for the two known program types; for any other type there is no
        // listener to remove.
        if(velLink != null) {
            dbrLink.removeEventListener(velLink);
        }
        super.onDestroy();
    }
}
